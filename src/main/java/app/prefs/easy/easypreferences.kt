package app.prefs.easy

import android.content.Context
import com.lorredex.ui.common.WonderquilApplication

/** The app's default preferences, read and written by key. */
object easypreferences {
    private val preferences
        get() = WonderquilApplication.getInstance().getSharedPreferences("shared_preferences_default", Context.MODE_PRIVATE)

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun setInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    /** Marks [key] as set. */
    fun setBoolean(key: String) = preferences.edit().putBoolean(key, true).apply()
}
