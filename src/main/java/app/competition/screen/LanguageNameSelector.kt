/*
 * Maps a Language to its name, returned as Any?.
 */
package app.competition.screen

import com.lorredex.domain.content.Language

internal object LanguageNameSelector : Function1<Language, Any?> {
  override fun invoke(language: Language): Any? = language.name
}
