/*
 * Stores a reading language list and a default writing language as Gson JSON in the private
 * "langauges_pref" file, and reads the writing language back. A separate function removes a set of
 * keys from the "token" file.
 */
package app.data.session

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorredex.dataresource.MKotpref
import com.lorredex.domain.content.Language

fun saveReadingLanguageList(context: Context, list: List<Language>) {
    val sharedPref = context.getSharedPreferences(
        "langauges_pref", Context.MODE_PRIVATE
    )
    with(sharedPref.edit()) {
        putString("reading_language_list", Gson().toJson(list))
        // apply() writes in the background; the list is stored whole, replacing any earlier one.
        apply()
    }
}

fun saveDefaultWritingLanguage(context: Context, language: Language?) {
    val sharedPref = context.getSharedPreferences(
        "langauges_pref", Context.MODE_PRIVATE
    )
    with(sharedPref.edit()) {
        // Passing null removes the saved language rather than storing JSON null.
        if (language == null) {
            remove("default_writing_language")
        } else {
            val s = Gson().toJson(language)
            putString("default_writing_language", s)
        }


        apply()
    }
}

fun getDefaultWritingLanguage(context: Context): Language? {
    val sharedPreferences = context.getSharedPreferences(
        "langauges_pref", Context.MODE_PRIVATE
    )
    sharedPreferences.let { sp: SharedPreferences ->
        val json = sp.getString("default_writing_language", null)

        // An anonymous TypeToken supplies the type; an absent key returns null without calling
        // Gson.
        return json?.let { Gson().fromJson<Language>(it, object: TypeToken<Language>(){}.type) }

       }
}

fun clearAuthData(context: Context) {
    val sharedPref = context.getSharedPreferences(
            "token", Context.MODE_PRIVATE
    )
    // Removes these keys from the "token" file only, clears MKotpref, then commit() writes
    // synchronously before returning.
    with(sharedPref.edit()) {
        remove("user_token")
        remove("reading_language_list")
        remove("default_writing_language")
        remove("feed_update_time")
        remove("writer_onboarding")
        MKotpref.clear()
        commit()
    }


}
