package app.ui.model.update

import java.io.Serializable

/** An update of the app on offer (the "app_update" argument of AppUpdateDialog): forced or not, with its release notes. */
class AppUpdateInfo(private val forced: Boolean, private val notes: String?) : Serializable {

    fun isForceUpdate(): Boolean = forced

    fun releaseNotes(): String? = notes
}
