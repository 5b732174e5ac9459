/*
 * Hosts a preference screen built in code with two categories: a list for the default writing
 * language and an entry that opens CreatePinActivity. The language choices come from a JSON list
 * stored in the langauges_pref preferences, followed by a final none entry. While the fragment is
 * resumed, it listens for shared preference changes. When the language key changes, it saves the
 * matching language, or clears it for none, and then replaces the list's summary provider with one
 * built from the new value.
 */
package com.lorredex.ui.settings

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.edit
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Language
import app.feedback.ui.BaseToolbarActivity
import app.analytics.tracking.AnalyticsTracker
import app.content.ui.GlobalObjectsManager
import app.data.session.getDefaultWritingLanguage
import app.data.session.saveDefaultWritingLanguage
import app.data.session.LanguageListTypeTokenV2
import app.settings.pin.LanguageSummaryProvider
import com.google.gson.Gson

/**
 * A [androidx.appcompat.app.AppCompatActivity] that loads [SettingsFragment].
 */
class SettingsActivity : BaseToolbarActivity() {

    lateinit var analytics: AnalyticsTracker
    override fun getToolbarTitle(): String = getString(R.string.title_activity_settings)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.settings, SettingsFragment())
            .commit()

        // analytics is lateinit and must be assigned before this line runs.
        analytics.logScreenView("Settings", this)

    }

    override fun getToolbarId(): Int {
        return R.id.settings_toolbar
    }

    class SettingsFragment : PreferenceFragmentCompat(),
        SharedPreferences.OnSharedPreferenceChangeListener {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

            val preferenceManager = preferenceManager

            val context = preferenceManager.context

            // The whole tree is built on this screen and attached only at the end of the method.
            val parent = preferenceManager.createPreferenceScreen(context)

            val languages = context.getSharedPreferences(
                "langauges_pref", Context.MODE_PRIVATE
            )
            // With no stored string the list is empty, leaving none as the only choice. Otherwise
            // Gson parses the string using LanguageListTypeTokenV2's type, and the result is cast
            // to a list of Language.
            val langStr = languages.getString("supported_languages", null)
            val sortedLanguages = if (langStr == null) emptyList<Language>()
                                        else Gson().fromJson<Any>(langStr, LanguageListTypeTokenV2().type) as List<Language>
            // The last entry stands for choosing no language
            val languageNames = sortedLanguages.map {
                it.name
            }.toTypedArray() + getString(R.string.none_lbl)
            var preference: Preference = ListPreference(context, null)
            (preference as ListPreference).entries = languageNames
            preference.setTitle(R.string.choose_language_write_available)
            // Entry values equal the display names, so the stored value is a language name.
            // onSharedPreferenceChanged later matches that name against the known languages.
            preference.entryValues = languageNames
            // onSharedPreferenceChanged reacts to this key only.
            preference.key = "default_writing_language"
            preference.setDialogTitle(preference.context.getString(R.string.choose_langauge_writing_title))
            preference.setIcon(R.drawable.vd_write)
            // The initial summary comes from the saved default language's name, or null when none
            // is saved.
            val currentLanguage = getDefaultWritingLanguage(context)?.name
            val summaryProvider = LanguageSummaryProvider(currentLanguage, this@SettingsFragment)
            preference.setSummaryProvider(summaryProvider)

            var category = PreferenceCategory(context, null)
            category.setTitle(R.string.lang_settings_category)
            parent.addPreference(category)
            category.addPreference(preference)

            // The same variable is reused for the PIN entry. Tapping it starts CreatePinActivity
            // through the attached intent.
            preference = Preference(context)
            preference.setTitle(R.string.set_a_pin)
            preference.setIcon(R.drawable.vd_password_lock)
            preference.intent = Intent(context, CreatePinActivity::class.java)
            preference.summary = preference.context.getString(R.string.set_pin_preference_summary)

            category = PreferenceCategory(context, null)
            category.setTitle(R.string.security_settings_category)
            parent.addPreference(category)
            category.addPreference(preference)

            // Only this assignment makes the built categories appear in the fragment.
            preferenceScreen = parent

        }

        companion object {
            const val INITIAL_STATE = 0
        }

        override fun onPause() {
            super.onPause()
            // The listener is registered from onResume to onPause, so changes made while the
            // fragment is paused never reach onSharedPreferenceChanged.
            preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        }

        override fun onResume() {
            super.onResume()
            preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            if (key == "default_writing_language") {
                val value = sharedPreferences?.getString(key, null)
                // A missing or empty value skips saving altogether and only rebuilds the summary.
                val notifyChange: Boolean = value.isNullOrEmpty()
                if (!notifyChange) {
                    if (value != getString(R.string.none_lbl)) {
                        // Searches GlobalObjectsManager's languages by name. For example, a stored
                        // value equal to a language's name saves that language, while a name with
                        // no match saves nothing.
                        val language = GlobalObjectsManager
                            .getLanguages(requireContext())
                            .values.firstOrNull {
                            value == it.name
                        }
                        if (language != null) {
                            saveDefaultWritingLanguage(
                                requireContext(),
                                language
                            )
                        }
                    } else {
                        // Choosing none removes the stored key and saves a null default writing
                        // language. The removal fires this listener again with a null value, and
                        // that second call only rebuilds the summary.
                        sharedPreferences?.edit {
                            remove(key)
                            saveDefaultWritingLanguage(
                                requireContext(),
                                null
                            )
                        }
                    }
                }
                // The non-null assertion holds, because key was just compared equal to the
                // language key.
                var preference = preferenceManager.preferenceScreen?.findPreference<ListPreference>(
                    key!!
                )
                var newValue: String?
                if (preference != null) {
                    // The old provider is dropped and a new one is built from the latest value.
                    // For example, after choosing none the summary gets the none label as its
                    // value.
                    preference.setSummaryProvider(null)
                }
                newValue = value
                if (preference != null) {
                    preference.setSummaryProvider(LanguageSummaryProvider(
                        newValue,
                        this@SettingsFragment
                    ))
                }
            }
        }

    }

}
