/*
 * Builds the app's Room database file "muuzzer-db". It registers four chained migrations and a
 * callback that runs on first creation.
 */
package app.converters

import android.content.Context
import com.lorredex.database.config.MuuzzerDatabase
import androidx.room.Room

class DatabaseFactory : (Context) -> MuuzzerDatabase {
  /**
   * Each call builds a new database object, so callers should reuse the result rather than invoke
   * this repeatedly.
   */
  override fun invoke(context: Context): MuuzzerDatabase {
    val dbVal =  Room.databaseBuilder(context, MuuzzerDatabase::class.java,
      "muuzzer-db")
    // Together these steps form a chain from version 1 to 5, so Room can move an older file
    // forward one version at a time.
    dbVal.addMigrations(Migration1To2.instance, Migration2To3.instance, Migration3To4.instance, Migration4To5.instance)
    dbVal.addCallback(PreloadCallback(context))
    return dbVal.build()
  }

  companion object {
    val instance = DatabaseFactory()
  }
}
