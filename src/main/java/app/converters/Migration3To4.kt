/*
 * Migrates the schema from version 3 to 4 by rebuilding current_user_handle so that userType
 * becomes NOT NULL. SQLite cannot alter a column constraint, so the code creates a copy, fills it,
 * drops the original and renames the copy.
 */
package app.converters

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3To4: Migration(3, 4) {

  /**
   * Should run the necessary migrations.
   *
   * @param db The SQLite database.
   */

  override fun migrate(db: SupportSQLiteDatabase) {

    db.execSQL("CREATE TABLE IF NOT EXISTS `current_user_handle_MERGE_TABLE` (`aboutYou` TEXT, `fullName` TEXT, `handle_id` INTEGER NOT NULL, `handle_text` TEXT NOT NULL, `insta_handle` TEXT, `profileImgUrl` TEXT, `public_profile_id` TEXT, `userType` INTEGER NOT NULL, `website` TEXT, PRIMARY KEY(`handle_id`))")
    // The insert list and the select list are paired by position, with website and then userType
    // last in both. IFNULL turns a null userType into 0; for example, a row with userType NULL
    // becomes 0 in the new table.
    db.execSQL("INSERT INTO `current_user_handle_MERGE_TABLE` (`aboutYou`,`fullName`,`handle_id`,`handle_text`,`insta_handle`,`profileImgUrl`,`public_profile_id`,`website`,`userType`) SELECT `current_user_handle`.`aboutYou`,`current_user_handle`.`fullName`,`current_user_handle`.`handle_id`,`current_user_handle`.`handle_text`,`current_user_handle`.`insta_handle`,`current_user_handle`.`profileImgUrl`,`current_user_handle`.`public_profile_id`,`current_user_handle`.`website`,IFNULL(`current_user_handle`.`userType`, 0) FROM `current_user_handle`")
    db.execSQL("DROP TABLE IF EXISTS `current_user_handle`")
    db.execSQL("ALTER TABLE `current_user_handle_MERGE_TABLE` RENAME TO `current_user_handle`")
  }

  companion object {
    val instance: Migration3To4 = Migration3To4()
  }
}
