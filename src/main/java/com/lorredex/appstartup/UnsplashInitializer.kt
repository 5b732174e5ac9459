/*
 * Configures the Unsplash photo picker, imported under the alias e, with the access key from
 * resources, a page size of 20 and the startup context, then returns that same object.
 */
package com.lorredex.appstartup

import android.content.Context
import androidx.startup.Initializer
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.unsplash.pickerandroid.photopicker.UnsplashPhotoPicker as e

class UnsplashInitializer : Initializer<e> {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context): e {
        val unsplash = e

        val accessKey = context.getString(R.string.unsplash_access_key)
        val secretKey = context.getString(R.string.unsplash_secret_key)

        e.accessKey = accessKey
        e.pageSize = 20
        e.context = context

        return unsplash
    }
}
