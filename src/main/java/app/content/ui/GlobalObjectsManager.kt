/*
 * Caches content types and languages read from bundled JSON assets, keyed by type id and by
 * language id. The maps are filled in one of two ways: lazily, when a getter finds its map empty,
 * or all at once through init. Init loads both maps on an IO coroutine, then sets initialized and
 * sends broadcast 21. For known ids, content types get their names and descriptions replaced by
 * localized string resources. The background load and the getters share the same two maps.
 */
package app.content.ui

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.ContentType
import com.lorredex.domain.content.Language
import com.lorredex.ui.common.WonderquilApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

object GlobalObjectsManager {

  /**
   * This is set true only after both loads succeed. If a load throws, it stays false, and a later
   * init call launches the load again.
   */
  var initialized = false; private set

  private val contentTypesById = mutableMapOf<Int, ContentType>()
  private val languagesById = mutableMapOf<String, Language>()

  @JvmStatic
  fun getContentType(typeId: Int): ContentType {
    // When nothing is cached yet, this loads using the application context, so no Context
    // parameter is needed.
    if (contentTypesById.isEmpty()) {
      contentTypesById.putAll(loadContentTypes(WonderquilApplication.applicationContext))
    }
    // getValue throws NoSuchElementException for a type id that is not in content_types.json.
    return contentTypesById.getValue(typeId)
  }

  fun getContentTypes(): Map<Int, ContentType> {
    if (contentTypesById.isEmpty()) {
      contentTypesById.putAll(loadContentTypes(WonderquilApplication.applicationContext))
    }
    // Callers get the live backing map, typed only as read-only.
    return contentTypesById
  }

  fun getLanguages(context: Context) : Map<String, Language> {
    if (languagesById.isEmpty()) {
      languagesById.putAll(loadLanguages(context))
    }
    return languagesById
  }

  private fun loadLanguages(context: Context): Map<String, Language> {
    val languagesString = AssetTextReader.readText("languages.json", context)
    // Each Language is keyed by its id; if two entries share an id, the later one wins.
    return Gson().fromJson(languagesString, Array<Language>::class.java).toList()
      .asSequence()
      .map { it.id to it }
      .toMap()
  }


  /**
   * The lock covers only the flag check and the launch; the loading itself runs afterwards on an
   * IO thread.
   */
  @Synchronized
  fun init(context: Context){
    if (!initialized) {
      // A new scope with its own Job runs the load off the main thread and is not tied to any
      // lifecycle.
      CoroutineScope(Dispatchers.IO + Job()).launch {
        Timber.d("Initializing GlobalObjectsManager in ==> [${Thread.currentThread()}]")

        try {
          // putAll merges into any entries that a getter may already have loaded lazily.
          languagesById.putAll(loadLanguages(context))
          Timber.d("Done with supported languages.")
          contentTypesById.putAll(
            loadContentTypes(context)
          )

          Timber.d("Done with content types")

          initialized = true
          // Screens that wait for start-up (the deep-link handler) hear of it as broadcast 21.
          app.broadcast.BroadcastSender.getInstance(context).sendBroadcast(21, android.os.Bundle())

          Timber.d("initDone ==> [$initialized]")

        } catch (e: Exception){
          // Asset and parse errors are logged and swallowed, so callers learn of a failure only
          // because broadcast 21 never arrives.
          Timber.e(e, "GlobalObjectsManager not initialized. Message -> [${e.message}]")
        }
      }
    }
  }

  private fun loadContentTypes(context: Context): Map<Int, ContentType> {
    val contentTypesString = AssetTextReader.readText("content_types.json", context)
    // Because the type token makes Gson build ContentType elements, the cast to List<ContentType>
    // matches what fromJson returns.
    val contentTypesList = Gson().fromJson<Any>(contentTypesString, ContentTypeListToken().type) as List<ContentType>
    return contentTypesList.map {
      // Known type ids are mutated in place with localized text; any other id keeps the name and
      // description from the JSON.
      when (it.typeId) {
        75 -> {   it.description = context.getString(R.string.story_description)
          it.name = context.getString(R.string.story)
        }
        78 -> {
          it.description = context.getString(R.string.poems_description)
          it.name = context.getString(R.string.poems)
        }
        76 -> {
          it.description = context.getString(R.string.snippets_description)
          it.name = context.getString(R.string.snippets)
        }
        80 -> {
          it.description = context.getString(R.string.scribbles_description)
          it.name = context.getString(R.string.scribbles)
        }
        81 ->{
          it.description = context.getString(R.string.imo_descriprtion)
          it.name = context.getString(R.string.imo)

        }
        else -> {}
      }
      it
    }.map { it.typeId to it }.toMap()
  }

  /**
   * A Gson-mappable id and name pair; missing fields default to 0 and an empty string.
   */
  data class ContentTypeEntry(
    @SerializedName("typeId") val typeId: Int = 0,
    @SerializedName("name") val name: String = ""
  ) {
    override fun toString() = "UType(typeId=$typeId, name=$name)"
  }

}
