/*
 * Starts the OneSignal push SDK after GlobalObjectsManagerInitializer, and so after the whole
 * database and points chain, reading the app id from string resources.
 */
package com.lorredex.appstartup

import android.content.Context
import androidx.startup.Initializer
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.onesignal.OneSignal
import timber.log.Timber

class OneSignalInitializer : Initializer<OneSignal> {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            GlobalObjectsManagerInitializer::class.java,
        )
    }

    override fun create(context: Context): OneSignal {
        Timber.d("[OneSignalInitializer] [Start]")

        // OneSignal Initialization
        OneSignal.initWithContext(context)
        OneSignal.setAppId(context.getString(R.string.onesignal_app_id))

        // Stops push delivery for users who turn notifications off in system settings.
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)

        return OneSignal()
    }
}
