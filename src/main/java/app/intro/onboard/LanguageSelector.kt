package app.intro.onboard

import com.lorredex.domain.content.Language
import com.lorredex.ui.intro.LanguageActivity

internal class LanguageSelector(private val activity: LanguageActivity) : (Language, Boolean) -> Unit {
    /**
     * Every call adds the language, whatever the value of checked.
     */
    override fun invoke(language: Language, checked: Boolean) {
        activity.languages.add(language)
    }
}
