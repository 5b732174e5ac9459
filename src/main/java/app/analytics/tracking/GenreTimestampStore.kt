/*
 * Lets callers record when genres were last updated without knowing the storage.
 */
package app.analytics.tracking

interface GenreTimestampStore {
    fun saveGenreUpdatedTimestamp(timestamp: Long)
}
