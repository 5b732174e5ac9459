/*
 * Gson type token for reading a JSON array as an ArrayList of ContentType.
 */
package app.worker.loader

import com.google.gson.reflect.TypeToken
import com.lorredex.domain.content.ContentType

class ContentTypeListToken : TypeToken<ArrayList<ContentType>>()
