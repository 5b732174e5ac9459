/*
 * Seeds the local database from bundled JSON assets when run by the worker: content types, event
 * types, levels and languages are parsed with Gson and inserted in that order, then the raw
 * languages JSON is cached in shared preferences and two app-wide managers are initialised. All
 * steps share one try block, so the first exception logs the error and returns failure, while
 * inserts already done stay in the database.
 */
package app.worker.loader

import android.content.Context
import androidx.work.ListenableWorker.Result
import app.content.model2.EventTypeEntity
import app.content.model2.UserLevel
import app.content.ui.AssetTextReader
import app.content.ui.ContentTypeListToken
import app.content.ui.GlobalObjectsManager
import app.points.PointsDataManager
import app.util.Logger2
import com.google.gson.Gson
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.apis.workers.DbDataPreLoaderWorker
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.domain.content.ContentType
import com.lorredex.domain.content.Language
import java.util.concurrent.Callable

class DbDataPreLoaderTask(private val worker: DbDataPreLoaderWorker) : Callable<Result> {
    override fun call(): Result {
        // The database is obtained before the try, so a failure here propagates instead of
        // becoming Result.failure.
        val database = MuuzzerDatabase.factory.getInstance(worker.context)
        Logger2.info("Dumping Content types ... ")
        return try {
            /*
             * Content types
             * */
            val contentTypes = AssetTextReader.readText("content_types.json", worker.context)
            // A TypeToken keeps the generic List<ContentType> type that Gson needs, which a plain
            // class literal would erase.
            val type = ContentTypeListToken().type
            val typesList = Gson().fromJson<List<ContentType>>(contentTypes, type)
            val cTypes = typesList.map {
                // Only typeIds 75, 76, 78, 80 and 81 take name and description from string
                // resources, so they follow the device locale; any other id keeps its values from
                // the JSON.
                when (it.typeId) {
                    75 -> {
                        it.description = worker.context.getString(R.string.story_description)
                        it.name = worker.context.getString(R.string.story)
                    }
                    78 -> {
                        it.description = worker.context.getString(R.string.poems_description)
                        it.name = worker.context.getString(R.string.poems)
                    }
                    80 -> {
                        it.description = worker.context.getString(R.string.scribbles_description)
                        it.name = worker.context.getString(R.string.scribbles)
                    }
                    76 -> {
                        it.description = worker.context.getString(R.string.snippets_description)
                        it.name = worker.context.getString(R.string.snippets)
                    }
                    81 -> {
                        it.description = worker.context.getString(R.string.imo_descriprtion)
                        it.name = worker.context.getString(R.string.imo)
                    }
                }
                // The lambda mutates each parsed object in place and returns it, so cTypes holds
                // the same instances as typesList.
                it
            }
            // The spread operator passes the list to the inserter as a vararg array.
            database.contentTypeInserter.insertContentTypes(*cTypes.toTypedArray())
            Logger2.info("Dumped %s content types", cTypes.size)
            /*
             * Event types
             * */
            val eventsTypes = AssetTextReader.readText("event_types.json", worker.context)
            // Parsing into an array class avoids a type token; the array is then copied into a
            // List for the DAO.
            val eTypes = Gson().fromJson(eventsTypes, Array<EventTypeEntity>::class.java).asIterable().toList()
            database.profileDao.insertEventTypes(eTypes)
            Logger2.info("Dumped %s event types", eTypes.size)
            /*
             * Levels
             * */
            val levels = AssetTextReader.readText("levels.json", worker.context)
            val lTypes = Gson().fromJson(levels, Array<UserLevel>::class.java).asIterable().toList()
            database.levelDao.insertLevels(lTypes)
            Logger2.info("[levels inserted]")
            /*
             * Languages
             */
            val languages = AssetTextReader.readText("languages.json", worker.context)
            val lang = Gson().fromJson(languages, Array<Language>::class.java).asIterable().toList()
            database.languageDao.saveLanguages(lang)
            // The unparsed languages JSON string is stored as-is under supported_languages, and
            // apply writes it asynchronously.
            val sharedPref = worker.context.getSharedPreferences("langauges_pref", Context.MODE_PRIVATE)
            with (sharedPref.edit()) {
                putString("supported_languages" , languages)
                apply()
            }
            Logger2.info("[Inserted languages]")
            // Global Objects Manager
            Logger2.debug("[Calling GlobalObjectsManager.init from DbDataPreLoaderWorker]")
            // These calls run only after every insert above has succeeded, since any earlier
            // exception jumps straight to the catch.
            GlobalObjectsManager.init(worker.context)
            // points
            Logger2.debug("[Calling PointsDataManager.init from DbDataPreLoaderWorker]")
            PointsDataManager.EventLogger.getInstance(worker.context).init()
            // Return Success
            return Result.success()
        } catch (e: Exception) {
            Logger2.error(e)
            return Result.failure()
        }
    }

}
