/*
 * Sets up app-wide libraries once at startup, in written order: GlobalObjectsManager, shared
 * preferences via Only, the photo picker, the ImageKit singleton and Kotpref, then returns the
 * GlobalObjectsManager object itself. Its dependency on PointsDataManagerIntializer, which in turn
 * needs DatabaseIntializer, fixes the chain: database, then points data, then this. A failing step
 * stops the later ones, while the earlier ones stay done.
 */
package com.lorredex.appstartup

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.startup.Initializer
import app.content.ui.GlobalObjectsManager
import app.content.ui.StorageProvider
import com.imagekit.android.exception.ApplicationContextExpectedException
import com.muuzzer_wq.android.apps.readers_writers.community.R
import timber.log.Timber
import com.skydoves.only.Only
import app.imagekit.ImageKit
import app.imagekit.constants.TransformationPosition
import lv.chi.photopicker.ChiliPhotoPicker
import com.chibatching.kotpref.Kotpref

class GlobalObjectsManagerInitializer : Initializer<GlobalObjectsManager> {

    /**
     * App Startup creates the listed initializer, and that initializer's own dependencies, before
     * calling create here.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            PointsDataManagerIntializer::class.java,
        )
    }

    override fun create(context: Context): GlobalObjectsManager {
        Timber.d("[GlobalObjectsManagerInitializer] [Start]")
        Timber.d("[Calling GlobalObjectsManager.init from GlobalObjectsManagerInitializer]")
        GlobalObjectsManager.init(context)
        val packageName = context.packageName
        val pInfo = context.packageManager.getPackageInfo(packageName, 0)
        val packageVersion = pInfo.versionName

        // sets up the shared preferences once, together with the debuggable flag and the version name
        Only.init(context, packageVersion)


        ChiliPhotoPicker.init(StorageProvider(), "com.muuzzer_wq.android.apps.readers_writers.community.fileprovider")


        val publicKey = context.getString(R.string.imagekit_publickey)
        val transformationPosition = TransformationPosition.PATH
        val urlEndpoint = context.getString(R.string.imagekit_url_endpoint)
        // A non-Application context throws here after GlobalObjectsManager, Only and the photo
        // picker are already set up, but before ImageKit and Kotpref are.
        if (context !is Application) {
            throw ApplicationContextExpectedException()
        }
        // A blank endpoint resource makes check throw IllegalStateException with this message.
        check(!urlEndpoint.isBlank()) { "Missing urlEndpoint during initialization" }
        ImageKit.instance = ImageKit(context, publicKey, urlEndpoint, transformationPosition, "")

        Kotpref.init(context.applicationContext)


        return GlobalObjectsManager
    }
}
