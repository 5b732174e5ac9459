/*
 * Defines the concrete SQLite schema of an app database built on the Room library, and hands out
 * its data-access objects. Room drives the class: createOpenHelper wires a RoomOpenHelper whose
 * delegate creates all 29 tables and their indices on a fresh file, drops them for a destructive
 * rebuild, and after any migration checks the live schema column by column against the expected
 * layout. createInvalidationTracker names the same 29 tables so that observers hear about writes
 * to them, and clearAllTables empties them. Each DAO getter builds its object once, on first use,
 * under a lock on this database, and caches it in a volatile field. The table lists in
 * createAllTables, dropAllTables, createInvalidationTracker, clearAllTables and onValidateSchema
 * must be kept in step whenever a table is added or renamed.
 */
package com.lorredex.database.config;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.content.dao.CompetitionDaoImpl;
import app.content.dao.ContentDao;
import app.content.dao.ContentDao2;
import app.content.dao.ContentDao3;
import app.content.dao.ContentDaoImpl;
import app.content.dao.ContentKeywordDao;
import app.content.dao.ContentTypeDao;
import app.content.dao.ContentTypeInserter;
import app.content.dao.ContentWithKeywordsDaoImpl;
import app.content.dao.DraftDao;
import app.content.dao.DraftDao2;
import app.content.dao.DraftDaoImpl;
import app.content.dao.EventDao;
import app.content.dao.EventPointsDao;
import app.content.dao.HighlightDaoImpl;
import app.content.dao.KeywordDaoImpl;
import app.content.dao.LanguageDao;
import app.content.dao.LanguageDaoImpl;
import app.content.dao.LevelDao;
import app.content.dao.LevelDaoImpl;
import app.content.dao.MarkerDao;
import app.content.dao.ProfileDao;
import app.content.dao.ReadingDao;
import app.content.dao.UserHandleDao;
import app.content.dao.ObneToDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete subclass of the abstract MuuzzerDatabase that Room instantiates. It supplies the schema
 * callbacks, the table list for change tracking, and lazy accessors for each DAO interface. The
 * DAO fields below start null and are filled at most once each, by their getters. The class keeps
 * no other state of its own. It uses the mCallbacks and mDatabase fields that it inherits from the
 * superclass.
 */
public final class MuuzzerDatabase_Impl extends MuuzzerDatabase {
  /**
   * Cache for getDraftDao, null until the first call. It is volatile so that the unlocked first
   * read in the getter sees a fully constructed DraftDaoImpl once another thread has published it
   * inside the synchronized block.
   */
  public volatile DraftDao draftDao;

  /**
   * Cache for getContentTypeInserter, which fills it with a ContentTypeDao. It is volatile for the
   * same double-checked locking reason as draftDao.
   */
  public volatile ContentTypeInserter contentTypeInserter;

  /**
   * Cache for getContentDao3, which stores a KeywordDaoImpl here on its first call.
   */
  public volatile ContentDao3 contentDao3;

  /**
   * Cache for getDraftDao2, which stores a UserHandleDao here on its first call.
   */
  public volatile DraftDao2 draftDao2;

  /**
   * Cache for getContentDao2, which stores a ContentDaoImpl here on its first call.
   */
  public volatile ContentDao2 contentDao2;

  /**
   * Cache for getProfileDao, which stores an EventPointsDao here on its first call.
   */
  public volatile ProfileDao profileDao;

  /**
   * Cache for getLevelDao, which stores a LevelDaoImpl here on its first call.
   */
  public volatile LevelDao levelDao;

  /**
   * Cache for getLanguageDao, which stores a LanguageDaoImpl here on its first call.
   */
  public volatile LanguageDao languageDao;

  /**
   * Cache for getEventDao, which stores a HighlightDaoImpl here on its first call.
   */
  public volatile EventDao eventDao;

  /**
   * Cache for getContentDao, which stores a CompetitionDaoImpl here on its first call.
   */
  public volatile ContentDao contentDao;

  /**
   * Cache for getReadingDao, which stores an ObneToDaoImpl here on its first call.
   */
  public volatile ReadingDao readingDao;

  /**
   * Cache for getContentKeywordDao, which stores a ContentWithKeywordsDaoImpl here on its first
   * call.
   */
  public volatile ContentKeywordDao contentKeywordDao;

  /**
   * Room calls this once, while the database object is being set up, to learn which tables can
   * notify observers of changes. A table that is missing from the name list still accepts writes,
   * but queries observing it are never told to refresh. The list therefore has to name every table
   * that createAllTables creates. It currently names the same 29 tables in the same order.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Map from tables to their full-text-search shadow tables. It is empty because the schema
    // declares no FTS tables, so nothing gets redirected.
    HashMap<String, String> map = new HashMap<>(0);
    // Map from database views to the tables they read. It is empty because the schema defines no
    // views, so no view name can be observed.
    HashMap<String, Set<String>> set = new HashMap<>(0);
    // The table names are passed as varargs. The tracker keys its change bookkeeping by these
    // names, so each one must match the SQL table name exactly, including underscores and case.
    return new InvalidationTracker(this, map, set, "contents", "draft_has_keywords", "keywords", "content_types",
        "keyword_search_history", "user", "user_handle", "drafts", "event_types", "content_has_keywords", "current_user_handle", "currentuser_has_keywords", "user_events", "unsplash_attribution_entity", "points_summary", "levels", "genre", "supported_languages", "word_prompts", "obneto_keys", "highlights", "competition_content_cross_ref", "competition_has_languages", "competition", "prize", "participated_competition", "highlightpage_call_to_action", "highlight_pages", "content_has_properties");
  }

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses for every connection. All schema work
   * (create, drop, validate, open hooks) is packed into a RoomOpenHelper delegate. That delegate
   * becomes the open callback of a SQLite helper made by the factory named in the configuration.
   * The method only constructs objects, and no database file is touched until a readable or
   * writable database is first requested from the returned helper.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 5. When the file is first opened, RoomOpenHelper
    // uses that version to decide between a fresh create (createAllTables, then onCreate) and a
    // migration path (onPreMigrate, the configured migrations or dropAllTables, then
    // onValidateSchema and onPostMigrate). On each open it also checks the identity hash stored in
    // room_master_table against the hash strings passed after this anonymous class.
    final RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs only on an empty database, and before onCreate. Every statement uses IF NOT EXISTS,
      // so a rerun over existing tables leaves them and their rows untouched. The statements run
      // in sequence with no transaction of their own, so a failure partway through leaves the
      // earlier tables in place.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // No primary key here uses AUTOINCREMENT, so callers must supply content_id. Inserting an
        // existing id fails unless the DAO chose a conflict strategy. The flag columns (is_draft,
        // is_bookmarked and others) are NOT NULL INTEGER, so they must always be given a value,
        // conventionally 0 or 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contents` (`content_id` INTEGER NOT NULL, `title` TEXT, `plain_text_content` TEXT, `thumbnail_img_url` TEXT, `summary` TEXT, `content_type_id` INTEGER NOT NULL, `user_handle_id` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `published_on` INTEGER NOT NULL, `is_draft` INTEGER NOT NULL, `idempotency_key` TEXT, `is_moderated` INTEGER NOT NULL, `can_collaborate` INTEGER NOT NULL, `is_bookmarked` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `publicId` TEXT, `lang_code` TEXT, `main_content` TEXT, `appreciation_type` INTEGER, `cover_img_url` TEXT, PRIMARY KEY(`content_id`))");
        // The primary key is keyword_id alone, so a given keyword id can occupy only one row of
        // this table regardless of draftId. A second insert with keyword_id 7 for another draft
        // collides with the existing row with keyword_id 7.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft_has_keywords` (`draftId` INTEGER NOT NULL, `keyword_id` INTEGER NOT NULL, PRIMARY KEY(`keyword_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `keywords` (`keyword_id` INTEGER NOT NULL, `keyword_name` TEXT, `is_visible` INTEGER NOT NULL, PRIMARY KEY(`keyword_id`))");
        // Unique on keyword_name, so two keywords spelled identically clash on insert.
        // keyword_name is nullable, and SQLite treats NULLs as distinct in a unique index, so any
        // number of rows may have no name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_keywords_keyword_name` ON `keywords` (`keyword_name`)");
        // Lookup table keyed by type_id, which the content_type_id columns in contents, drafts,
        // competition and highlightpage_call_to_action hold as plain integers. No foreign key
        // enforces that link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `content_types` (`type_id` INTEGER NOT NULL, `content_type_name` TEXT, `char_limit` INTEGER NOT NULL, `illustration_url` TEXT NOT NULL, `keyword_limit` INTEGER NOT NULL, `description` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `code` TEXT NOT NULL, `show_cover_in_reading` INTEGER NOT NULL, `default_thumbnail_url` TEXT NOT NULL, PRIMARY KEY(`type_id`))");
        // keyword_id is declared last but is the AUTOINCREMENT primary key, so SQLite assigns it
        // on insert when it is omitted and never reuses a deleted id. Column order here is
        // irrelevant to validation, which matches columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `keyword_search_history` (`last_modified` INTEGER NOT NULL, `keyword_string` TEXT NOT NULL, `keyword_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // user_handle_id is a plain NOT NULL integer. It is not tied by any constraint to
        // user_handle.handle_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` INTEGER NOT NULL, `email_id` TEXT, `joining_date` TEXT, `user_handle_id` INTEGER NOT NULL, `dob` TEXT, `gender` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Profile rows for handles in general. userType is nullable here, whereas the
        // current_user_handle table below requires it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_handle` (`handle_id` INTEGER NOT NULL, `handle_text` TEXT NOT NULL, `profileImgUrl` TEXT, `fullName` TEXT, `userType` INTEGER, `aboutYou` TEXT, `website` TEXT, `insta_handle` TEXT, PRIMARY KEY(`handle_id`))");
        // draftId is assigned by SQLite through AUTOINCREMENT. remote_id is a separate required
        // integer, so a draft row always carries both a local id and a remote one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drafts` (`draftId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` INTEGER NOT NULL, `title` TEXT, `main_content` TEXT, `plain_text_content` TEXT, `cover_img_url` TEXT, `thumbnail_img_url` TEXT, `summary` TEXT, `content_type_id` INTEGER NOT NULL, `user_handle_id` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `published_on` INTEGER NOT NULL, `is_draft` INTEGER NOT NULL, `idempotency_key` TEXT, `is_moderated` INTEGER NOT NULL, `can_collaborate` INTEGER NOT NULL, `language_code` TEXT)");
        // Unique index on idempotency_key. A second draft with the same non-null key is rejected.
        // idempotency_key is nullable, so any number of drafts may have a NULL key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_drafts_idempotency_key` ON `drafts` (`idempotency_key`)");
        // Event type definitions keyed by event_type_id, each with a required integer point_value.
        // user_type is TEXT here, while user_events and points_summary store user_type as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_types` (`event_type_id` INTEGER NOT NULL, `event_name` TEXT, `point_value` INTEGER NOT NULL, `user_type` TEXT, PRIMARY KEY(`event_type_id`))");
        // Composite primary key, so each (content_id, keyword_id) pair appears at most once. For
        // example, (10, 3) and (10, 4) can both exist, but inserting (10, 3) twice conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `content_has_keywords` (`content_id` INTEGER NOT NULL, `keyword_id` INTEGER NOT NULL, PRIMARY KEY(`content_id`, `keyword_id`))");
        // Same shape as user_handle, plus public_profile_id, but here userType is NOT NULL. Values
        // copied from user_handle must therefore be non-null before insertion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `current_user_handle` (`handle_id` INTEGER NOT NULL, `handle_text` TEXT NOT NULL, `profileImgUrl` TEXT, `public_profile_id` TEXT, `fullName` TEXT, `userType` INTEGER NOT NULL, `aboutYou` TEXT, `insta_handle` TEXT, `website` TEXT, PRIMARY KEY(`handle_id`))");
        // Composite key (handle_id, keyword_id), so a handle lists each keyword at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currentuser_has_keywords` (`handle_id` INTEGER NOT NULL, `keyword_id` INTEGER NOT NULL, PRIMARY KEY(`handle_id`, `keyword_id`))");
        // event_id is the primary key and is supplied by the caller, because it is not
        // AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_events` (`event_id` INTEGER NOT NULL, `event_type_id` INTEGER NOT NULL, `points` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `user_type` INTEGER NOT NULL, PRIMARY KEY(`event_id`))");
        // Unique on (event_type_id, content_id), so the same event type can be recorded only once
        // per content id. For example, (2, 55) can exist once, while (2, 56) and (3, 55) are
        // separate rows.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_events_event_type_id_content_id` ON `user_events` (`event_type_id`, `content_id`)");
        // Attribution details per image id. Every text column is nullable, so rows may hold
        // partial data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unsplash_attribution_entity` (`id` INTEGER NOT NULL, `user_name` TEXT, `user_url` TEXT, `website_name` TEXT, `website_url` TEXT, PRIMARY KEY(`id`))");
        // id is AUTOINCREMENT and assigned on insert. Nothing here prevents several rows with the
        // same event_type and user_type, so any totals per type must be combined by the queries
        // that read them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `points_summary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_type` INTEGER NOT NULL, `total_points` INTEGER NOT NULL, `user_type` INTEGER NOT NULL)");
        // One row per level number, holding two required point thresholds in separate columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `levels` (`level` INTEGER NOT NULL, `patron_points` INTEGER NOT NULL, `writer_points` INTEGER NOT NULL, PRIMARY KEY(`level`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `genre` (`genreId` INTEGER NOT NULL, `name` TEXT, `last_modified` INTEGER NOT NULL, PRIMARY KEY(`genreId`))");
        // The primary key is the TEXT column language_id, so languages are identified by string
        // codes rather than integers. Note that highlight_pages.language_id is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `supported_languages` (`name` TEXT NOT NULL, `language_id` TEXT NOT NULL, PRIMARY KEY(`language_id`))");
        // wpId is the primary key. contentTypes, language and keyword are required TEXT columns,
        // so any list value must be stored already encoded as a single string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_prompts` (`wpId` INTEGER NOT NULL, `indexId` INTEGER NOT NULL, `description` TEXT NOT NULL, `prefilledText` TEXT, `contentTypes` TEXT NOT NULL, `language` TEXT NOT NULL, `keyword` TEXT NOT NULL, `title` TEXT, PRIMARY KEY(`wpId`))");
        // Keyed by an integer bucketId, with a required timestamp stored as TEXT. Comparisons on
        // it are therefore string comparisons, not numeric ones.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `obneto_keys` (`bucketId` INTEGER NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`bucketId`))");
        // Dates are stored as required TEXT. num_pages is an integer that is not linked by any
        // constraint to the number of rows in highlight_pages.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `highlights` (`highlight_id` INTEGER NOT NULL, `cover_image_base_url` TEXT NOT NULL, `num_pages` INTEGER NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `priority` INTEGER NOT NULL, `title` TEXT, `highlight_type` TEXT NOT NULL, PRIMARY KEY(`highlight_id`))");
        // The primary key is content_id alone, so a content id can be linked to at most one
        // competition. DEFAULT 'now' stores the literal four-letter string now when last_modified
        // is omitted. SQLite does not turn it into the current time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `competition_content_cross_ref` (`competition_id` INTEGER NOT NULL, `content_id` INTEGER NOT NULL, `last_modified` TEXT NOT NULL DEFAULT 'now', PRIMARY KEY(`content_id`))");
        // This unique index on (content_id, competition_id) exists alongside the content_id key,
        // and validation expects both to be present under exactly this name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_competition_content_cross_ref_content_id_competition_id` ON `competition_content_cross_ref` (`content_id`, `competition_id`)");
        // Composite key, so each language code is listed at most once per competition.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `competition_has_languages` (`competition_id` INTEGER NOT NULL, `language_id` TEXT NOT NULL, PRIMARY KEY(`competition_id`, `language_id`))");
        // prize_id, bg_url, cover_url and last_modified have defaults, so an insert that omits
        // them gets 0, empty strings and the text now. has_participated has no default and must be
        // given. languages is nullable TEXT, separate from the competition_has_languages table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `competition` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `word_limit` INTEGER NOT NULL, `content_type_id` INTEGER NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `max_entries` INTEGER NOT NULL, `prize_id` INTEGER NOT NULL DEFAULT 0, `bg_url` TEXT DEFAULT '', `cover_url` TEXT DEFAULT '', `last_modified` TEXT NOT NULL DEFAULT 'now', `has_participated` INTEGER NOT NULL, `languages` TEXT, PRIMARY KEY(`id`))");
        // Prize rows keyed by id. Only link is optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prize` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `link` TEXT, PRIMARY KEY(`id`))");
        // Keyed by competition_id, so there is at most one participation row per competition.
        // entry_count is a required integer, and participation_date may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `participated_competition` (`competition_id` INTEGER NOT NULL, `entry_count` INTEGER NOT NULL, `participation_date` TEXT, PRIMARY KEY(`competition_id`))");
        // page_id is a TEXT primary key. item_id is nullable, while cta_id and content_type_id are
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `highlightpage_call_to_action` (`page_id` TEXT NOT NULL, `cta_id` INTEGER NOT NULL, `content_type_id` INTEGER NOT NULL, `item_id` INTEGER, PRIMARY KEY(`page_id`))");
        // The four cta_ columns repeat the columns of highlightpage_call_to_action with a prefix.
        // All four are nullable, so a page row can exist without any call-to-action data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `highlight_pages` (`page_id` TEXT NOT NULL, `highlight_id` INTEGER NOT NULL, `language_id` INTEGER NOT NULL, `maincontent` TEXT, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `image_bg_url` TEXT NOT NULL, `last_modified` TEXT NOT NULL, `cta_page_id` TEXT, `cta_cta_id` INTEGER, `cta_content_type_id` INTEGER, `cta_item_id` INTEGER, PRIMARY KEY(`page_id`))");
        // Non-unique index on highlight_id, so many pages can share one highlight and lookups by
        // highlight avoid a full scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_highlight_pages_highlight_id` ON `highlight_pages` (`highlight_id`)");
        // An insert that gives only content_id gets priority 2 and marked_for_deletion 0 from the
        // declared defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `content_has_properties` (`content_id` INTEGER NOT NULL, `priority` INTEGER NOT NULL DEFAULT 2, `marked_for_deletion` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`content_id`))");
        // The index columns are ordered (marked_for_deletion, priority), so it serves filters on
        // marked_for_deletion alone, or on both columns together. It does not serve filters on
        // priority alone.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_has_properties_marked_for_deletion_priority` ON `content_has_properties` (`marked_for_deletion`, `priority`)");
        // Room's own bookkeeping table. It is created here so that the identity hash can be
        // written in the same pass as the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one bookkeeping row with this id. The hash string must
        // stay identical to the first hash argument passed to RoomOpenHelper after this delegate.
        // Otherwise every later open would report a schema identity mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc2c2b0e14960002668f68367f3eec06')");
      }

      // Room calls this when it rebuilds the database destructively instead of migrating. It drops
      // the same 29 tables that createAllTables makes, each with IF EXISTS so that an absent table
      // causes no error. Indices go with their tables. room_master_table is not dropped.
      // RoomOpenHelper follows this with createAllTables, which rewrites that table's row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `contents`");
        _db.execSQL("DROP TABLE IF EXISTS `draft_has_keywords`");
        _db.execSQL("DROP TABLE IF EXISTS `keywords`");
        _db.execSQL("DROP TABLE IF EXISTS `content_types`");
        _db.execSQL("DROP TABLE IF EXISTS `keyword_search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `user_handle`");
        _db.execSQL("DROP TABLE IF EXISTS `drafts`");
        _db.execSQL("DROP TABLE IF EXISTS `event_types`");
        _db.execSQL("DROP TABLE IF EXISTS `content_has_keywords`");
        _db.execSQL("DROP TABLE IF EXISTS `current_user_handle`");
        _db.execSQL("DROP TABLE IF EXISTS `currentuser_has_keywords`");
        _db.execSQL("DROP TABLE IF EXISTS `user_events`");
        _db.execSQL("DROP TABLE IF EXISTS `unsplash_attribution_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `points_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `levels`");
        _db.execSQL("DROP TABLE IF EXISTS `genre`");
        _db.execSQL("DROP TABLE IF EXISTS `supported_languages`");
        _db.execSQL("DROP TABLE IF EXISTS `word_prompts`");
        _db.execSQL("DROP TABLE IF EXISTS `obneto_keys`");
        _db.execSQL("DROP TABLE IF EXISTS `highlights`");
        _db.execSQL("DROP TABLE IF EXISTS `competition_content_cross_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `competition_has_languages`");
        _db.execSQL("DROP TABLE IF EXISTS `competition`");
        _db.execSQL("DROP TABLE IF EXISTS `prize`");
        _db.execSQL("DROP TABLE IF EXISTS `participated_competition`");
        _db.execSQL("DROP TABLE IF EXISTS `highlightpage_call_to_action`");
        _db.execSQL("DROP TABLE IF EXISTS `highlight_pages`");
        _db.execSQL("DROP TABLE IF EXISTS `content_has_properties`");
        if (mCallbacks != null) {
          // Registered callbacks are only checked for presence here
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      // Runs after createAllTables, only when the file was just created. It passes the database to
      // each registered callback's onCreate, in list order. A null callback list means none were
      // registered.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the inherited field before anything else. Tracker setup and
        // user callbacks may rely on the database already being reachable through this object.
        mDatabase = _db;
        // Prepares change tracking on this connection. It must come before the callbacks below, so
        // that writes made inside an onOpen callback are already seen by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs restoring after migrations, because onPreMigrate removes only FTS sync
      // triggers and the schema defines no FTS tables to recreate them for.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called before migrations run. Dropping any FTS content-sync triggers first means that
      // migration statements altering or replacing tables are not blocked by triggers that
      // reference the old tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after migrations. For each of the 29 tables in turn, it builds the expected TableInfo
      // and reads the live one with TableInfo.read. It returns at the first table whose live
      // layout differs, with a message giving both layouts. RoomOpenHelper treats that as a failed
      // migration. Tables are checked in the same order as createAllTables, so when several differ
      // only the first is reported. A table missing from the file reads back with no columns and
      // so fails the comparison.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity matches the column count (20 here), and map keys must equal the column
        // names. Each Column takes name, declared type, not-null flag, position in the primary key
        // (0 means not part of the key, 1 means first key column), default value text, and origin.
        final HashMap<String, TableInfo.Column> _columnsContents = new HashMap<String, TableInfo.Column>(20);
        _columnsContents.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("plain_text_content", new TableInfo.Column("plain_text_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("thumbnail_img_url", new TableInfo.Column("thumbnail_img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("content_type_id", new TableInfo.Column("content_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("user_handle_id", new TableInfo.Column("user_handle_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("published_on", new TableInfo.Column("published_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("is_draft", new TableInfo.Column("is_draft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("idempotency_key", new TableInfo.Column("idempotency_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("is_moderated", new TableInfo.Column("is_moderated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("can_collaborate", new TableInfo.Column("can_collaborate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("is_bookmarked", new TableInfo.Column("is_bookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("publicId", new TableInfo.Column("publicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("lang_code", new TableInfo.Column("lang_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("main_content", new TableInfo.Column("main_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("appreciation_type", new TableInfo.Column("appreciation_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("cover_img_url", new TableInfo.Column("cover_img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContents = new HashSet<TableInfo.Index>(0);
        // The expected layout is assembled from the column map and the two sets. The name given
        // must be the SQL table name that TableInfo.read is called with on the next line.
        final TableInfo _infoContents = new TableInfo("contents", _columnsContents, _foreignKeysContents, _indicesContents);
        final TableInfo _existingContents = TableInfo.read(_db, "contents");
        // TableInfo equality compares table name, column map, foreign keys and, when both sides
        // have index information, the indices. Any difference in type, nullability, key position
        // or default for a single column fails the check.
        if (!_infoContents.equals(_existingContents)) {
          // The message puts the table name in front of an entity class name given as plain text,
          // followed by the expected and found layouts. No class is loaded here.
          return new RoomOpenHelper.ValidationResult(false, "contents(com.lorredex.database.entity.ContentEntity).\n Expected:\n" + _infoContents + "\n"
                  + " Found:\n" + _existingContents);
        }
        final HashMap<String, TableInfo.Column> _columnsDraftHasKeywords = new HashMap<String, TableInfo.Column>(2);
        _columnsDraftHasKeywords.put("draftId", new TableInfo.Column("draftId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // keyword_id is key position 1 and draftId is 0, which mirrors the single-column primary
        // key declared in createAllTables.
        _columnsDraftHasKeywords.put("keyword_id", new TableInfo.Column("keyword_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftHasKeywords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftHasKeywords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftHasKeywords = new TableInfo("draft_has_keywords", _columnsDraftHasKeywords, _foreignKeysDraftHasKeywords, _indicesDraftHasKeywords);
        final TableInfo _existingDraftHasKeywords = TableInfo.read(_db, "draft_has_keywords");
        if (!_infoDraftHasKeywords.equals(_existingDraftHasKeywords)) {
          return new RoomOpenHelper.ValidationResult(false, "draft_has_keywords(com.lorredex.database.entity.DraftHasKeywordsEntity).\n Expected:\n" + _infoDraftHasKeywords + "\n"
                  + " Found:\n" + _existingDraftHasKeywords);
        }
        final HashMap<String, TableInfo.Column> _columnsKeywords = new HashMap<String, TableInfo.Column>(3);
        _columnsKeywords.put("keyword_id", new TableInfo.Column("keyword_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeywords.put("keyword_name", new TableInfo.Column("keyword_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeywords.put("is_visible", new TableInfo.Column("is_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeywords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeywords = new HashSet<TableInfo.Index>(1);
        // The expected index must match on name, uniqueness flag and ordered column list. Renaming
        // the index in createAllTables without changing it here would fail validation on every
        // migrated database.
        _indicesKeywords.add(new TableInfo.Index("index_keywords_keyword_name", true, Arrays.asList("keyword_name")));
        final TableInfo _infoKeywords = new TableInfo("keywords", _columnsKeywords, _foreignKeysKeywords, _indicesKeywords);
        final TableInfo _existingKeywords = TableInfo.read(_db, "keywords");
        if (!_infoKeywords.equals(_existingKeywords)) {
          return new RoomOpenHelper.ValidationResult(false, "keywords(com.lorredex.ui.editor.domain.KeywordEntity).\n Expected:\n" + _infoKeywords + "\n"
                  + " Found:\n" + _existingKeywords);
        }
        final HashMap<String, TableInfo.Column> _columnsContentTypes = new HashMap<String, TableInfo.Column>(10);
        _columnsContentTypes.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTypes.put("content_type_name", new TableInfo.Column("content_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTypes.put("char_limit", new TableInfo.Column("char_limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTypes.put("illustration_url", new TableInfo.Column("illustration_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTypes.put("keyword_limit", new TableInfo.Column("keyword_limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTypes.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTypes.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTypes.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTypes.put("show_cover_in_reading", new TableInfo.Column("show_cover_in_reading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentTypes.put("default_thumbnail_url", new TableInfo.Column("default_thumbnail_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentTypes = new TableInfo("content_types", _columnsContentTypes, _foreignKeysContentTypes, _indicesContentTypes);
        final TableInfo _existingContentTypes = TableInfo.read(_db, "content_types");
        if (!_infoContentTypes.equals(_existingContentTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "content_types(com.lorredex.domain.content.ContentType).\n Expected:\n" + _infoContentTypes + "\n"
                  + " Found:\n" + _existingContentTypes);
        }
        final HashMap<String, TableInfo.Column> _columnsKeywordSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsKeywordSearchHistory.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeywordSearchHistory.put("keyword_string", new TableInfo.Column("keyword_string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // keyword_id has key position 1 even though it is declared last in its CREATE TABLE.
        // Position counts only key columns, not table columns.
        _columnsKeywordSearchHistory.put("keyword_id", new TableInfo.Column("keyword_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeywordSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeywordSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeywordSearchHistory = new TableInfo("keyword_search_history", _columnsKeywordSearchHistory, _foreignKeysKeywordSearchHistory, _indicesKeywordSearchHistory);
        final TableInfo _existingKeywordSearchHistory = TableInfo.read(_db, "keyword_search_history");
        if (!_infoKeywordSearchHistory.equals(_existingKeywordSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "keyword_search_history(com.lorredex.ui.editor.domain.KeywordSearchHistoryEntity).\n Expected:\n" + _infoKeywordSearchHistory + "\n"
                  + " Found:\n" + _existingKeywordSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(6);
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email_id", new TableInfo.Column("email_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("joining_date", new TableInfo.Column("joining_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_handle_id", new TableInfo.Column("user_handle_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.lorredex.ui.user.domain.UserEntity).\n Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsUserHandle = new HashMap<String, TableInfo.Column>(8);
        _columnsUserHandle.put("handle_id", new TableInfo.Column("handle_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHandle.put("handle_text", new TableInfo.Column("handle_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHandle.put("profileImgUrl", new TableInfo.Column("profileImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHandle.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHandle.put("userType", new TableInfo.Column("userType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHandle.put("aboutYou", new TableInfo.Column("aboutYou", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHandle.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserHandle.put("insta_handle", new TableInfo.Column("insta_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserHandle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserHandle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserHandle = new TableInfo("user_handle", _columnsUserHandle, _foreignKeysUserHandle, _indicesUserHandle);
        final TableInfo _existingUserHandle = TableInfo.read(_db, "user_handle");
        if (!_infoUserHandle.equals(_existingUserHandle)) {
          return new RoomOpenHelper.ValidationResult(false, "user_handle(com.lorredex.ui.user.domain.UserHandle).\n Expected:\n" + _infoUserHandle + "\n"
                  + " Found:\n" + _existingUserHandle);
        }
        final HashMap<String, TableInfo.Column> _columnsDrafts = new HashMap<String, TableInfo.Column>(17);
        _columnsDrafts.put("draftId", new TableInfo.Column("draftId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("remote_id", new TableInfo.Column("remote_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("main_content", new TableInfo.Column("main_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("plain_text_content", new TableInfo.Column("plain_text_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("cover_img_url", new TableInfo.Column("cover_img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("thumbnail_img_url", new TableInfo.Column("thumbnail_img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("content_type_id", new TableInfo.Column("content_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("user_handle_id", new TableInfo.Column("user_handle_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("published_on", new TableInfo.Column("published_on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("is_draft", new TableInfo.Column("is_draft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("idempotency_key", new TableInfo.Column("idempotency_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("is_moderated", new TableInfo.Column("is_moderated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("can_collaborate", new TableInfo.Column("can_collaborate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrafts.put("language_code", new TableInfo.Column("language_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrafts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrafts = new HashSet<TableInfo.Index>(1);
        // The unique idempotency_key index is part of the expected layout, so a migration that
        // recreates drafts must also recreate this index under the same name.
        _indicesDrafts.add(new TableInfo.Index("index_drafts_idempotency_key", true, Arrays.asList("idempotency_key")));
        final TableInfo _infoDrafts = new TableInfo("drafts", _columnsDrafts, _foreignKeysDrafts, _indicesDrafts);
        final TableInfo _existingDrafts = TableInfo.read(_db, "drafts");
        if (!_infoDrafts.equals(_existingDrafts)) {
          return new RoomOpenHelper.ValidationResult(false, "drafts(com.lorredex.database.entity.DraftEntity).\n Expected:\n" + _infoDrafts + "\n"
                  + " Found:\n" + _existingDrafts);
        }
        final HashMap<String, TableInfo.Column> _columnsEventTypes = new HashMap<String, TableInfo.Column>(4);
        _columnsEventTypes.put("event_type_id", new TableInfo.Column("event_type_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("event_name", new TableInfo.Column("event_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("point_value", new TableInfo.Column("point_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventTypes.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventTypes = new TableInfo("event_types", _columnsEventTypes, _foreignKeysEventTypes, _indicesEventTypes);
        final TableInfo _existingEventTypes = TableInfo.read(_db, "event_types");
        if (!_infoEventTypes.equals(_existingEventTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "event_types(com.lorredex.database.entity.EventTypeEntity).\n Expected:\n" + _infoEventTypes + "\n"
                  + " Found:\n" + _existingEventTypes);
        }
        final HashMap<String, TableInfo.Column> _columnsContentHasKeywords = new HashMap<String, TableInfo.Column>(2);
        _columnsContentHasKeywords.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 marks keyword_id as the second column of the composite key, matching PRIMARY
        // KEY(content_id, keyword_id). Swapping the numbers to 2 and 1 would describe PRIMARY
        // KEY(keyword_id, content_id) and fail against the real table.
        _columnsContentHasKeywords.put("keyword_id", new TableInfo.Column("keyword_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentHasKeywords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentHasKeywords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContentHasKeywords = new TableInfo("content_has_keywords", _columnsContentHasKeywords, _foreignKeysContentHasKeywords, _indicesContentHasKeywords);
        final TableInfo _existingContentHasKeywords = TableInfo.read(_db, "content_has_keywords");
        if (!_infoContentHasKeywords.equals(_existingContentHasKeywords)) {
          return new RoomOpenHelper.ValidationResult(false, "content_has_keywords(com.lorredex.database.entity.ContentHasKeywordsEntity).\n Expected:\n" + _infoContentHasKeywords + "\n"
                  + " Found:\n" + _existingContentHasKeywords);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrentUserHandle = new HashMap<String, TableInfo.Column>(9);
        _columnsCurrentUserHandle.put("handle_id", new TableInfo.Column("handle_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentUserHandle.put("handle_text", new TableInfo.Column("handle_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentUserHandle.put("profileImgUrl", new TableInfo.Column("profileImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentUserHandle.put("public_profile_id", new TableInfo.Column("public_profile_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentUserHandle.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentUserHandle.put("userType", new TableInfo.Column("userType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentUserHandle.put("aboutYou", new TableInfo.Column("aboutYou", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentUserHandle.put("insta_handle", new TableInfo.Column("insta_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentUserHandle.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentUserHandle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentUserHandle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentUserHandle = new TableInfo("current_user_handle", _columnsCurrentUserHandle, _foreignKeysCurrentUserHandle, _indicesCurrentUserHandle);
        final TableInfo _existingCurrentUserHandle = TableInfo.read(_db, "current_user_handle");
        if (!_infoCurrentUserHandle.equals(_existingCurrentUserHandle)) {
          return new RoomOpenHelper.ValidationResult(false, "current_user_handle(com.lorredex.ui.user.domain.CurrentUserHandle).\n Expected:\n" + _infoCurrentUserHandle + "\n"
                  + " Found:\n" + _existingCurrentUserHandle);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrentuserHasKeywords = new HashMap<String, TableInfo.Column>(2);
        _columnsCurrentuserHasKeywords.put("handle_id", new TableInfo.Column("handle_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentuserHasKeywords.put("keyword_id", new TableInfo.Column("keyword_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentuserHasKeywords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrentuserHasKeywords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrentuserHasKeywords = new TableInfo("currentuser_has_keywords", _columnsCurrentuserHasKeywords, _foreignKeysCurrentuserHasKeywords, _indicesCurrentuserHasKeywords);
        final TableInfo _existingCurrentuserHasKeywords = TableInfo.read(_db, "currentuser_has_keywords");
        if (!_infoCurrentuserHasKeywords.equals(_existingCurrentuserHasKeywords)) {
          return new RoomOpenHelper.ValidationResult(false, "currentuser_has_keywords(com.lorredex.ui.user.domain.CurrentUserHasKeywords).\n Expected:\n" + _infoCurrentuserHasKeywords + "\n"
                  + " Found:\n" + _existingCurrentuserHasKeywords);
        }
        final HashMap<String, TableInfo.Column> _columnsUserEvents = new HashMap<String, TableInfo.Column>(5);
        _columnsUserEvents.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEvents.put("event_type_id", new TableInfo.Column("event_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEvents.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEvents.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEvents.put("user_type", new TableInfo.Column("user_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEvents = new HashSet<TableInfo.Index>(1);
        // The list order event_type_id then content_id must match the column order of the CREATE
        // INDEX statement. The same two columns in reverse order count as a different index.
        _indicesUserEvents.add(new TableInfo.Index("index_user_events_event_type_id_content_id", true, Arrays.asList("event_type_id", "content_id")));
        final TableInfo _infoUserEvents = new TableInfo("user_events", _columnsUserEvents, _foreignKeysUserEvents, _indicesUserEvents);
        final TableInfo _existingUserEvents = TableInfo.read(_db, "user_events");
        if (!_infoUserEvents.equals(_existingUserEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "user_events(com.lorredex.database.entity.UserEventsEntity).\n Expected:\n" + _infoUserEvents + "\n"
                  + " Found:\n" + _existingUserEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsUnsplashAttributionEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsUnsplashAttributionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsplashAttributionEntity.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsplashAttributionEntity.put("user_url", new TableInfo.Column("user_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsplashAttributionEntity.put("website_name", new TableInfo.Column("website_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnsplashAttributionEntity.put("website_url", new TableInfo.Column("website_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnsplashAttributionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnsplashAttributionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnsplashAttributionEntity = new TableInfo("unsplash_attribution_entity", _columnsUnsplashAttributionEntity, _foreignKeysUnsplashAttributionEntity, _indicesUnsplashAttributionEntity);
        final TableInfo _existingUnsplashAttributionEntity = TableInfo.read(_db, "unsplash_attribution_entity");
        if (!_infoUnsplashAttributionEntity.equals(_existingUnsplashAttributionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "unsplash_attribution_entity(com.lorredex.domain.content.UnsplashCoverPhotoAttribution).\n Expected:\n" + _infoUnsplashAttributionEntity + "\n"
                  + " Found:\n" + _existingUnsplashAttributionEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPointsSummary = new HashMap<String, TableInfo.Column>(4);
        _columnsPointsSummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsSummary.put("event_type", new TableInfo.Column("event_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsSummary.put("total_points", new TableInfo.Column("total_points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsSummary.put("user_type", new TableInfo.Column("user_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointsSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointsSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointsSummary = new TableInfo("points_summary", _columnsPointsSummary, _foreignKeysPointsSummary, _indicesPointsSummary);
        final TableInfo _existingPointsSummary = TableInfo.read(_db, "points_summary");
        if (!_infoPointsSummary.equals(_existingPointsSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "points_summary(com.lorredex.ui.user.domain.PointsSummaryEntity).\n Expected:\n" + _infoPointsSummary + "\n"
                  + " Found:\n" + _existingPointsSummary);
        }
        final HashMap<String, TableInfo.Column> _columnsLevels = new HashMap<String, TableInfo.Column>(3);
        _columnsLevels.put("level", new TableInfo.Column("level", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevels.put("patron_points", new TableInfo.Column("patron_points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLevels.put("writer_points", new TableInfo.Column("writer_points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLevels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLevels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLevels = new TableInfo("levels", _columnsLevels, _foreignKeysLevels, _indicesLevels);
        final TableInfo _existingLevels = TableInfo.read(_db, "levels");
        if (!_infoLevels.equals(_existingLevels)) {
          return new RoomOpenHelper.ValidationResult(false, "levels(com.lorredex.database.entity.LevelEntity).\n Expected:\n" + _infoLevels + "\n"
                  + " Found:\n" + _existingLevels);
        }
        final HashMap<String, TableInfo.Column> _columnsGenre = new HashMap<String, TableInfo.Column>(3);
        _columnsGenre.put("genreId", new TableInfo.Column("genreId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenre.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenre.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenre = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenre = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGenre = new TableInfo("genre", _columnsGenre, _foreignKeysGenre, _indicesGenre);
        final TableInfo _existingGenre = TableInfo.read(_db, "genre");
        if (!_infoGenre.equals(_existingGenre)) {
          return new RoomOpenHelper.ValidationResult(false, "genre(com.lorredex.ui.explore.domain.Genre).\n Expected:\n" + _infoGenre + "\n"
                  + " Found:\n" + _existingGenre);
        }
        final HashMap<String, TableInfo.Column> _columnsSupportedLanguages = new HashMap<String, TableInfo.Column>(2);
        _columnsSupportedLanguages.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key column here is language_id, declared TEXT. A migration that recreates this table
        // with an INTEGER key fails the type comparison.
        _columnsSupportedLanguages.put("language_id", new TableInfo.Column("language_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportedLanguages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportedLanguages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportedLanguages = new TableInfo("supported_languages", _columnsSupportedLanguages, _foreignKeysSupportedLanguages, _indicesSupportedLanguages);
        final TableInfo _existingSupportedLanguages = TableInfo.read(_db, "supported_languages");
        if (!_infoSupportedLanguages.equals(_existingSupportedLanguages)) {
          return new RoomOpenHelper.ValidationResult(false, "supported_languages(com.lorredex.domain.content.Language).\n Expected:\n" + _infoSupportedLanguages + "\n"
                  + " Found:\n" + _existingSupportedLanguages);
        }
        final HashMap<String, TableInfo.Column> _columnsWordPrompts = new HashMap<String, TableInfo.Column>(8);
        _columnsWordPrompts.put("wpId", new TableInfo.Column("wpId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordPrompts.put("indexId", new TableInfo.Column("indexId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordPrompts.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordPrompts.put("prefilledText", new TableInfo.Column("prefilledText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordPrompts.put("contentTypes", new TableInfo.Column("contentTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordPrompts.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordPrompts.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordPrompts.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWordPrompts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWordPrompts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWordPrompts = new TableInfo("word_prompts", _columnsWordPrompts, _foreignKeysWordPrompts, _indicesWordPrompts);
        final TableInfo _existingWordPrompts = TableInfo.read(_db, "word_prompts");
        if (!_infoWordPrompts.equals(_existingWordPrompts)) {
          return new RoomOpenHelper.ValidationResult(false, "word_prompts(com.lorredex.ui.obneto.domain.ObneTo).\n Expected:\n" + _infoWordPrompts + "\n"
                  + " Found:\n" + _existingWordPrompts);
        }
        final HashMap<String, TableInfo.Column> _columnsObnetoKeys = new HashMap<String, TableInfo.Column>(2);
        _columnsObnetoKeys.put("bucketId", new TableInfo.Column("bucketId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObnetoKeys.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysObnetoKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesObnetoKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoObnetoKeys = new TableInfo("obneto_keys", _columnsObnetoKeys, _foreignKeysObnetoKeys, _indicesObnetoKeys);
        final TableInfo _existingObnetoKeys = TableInfo.read(_db, "obneto_keys");
        if (!_infoObnetoKeys.equals(_existingObnetoKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "obneto_keys(com.lorredex.ui.obneto.domain.ObneToKey).\n Expected:\n" + _infoObnetoKeys + "\n"
                  + " Found:\n" + _existingObnetoKeys);
        }
        final HashMap<String, TableInfo.Column> _columnsHighlights = new HashMap<String, TableInfo.Column>(8);
        _columnsHighlights.put("highlight_id", new TableInfo.Column("highlight_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlights.put("cover_image_base_url", new TableInfo.Column("cover_image_base_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlights.put("num_pages", new TableInfo.Column("num_pages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlights.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlights.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlights.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlights.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlights.put("highlight_type", new TableInfo.Column("highlight_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHighlights = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHighlights = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHighlights = new TableInfo("highlights", _columnsHighlights, _foreignKeysHighlights, _indicesHighlights);
        final TableInfo _existingHighlights = TableInfo.read(_db, "highlights");
        if (!_infoHighlights.equals(_existingHighlights)) {
          return new RoomOpenHelper.ValidationResult(false, "highlights(com.lorredex.ui.highlights.domain.Highlight).\n Expected:\n" + _infoHighlights + "\n"
                  + " Found:\n" + _existingHighlights);
        }
        final HashMap<String, TableInfo.Column> _columnsCompetitionContentCrossRef = new HashMap<String, TableInfo.Column>(3);
        _columnsCompetitionContentCrossRef.put("competition_id", new TableInfo.Column("competition_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionContentCrossRef.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default is the SQL text 'now', including its single quotes, as SQLite
        // reports it for DEFAULT 'now'. Writing it here as now, without quotes, would not match.
        _columnsCompetitionContentCrossRef.put("last_modified", new TableInfo.Column("last_modified", "TEXT", true, 0, "'now'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompetitionContentCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompetitionContentCrossRef = new HashSet<TableInfo.Index>(1);
        // The unique index lists content_id before competition_id, the reverse of the order in
        // which the columns are declared. It has to match the CREATE INDEX statement, not the
        // table.
        _indicesCompetitionContentCrossRef.add(new TableInfo.Index("index_competition_content_cross_ref_content_id_competition_id", true, Arrays.asList("content_id", "competition_id")));
        final TableInfo _infoCompetitionContentCrossRef = new TableInfo("competition_content_cross_ref", _columnsCompetitionContentCrossRef, _foreignKeysCompetitionContentCrossRef, _indicesCompetitionContentCrossRef);
        final TableInfo _existingCompetitionContentCrossRef = TableInfo.read(_db, "competition_content_cross_ref");
        if (!_infoCompetitionContentCrossRef.equals(_existingCompetitionContentCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "competition_content_cross_ref(com.lorredex.ui.competitions.domain.CompetitionContentCrossRef).\n Expected:\n" + _infoCompetitionContentCrossRef + "\n"
                  + " Found:\n" + _existingCompetitionContentCrossRef);
        }
        final HashMap<String, TableInfo.Column> _columnsCompetitionHasLanguages = new HashMap<String, TableInfo.Column>(2);
        _columnsCompetitionHasLanguages.put("competition_id", new TableInfo.Column("competition_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetitionHasLanguages.put("language_id", new TableInfo.Column("language_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompetitionHasLanguages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompetitionHasLanguages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompetitionHasLanguages = new TableInfo("competition_has_languages", _columnsCompetitionHasLanguages, _foreignKeysCompetitionHasLanguages, _indicesCompetitionHasLanguages);
        final TableInfo _existingCompetitionHasLanguages = TableInfo.read(_db, "competition_has_languages");
        if (!_infoCompetitionHasLanguages.equals(_existingCompetitionHasLanguages)) {
          return new RoomOpenHelper.ValidationResult(false, "competition_has_languages(com.lorredex.ui.competitions.domain.CompetitionHasLanguages).\n Expected:\n" + _infoCompetitionHasLanguages + "\n"
                  + " Found:\n" + _existingCompetitionHasLanguages);
        }
        final HashMap<String, TableInfo.Column> _columnsCompetition = new HashMap<String, TableInfo.Column>(14);
        _columnsCompetition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetition.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetition.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetition.put("word_limit", new TableInfo.Column("word_limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetition.put("content_type_id", new TableInfo.Column("content_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetition.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetition.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetition.put("max_entries", new TableInfo.Column("max_entries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is the text 0, matching DEFAULT 0. The column is also NOT NULL, so an
        // explicit NULL insert still fails.
        _columnsCompetition.put("prize_id", new TableInfo.Column("prize_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The default '' is kept with its quotes, as SQLite reports DEFAULT ''. bg_url and
        // cover_url stay nullable, so the empty string applies only when the column is omitted
        // from an insert.
        _columnsCompetition.put("bg_url", new TableInfo.Column("bg_url", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetition.put("cover_url", new TableInfo.Column("cover_url", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // Same 'now' default as competition_content_cross_ref.last_modified, which is also stored
        // as literal text.
        _columnsCompetition.put("last_modified", new TableInfo.Column("last_modified", "TEXT", true, 0, "'now'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetition.put("has_participated", new TableInfo.Column("has_participated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompetition.put("languages", new TableInfo.Column("languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompetition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompetition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompetition = new TableInfo("competition", _columnsCompetition, _foreignKeysCompetition, _indicesCompetition);
        final TableInfo _existingCompetition = TableInfo.read(_db, "competition");
        if (!_infoCompetition.equals(_existingCompetition)) {
          return new RoomOpenHelper.ValidationResult(false, "competition(com.lorredex.ui.competitions.domain.CompetitionEntity).\n Expected:\n" + _infoCompetition + "\n"
                  + " Found:\n" + _existingCompetition);
        }
        final HashMap<String, TableInfo.Column> _columnsPrize = new HashMap<String, TableInfo.Column>(3);
        _columnsPrize.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrize.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrize.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrize = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrize = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrize = new TableInfo("prize", _columnsPrize, _foreignKeysPrize, _indicesPrize);
        final TableInfo _existingPrize = TableInfo.read(_db, "prize");
        if (!_infoPrize.equals(_existingPrize)) {
          return new RoomOpenHelper.ValidationResult(false, "prize(com.lorredex.ui.competitions.domain.Prize).\n Expected:\n" + _infoPrize + "\n"
                  + " Found:\n" + _existingPrize);
        }
        final HashMap<String, TableInfo.Column> _columnsParticipatedCompetition = new HashMap<String, TableInfo.Column>(3);
        _columnsParticipatedCompetition.put("competition_id", new TableInfo.Column("competition_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipatedCompetition.put("entry_count", new TableInfo.Column("entry_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipatedCompetition.put("participation_date", new TableInfo.Column("participation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParticipatedCompetition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParticipatedCompetition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParticipatedCompetition = new TableInfo("participated_competition", _columnsParticipatedCompetition, _foreignKeysParticipatedCompetition, _indicesParticipatedCompetition);
        final TableInfo _existingParticipatedCompetition = TableInfo.read(_db, "participated_competition");
        if (!_infoParticipatedCompetition.equals(_existingParticipatedCompetition)) {
          return new RoomOpenHelper.ValidationResult(false, "participated_competition(com.lorredex.ui.competitions.domain.ParticipatedCompetition).\n Expected:\n" + _infoParticipatedCompetition + "\n"
                  + " Found:\n" + _existingParticipatedCompetition);
        }
        final HashMap<String, TableInfo.Column> _columnsHighlightpageCallToAction = new HashMap<String, TableInfo.Column>(4);
        _columnsHighlightpageCallToAction.put("page_id", new TableInfo.Column("page_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightpageCallToAction.put("cta_id", new TableInfo.Column("cta_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightpageCallToAction.put("content_type_id", new TableInfo.Column("content_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightpageCallToAction.put("item_id", new TableInfo.Column("item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHighlightpageCallToAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHighlightpageCallToAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHighlightpageCallToAction = new TableInfo("highlightpage_call_to_action", _columnsHighlightpageCallToAction, _foreignKeysHighlightpageCallToAction, _indicesHighlightpageCallToAction);
        final TableInfo _existingHighlightpageCallToAction = TableInfo.read(_db, "highlightpage_call_to_action");
        if (!_infoHighlightpageCallToAction.equals(_existingHighlightpageCallToAction)) {
          return new RoomOpenHelper.ValidationResult(false, "highlightpage_call_to_action(com.lorredex.ui.highlights.domain.HighlightPageCallToAction).\n Expected:\n" + _infoHighlightpageCallToAction + "\n"
                  + " Found:\n" + _existingHighlightpageCallToAction);
        }
        final HashMap<String, TableInfo.Column> _columnsHighlightPages = new HashMap<String, TableInfo.Column>(12);
        _columnsHighlightPages.put("page_id", new TableInfo.Column("page_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightPages.put("highlight_id", new TableInfo.Column("highlight_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // language_id is INTEGER in highlight_pages, while supported_languages and
        // competition_has_languages store language_id as TEXT. Each check follows its own table's
        // CREATE statement.
        _columnsHighlightPages.put("language_id", new TableInfo.Column("language_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightPages.put("maincontent", new TableInfo.Column("maincontent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightPages.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightPages.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightPages.put("image_bg_url", new TableInfo.Column("image_bg_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightPages.put("last_modified", new TableInfo.Column("last_modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightPages.put("cta_page_id", new TableInfo.Column("cta_page_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightPages.put("cta_cta_id", new TableInfo.Column("cta_cta_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightPages.put("cta_content_type_id", new TableInfo.Column("cta_content_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightPages.put("cta_item_id", new TableInfo.Column("cta_item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHighlightPages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHighlightPages = new HashSet<TableInfo.Index>(1);
        // The false flag marks the index as non-unique, matching the plain CREATE INDEX. Turning
        // it into a unique index in createAllTables without changing this flag would fail
        // validation.
        _indicesHighlightPages.add(new TableInfo.Index("index_highlight_pages_highlight_id", false, Arrays.asList("highlight_id")));
        final TableInfo _infoHighlightPages = new TableInfo("highlight_pages", _columnsHighlightPages, _foreignKeysHighlightPages, _indicesHighlightPages);
        final TableInfo _existingHighlightPages = TableInfo.read(_db, "highlight_pages");
        if (!_infoHighlightPages.equals(_existingHighlightPages)) {
          return new RoomOpenHelper.ValidationResult(false, "highlight_pages(com.lorredex.ui.highlights.domain.HighlightPage).\n Expected:\n" + _infoHighlightPages + "\n"
                  + " Found:\n" + _existingHighlightPages);
        }
        final HashMap<String, TableInfo.Column> _columnsContentHasProperties = new HashMap<String, TableInfo.Column>(3);
        _columnsContentHasProperties.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The defaults are the texts 2 and 0, matching DEFAULT 2 and DEFAULT 0 in the CREATE
        // TABLE.
        _columnsContentHasProperties.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, "2", TableInfo.CREATED_FROM_ENTITY));
        _columnsContentHasProperties.put("marked_for_deletion", new TableInfo.Column("marked_for_deletion", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentHasProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContentHasProperties = new HashSet<TableInfo.Index>(1);
        // The index must list marked_for_deletion before priority, as created. The column order of
        // the index is part of the comparison.
        _indicesContentHasProperties.add(new TableInfo.Index("index_content_has_properties_marked_for_deletion_priority", false, Arrays.asList("marked_for_deletion", "priority")));
        final TableInfo _infoContentHasProperties = new TableInfo("content_has_properties", _columnsContentHasProperties, _foreignKeysContentHasProperties, _indicesContentHasProperties);
        final TableInfo _existingContentHasProperties = TableInfo.read(_db, "content_has_properties");
        if (!_infoContentHasProperties.equals(_existingContentHasProperties)) {
          return new RoomOpenHelper.ValidationResult(false, "content_has_properties(com.lorredex.database.entity.ContentHasProperties).\n Expected:\n" + _infoContentHasProperties + "\n"
                  + " Found:\n" + _existingContentHasProperties);
        }
        // Reached only if all 29 tables matched, and only then does the open proceed without a
        // validation error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bc2c2b0e14960002668f68367f3eec06", "9abd494569de78f2f433f32b9abdb011");
    // The helper configuration carries the context, the file name from the Room configuration and
    // the RoomOpenHelper as callback. With a null name, SupportSQLiteOpenHelper opens an in-memory
    // database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(openCallback)
        .build();
    // The factory comes from the Room configuration, so whichever SQLite helper implementation was
    // configured receives these callbacks. The helper is returned without opening a connection.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Empties every table of the schema in one transaction, the tables createAllTables builds.
    super.assertNotMainThread();
    // Opening the writable database here triggers the create, migrate and validate path if the
    // database is not yet open. That is one reason the main-thread assertion has to come first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the superclass rather than straight to _db, so Room's own
      // transaction handling also applies. All deletes then commit or roll back together.
      super.beginTransaction();
      // The table list is fixed and matches createAllTables. Only these constant names are spliced
      // into the SQL on the next line, never outside input.
      for (String table : new String[] {"contents", "draft_has_keywords", "keywords", "content_types", "keyword_search_history", "user", "user_handle", "drafts", "event_types", "content_has_keywords", "current_user_handle", "currentuser_has_keywords", "user_events", "unsplash_attribution_entity", "points_summary", "levels", "genre", "supported_languages", "word_prompts", "obneto_keys", "highlights", "competition_content_cross_ref", "competition_has_languages", "competition", "prize", "participated_competition", "highlightpage_call_to_action", "highlight_pages", "content_has_properties"}) {
        // A DELETE with no WHERE clause removes every row but keeps the table, its indices and
        // room_master_table. A table named here that does not exist throws, and the transaction
        // then ends without being marked successful.
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      // Marks the transaction for commit. It is reached only if every DELETE succeeded, so an
      // exception skips it and endTransaction rolls back all of the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, whether it commits or rolls back. The cleanup that follows
      // runs even when the deletes failed.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so that the deletions are written back into the
      // main file. The returned cursor is closed immediately because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no caller still has one
      // open, for example when clearAllTables was called from within an outer transaction. In that
      // case the file is not compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The schema declares no automatic migrations, so the list is empty whatever specs are passed
   * in. Moving between versions needs migrations supplied through the configuration, or a
   * destructive rebuild.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * An empty set tells Room that no AutoMigrationSpec classes have to be supplied to the builder.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the type converter classes it needs. Every list is empty, so Room
   * requires no converters to be registered for any of the 13 interfaces listed. The map is newly
   * built on each call.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DraftDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContentTypeInserter.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContentDao3.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DraftDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContentDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProfileDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LevelDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LanguageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EventDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReadingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MarkerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContentKeywordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached object on the fast path.
   * Otherwise the method locks this database object and checks again, so that two racing threads
   * build only one instance, then stores a CompetitionDaoImpl bound to this database. Because the
   * field is volatile, other threads see the finished object. Every getter below follows the same
   * pattern, and all of them lock the same monitor, so first-time creation of different DAOs is
   * serialised.
   */
  @Override
  public ContentDao getContentDao() {
    if (contentDao != null) {
      return contentDao;
    } else {
      synchronized(this) {
        // The second null check is needed because another thread may have filled the field while
        // this one waited for the lock.
        if(contentDao == null) {
          contentDao = new CompetitionDaoImpl(this);
        }
        return contentDao;
      }
    }
  }

  /**
   * Returns the cached ContentDao2, building a ContentDaoImpl over this database on the first
   * call, with the same locking as getContentDao.
   */
  @Override
  public ContentDao2 getContentDao2() {
    if (contentDao2 != null) {
      return contentDao2;
    } else {
      synchronized(this) {
        if(contentDao2 == null) {
          contentDao2 = new ContentDaoImpl(this);
        }
        return contentDao2;
      }
    }
  }

  /**
   * Returns the cached ContentTypeInserter, building a ContentTypeDao over this database on the
   * first call.
   */
  @Override
  public ContentTypeInserter getContentTypeInserter() {
    if (contentTypeInserter != null) {
      return contentTypeInserter;
    } else {
      synchronized(this) {
        if(contentTypeInserter == null) {
          contentTypeInserter = new ContentTypeDao(this);
        }
        return contentTypeInserter;
      }
    }
  }

  /**
   * Returns the cached DraftDao, building a DraftDaoImpl over this database on the first call.
   */
  @Override
  public DraftDao getDraftDao() {
    if (draftDao != null) {
      return draftDao;
    } else {
      synchronized(this) {
        if(draftDao == null) {
          draftDao = new DraftDaoImpl(this);
        }
        return draftDao;
      }
    }
  }

  /**
   * Returns the cached ProfileDao, building an EventPointsDao over this database on the first
   * call.
   */
  @Override
  public ProfileDao getProfileDao() {
    if (profileDao != null) {
      return profileDao;
    } else {
      synchronized(this) {
        if(profileDao == null) {
          profileDao = new EventPointsDao(this);
        }
        return profileDao;
      }
    }
  }

  /**
   * Returns the cached EventDao, building a HighlightDaoImpl over this database on the first call.
   */
  @Override
  public EventDao getEventDao() {
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          eventDao = new HighlightDaoImpl(this);
        }
        return eventDao;
      }
    }
  }

  /**
   * Returns the cached ContentKeywordDao, building a ContentWithKeywordsDaoImpl over this database
   * on the first call.
   */
  @Override
  public ContentKeywordDao getContentKeywordDao() {
    if (contentKeywordDao != null) {
      return contentKeywordDao;
    } else {
      synchronized(this) {
        if(contentKeywordDao == null) {
          contentKeywordDao = new ContentWithKeywordsDaoImpl(this);
        }
        return contentKeywordDao;
      }
    }
  }

  /**
   * Returns the cached ContentDao3, building a KeywordDaoImpl over this database on the first
   * call.
   */
  @Override
  public ContentDao3 getContentDao3() {
    if (contentDao3 != null) {
      return contentDao3;
    } else {
      synchronized(this) {
        if(contentDao3 == null) {
          contentDao3 = new KeywordDaoImpl(this);
        }
        return contentDao3;
      }
    }
  }

  /**
   * Returns the cached LanguageDao, building a LanguageDaoImpl over this database on the first
   * call.
   */
  @Override
  public LanguageDao getLanguageDao() {
    if (languageDao != null) {
      return languageDao;
    } else {
      synchronized(this) {
        if(languageDao == null) {
          languageDao = new LanguageDaoImpl(this);
        }
        return languageDao;
      }
    }
  }

  /**
   * Returns the cached LevelDao, building a LevelDaoImpl over this database on the first call.
   */
  @Override
  public LevelDao getLevelDao() {
    if (levelDao != null) {
      return levelDao;
    } else {
      synchronized(this) {
        if(levelDao == null) {
          levelDao = new LevelDaoImpl(this);
        }
        return levelDao;
      }
    }
  }

  /**
   * Returns the cached DraftDao2, building a UserHandleDao over this database on the first call.
   */
  @Override
  public DraftDao2 getDraftDao2() {
    if (draftDao2 != null) {
      return draftDao2;
    } else {
      synchronized(this) {
        if(draftDao2 == null) {
          draftDao2 = new UserHandleDao(this);
        }
        return draftDao2;
      }
    }
  }

  /**
   * Returns the cached ReadingDao, building an ObneToDaoImpl over this database on the first call.
   * Like the other getters, it returns the same instance for the lifetime of this database object.
   */
  @Override
  public ReadingDao getReadingDao() {
    if (readingDao != null) {
      return readingDao;
    } else {
      synchronized(this) {
        if(readingDao == null) {
          readingDao = new ObneToDaoImpl(this);
        }
        return readingDao;
      }
    }
  }
}
