package app

import android.content.pm.PackageManager
import android.content.ContentProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * What the device does as the app's process starts and Robolectric leaves out: it creates the
 * content providers the manifest declares (Firebase's and androidx.startup's), in their init order.
 */
object AppHost {
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority) }
    }
}
