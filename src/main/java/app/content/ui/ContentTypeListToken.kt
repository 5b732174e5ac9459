/*
 * Captures the generic ArrayList<ContentType> type so that Gson can deserialize a JSON array into
 * it.
 */
package app.content.ui

import com.google.gson.reflect.TypeToken
import com.lorredex.domain.content.ContentType

import java.util.ArrayList

class ContentTypeListToken : TypeToken<ArrayList<ContentType>>()
