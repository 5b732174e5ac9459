/*
 * Supplies a preference's summary text from a language string fixed at construction: a null or
 * blank value yields the fragment's "not set" string resource, and any other value is returned as
 * is.
 */
package app.settings.pin;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.settings.SettingsActivity;

import kotlin.text.StringsKt;

public final class LanguageSummaryProvider implements Preference.SummaryProvider<Preference> {
    public final String language;
    public final SettingsActivity.SettingsFragment settings;

    public LanguageSummaryProvider(String str, SettingsActivity.SettingsFragment settingsFragment) {
        this.language = str;
        this.settings = settingsFragment;
    }

    @Override // androidx.preference.Preference.f
    public final CharSequence provideSummary(Preference preference) {
        String str;
        ListPreference listPreference = (ListPreference) preference;
        // Example: "  " counts as blank and shows the not-set text; "en" is shown unchanged.
        if (this.language == null || StringsKt.isBlank(this.language)) {
            str = this.settings.getString(R.string.choose_languages_read_not_set);
        } else {
            str = this.language;
        }
        return str;
    }
}
