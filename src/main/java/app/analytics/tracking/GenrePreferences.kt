/*
 * Persists the genre sync timestamp in the "iosched" SharedPreferences file through a property
 * delegate, exposed via GenreTimestampStore.
 */
package app.analytics.tracking

import android.content.Context
import android.content.SharedPreferences

class GenrePreferences(context: Context) : GenreTimestampStore {
    /**
     * Opened on first access, using the application context.
     */
    private val sharedPreferences: Lazy<SharedPreferences> = lazy {
        context.applicationContext.getSharedPreferences("iosched", Context.MODE_PRIVATE)
    }

    var genreUpdatedTimestamp by GenreSyncTimestampDelegate(sharedPreferences, "pref_genre_sync_timestamp", 0L)

    override fun saveGenreUpdatedTimestamp(timestamp: Long) {
        this.genreUpdatedTimestamp = timestamp
    }
}
