/*
 * Gson type token that keeps the ArrayList<Language> element type at runtime.
 */
package app.data.session

import com.google.gson.reflect.TypeToken
import com.lorredex.domain.content.Language

class LanguageListTypeToken : TypeToken<java.util.ArrayList<Language>>()
