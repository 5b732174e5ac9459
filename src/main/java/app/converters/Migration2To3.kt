/*
 * Migrates the schema from version 2 to 3. It adds the competition, prize, participation and
 * call-to-action tables and rebuilds supported_languages with a non-null name. It then adds
 * call-to-action and last_modified columns to highlight_pages and indexes that table by
 * highlight_id. The statements run in order on one connection, and a failing statement aborts the
 * migration.
 */
package app.converters

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2To3 : Migration(2, 3 ) {

  /**
   * Should run the necessary migrations.
   *
   * @param db The SQLite database.
   */
  override fun migrate(db: SupportSQLiteDatabase) {

    // The primary key on content_id lets each content row belong to at most one competition. The
    // unique index below also covers lookups by content and competition together.
    db.execSQL("CREATE TABLE IF NOT EXISTS `competition_content_cross_ref` (`competition_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `last_modified` TEXT NOT NULL DEFAULT 'now', PRIMARY KEY(`content_id`))")
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_competition_content_cross_ref_content_id_competition_id` ON `competition_content_cross_ref` (`content_id`, `competition_id`)")
    db.execSQL("CREATE TABLE IF NOT EXISTS `competition_has_languages` (`competition_id` INTEGER NOT NULL, `language_id` TEXT NOT NULL, PRIMARY KEY(`competition_id`, `language_id`))")
    db.execSQL("CREATE TABLE IF NOT EXISTS `competition` (`bg_url` TEXT DEFAULT '', `languages` TEXT, `content_type_id` INTEGER NOT NULL, `cover_url` TEXT DEFAULT '', `description` TEXT NOT NULL, `end_date` TEXT NOT NULL, `has_participated` INTEGER NOT NULL, `id` INTEGER NOT NULL, `last_modified` TEXT NOT NULL DEFAULT 'now', `max_entries` INTEGER NOT NULL, `prize_id` INTEGER NOT NULL DEFAULT 0, `start_date` TEXT NOT NULL, `title` TEXT NOT NULL, `word_limit` INTEGER NOT NULL, PRIMARY KEY(`id`))")

    db.execSQL("CREATE TABLE IF NOT EXISTS `prize` (`description` TEXT NOT NULL, `id` INTEGER NOT NULL, `link` TEXT, PRIMARY KEY(`id`))")
    db.execSQL("CREATE TABLE IF NOT EXISTS `participated_competition` (`competition_id` INTEGER NOT NULL, `entry_count` INTEGER NOT NULL, `participation_date` TEXT, PRIMARY KEY(`competition_id`))")
    db.execSQL("CREATE TABLE IF NOT EXISTS `highlightpage_call_to_action` (`content_type_id` INTEGER NOT NULL, `cta_id` INTEGER NOT NULL, `item_id` INTEGER, `page_id` TEXT NOT NULL, PRIMARY KEY(`page_id`))")
    // This index makes idempotency_key unique in drafts. The drafts table must already exist at
    // version 2, or execSQL throws.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_drafts_idempotency_key` ON `drafts` (`idempotency_key`)")

    // SQLite cannot change a column's constraints in place. The table is therefore rebuilt in four
    // steps: create a copy, fill it, drop the original, rename the copy. Dropping before copying
    // would lose the rows.
    db.execSQL("CREATE TABLE IF NOT EXISTS `supported_languages_MERGE_TABLE` (`language_id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`language_id`))")
    // IFNULL turns a null name into an empty string so that every row satisfies the new NOT NULL
    // constraint.
    db.execSQL("INSERT INTO `supported_languages_MERGE_TABLE` (`language_id`,`name`) SELECT `supported_languages`.`language_id`,IFNULL(`supported_languages`.`name`, '') FROM `supported_languages`")
    db.execSQL("DROP TABLE IF EXISTS `supported_languages`")
    db.execSQL("ALTER TABLE `supported_languages_MERGE_TABLE` RENAME TO `supported_languages`")

    // SQLite only allows adding a NOT NULL column if it has a non-null default, so existing rows
    // get the empty default here.
    db.execSQL("ALTER TABLE `highlight_pages` ADD `last_modified` TEXT NOT NULL DEFAULT ''")
    // The four cta_ columns repeat the columns of highlightpage_call_to_action with a prefix. All
    // of them are nullable, so existing pages start with NULL in each.
    db.execSQL("ALTER TABLE `highlight_pages` ADD `cta_content_type_id` INTEGER DEFAULT NULL")
    db.execSQL("ALTER TABLE `highlight_pages` ADD `cta_cta_id` INTEGER DEFAULT NULL")
    db.execSQL("ALTER TABLE `highlight_pages` ADD `cta_item_id` INTEGER DEFAULT NULL")

    db.execSQL("ALTER TABLE `highlight_pages` ADD `cta_page_id` TEXT DEFAULT NULL")
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_highlight_pages_highlight_id` ON `highlight_pages` (`highlight_id`)")

  }

  companion object {
    val instance: Migration2To3 = Migration2To3()
  }
}
