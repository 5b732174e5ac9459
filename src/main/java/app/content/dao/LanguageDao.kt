/*
 * Declares a single write that saves a list of languages and returns nothing.
 */
package app.content.dao

import com.lorredex.domain.content.Language

interface LanguageDao {

  fun saveLanguages(languages: List<Language>)
}
