/*
 * Migrates the schema from version 4 to 5. It creates content_has_properties with an index, then
 * rebuilds contents through a copy table, dropping the old one and renaming the copy. Finally it
 * gives every existing content one properties row.
 */
package app.converters

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration4To5 : Migration(4, 5) {

  override fun migrate(db: SupportSQLiteDatabase) {

    // Defaults: priority 2 and marked_for_deletion 0. The composite index serves queries that
    // filter by the deletion flag and then by priority.
    db.execSQL("CREATE TABLE IF NOT EXISTS `content_has_properties` (`content_id` INTEGER NOT NULL, `priority` INTEGER NOT NULL DEFAULT 2, `marked_for_deletion` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`content_id`))")
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_has_properties_marked_for_deletion_priority` ON `content_has_properties` (`marked_for_deletion`, `priority`)")
    // The copy table is created and filled before the old contents table is dropped. Reversing
    // that order would lose every stored row.
    db.execSQL("CREATE TABLE IF NOT EXISTS `contents_MERGE_TABLE` (`content_id` INTEGER NOT NULL, `title` TEXT, `plain_text_content` TEXT, `thumbnail_img_url` TEXT, `summary` TEXT, `content_type_id` INTEGER NOT NULL, `user_handle_id` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `published_on` INTEGER NOT NULL, `is_draft` INTEGER NOT NULL, `idempotency_key` TEXT, `is_moderated` INTEGER NOT NULL, `can_collaborate` INTEGER NOT NULL, `is_bookmarked` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `publicId` TEXT, `lang_code` TEXT, `main_content` TEXT, `appreciation_type` INTEGER, `cover_img_url` TEXT, PRIMARY KEY(`content_id`))")
    // Each insert column matches the select column in the same position. Columns left out of the
    // new table would be dropped.
    db.execSQL("INSERT INTO `contents_MERGE_TABLE` (`content_id`,`title`,`plain_text_content`,`thumbnail_img_url`,`summary`,`content_type_id`,`user_handle_id`,`last_modified`,`published_on`,`is_draft`,`idempotency_key`,`is_moderated`,`can_collaborate`,`is_bookmarked`,`is_read`,`publicId`,`lang_code`,`main_content`,`appreciation_type`,`cover_img_url`) SELECT `contents`.`content_id`,`contents`.`title`,`contents`.`plain_text_content`,`contents`.`thumbnail_img_url`,`contents`.`summary`,`contents`.`content_type_id`,`contents`.`user_handle_id`,`contents`.`last_modified`,`contents`.`published_on`,`contents`.`is_draft`,`contents`.`idempotency_key`,`contents`.`is_moderated`,`contents`.`can_collaborate`,`contents`.`is_bookmarked`,`contents`.`is_read`,`contents`.`publicId`,`contents`.`lang_code`,`contents`.`main_content`,`contents`.`appreciation_type`,`contents`.`cover_img_url` FROM `contents`")

    db.execSQL("DROP TABLE IF EXISTS `contents`")
    db.execSQL("ALTER TABLE `contents_MERGE_TABLE` RENAME TO `contents`")

    val df = Defaults.DEFAULT_ACTIVITY_SETTINGS
    // The statement fills marked_for_deletion with 0 and priority with 2, the same values as the
    // column defaults. For example, content 42 gets the row (42, 2, 0). It runs after the rename,
    // so it reads the rebuilt contents table.
    db.execSQL("INSERT INTO content_has_properties (content_id, marked_for_deletion, priority) SELECT content_id, 0,2 FROM contents")

    /** Create the contents table if it does not exist */
    val defp = Defaults.DEFAULT_CONTENT_SETTINGS
    db.execSQL("CREATE TABLE IF NOT EXISTS `contents` (`content_id` INTEGER NOT NULL, `title` TEXT, `plain_text_content` TEXT, `thumbnail_img_url` TEXT, `summary` TEXT, `content_type_id` INTEGER NOT NULL, `user_handle_id` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `published_on` INTEGER NOT NULL, `is_draft` INTEGER NOT NULL, `idempotency_key` TEXT, `is_moderated` INTEGER NOT NULL, `can_collaborate` INTEGER NOT NULL, `is_bookmarked` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `publicId` TEXT, `lang_code` TEXT, `main_content` TEXT, `appreciation_type` INTEGER, `cover_img_url` TEXT, PRIMARY KEY(`content_id`))")

  }

  companion object {
    val instance: Migration4To5 = Migration4To5()
  }

}
