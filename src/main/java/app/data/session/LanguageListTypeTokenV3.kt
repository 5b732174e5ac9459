/*
 * Another Gson type token for ArrayList<Language>, identical in shape to the other two.
 */
package app.data.session

import com.google.gson.reflect.TypeToken
import com.lorredex.domain.content.Language

class LanguageListTypeTokenV3 : TypeToken<java.util.ArrayList<Language>>()
