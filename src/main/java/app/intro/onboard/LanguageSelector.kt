package app.intro.onboard

import com.lorredex.domain.content.Language
import com.lorredex.ui.intro.LanguageActivity

internal class LanguageSelector(private val activity: LanguageActivity) : (Language?, Boolean) -> Unit {
    /**
     * Every call that carries a language adds it, whatever the value of checked; an unchecked
     * chip hands on no language.
     */
    override fun invoke(language: Language?, checked: Boolean) {
        activity.languages.add(language ?: return)
    }
}
