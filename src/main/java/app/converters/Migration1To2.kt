/*
 * Migrates the schema from version 1 to 2 by adding two tables, highlights and highlight_pages. IF
 * NOT EXISTS means a table that is already present is left as it is.
 */
package app.converters

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2: Migration(1, 2) {

  /**
   * Should run the necessary migrations.
   *
   * @param db The SQLite database.
   */
  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL(
      "CREATE TABLE IF NOT EXISTS `highlights` (`cover_image_base_url` TEXT NOT NULL, `end_date` TEXT NOT NULL, `highlight_type` TEXT NOT NULL, `highlight_id` INTEGER NOT NULL, `num_pages` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `start_date` TEXT NOT NULL, `title` TEXT, PRIMARY KEY(`highlight_id`))")

    // Pages are keyed by page_id and point to their highlight only through a plain highlight_id
    // column, with no foreign key.
    db.execSQL(
      "CREATE TABLE IF NOT EXISTS `highlight_pages` (`end_date` TEXT NOT NULL, `highlight_id` INTEGER NOT NULL, `page_id` TEXT NOT NULL, `image_bg_url` TEXT NOT NULL, `language_id` INTEGER NOT NULL, `maincontent` TEXT, `start_date` TEXT NOT NULL, PRIMARY KEY(`page_id`))")
  }

  companion object {
    val instance: Migration1To2 = Migration1To2()
  }
}
