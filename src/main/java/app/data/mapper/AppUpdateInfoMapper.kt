package app.data.mapper

import app.ui.model.update.AppUpdateInfo
import com.google.gson.Gson

/**
 * Reads the remote setting `app_update_info` (JSON with `forced` and `notes`) as an
 * [AppUpdateInfo]; a blank value announces no update (null).
 */
class AppUpdateInfoMapper : (String) -> AppUpdateInfo? {

    override fun invoke(value: String): AppUpdateInfo? =
        if (value.isBlank()) null else Gson().fromJson(value, AppUpdateInfo::class.java)
}
