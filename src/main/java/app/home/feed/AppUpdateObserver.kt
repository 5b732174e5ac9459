package app.home.feed

import androidx.lifecycle.Observer
import com.lorredex.ui.home.activity.ParentActivityKt
import timber.log.Timber

/**
 * Receives what the remote settings say of app updates. A blank value announces none.
 */
class AppUpdateObserver(val activity: ParentActivityKt) : Observer<Any?> {

    override fun onChanged(updateInfo: Any?) {
        if (updateInfo == null || updateInfo.toString().isBlank()) {
            Timber.d("No app update announced")
            return
        }
        Timber.d("App update announced: %s", updateInfo)
    }
}
