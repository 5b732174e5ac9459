/*
 * Saves ContentType entities as rows of the content_types table through a Room insertion adapter
 * that the constructor builds once. The adapter binds each entity's ten fields to an INSERT OR
 * REPLACE statement in column order, so a row that clashes with an existing key replaces that row.
 * insertContentTypes runs the whole batch in one transaction and must not be called on the main
 * thread.
 */
package app.content.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorredex.domain.content.ContentType;

public final class ContentTypeDao implements ContentTypeInserter {
  public final RoomDatabase database;
  public final EntityInsertionAdapter<ContentType> contentTypeInsertionAdapter;

  public ContentTypeDao(RoomDatabase database) {
    this.database = database;
    this.contentTypeInsertionAdapter = new EntityInsertionAdapter<ContentType>(database) {

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentType entity) {
        stmt.bindLong(1, entity.getTypeId());
        // Each nullable string is bound as SQL NULL when absent. Each boolean is stored as 1 or 0,
        // so an active type gets isActive = 1.
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        stmt.bindLong(3, entity.getCharLimit());
        if (entity.getIllustrationUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getIllustrationUrl());
        }
        stmt.bindLong(5, entity.getKeywordLimit());
        if (entity.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getDescription());
        }
        final int _tmp = entity.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (entity.getCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getCode());
        }
        final int _tmp_1 = entity.getShowCoverInReading() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (entity.getDefaultThumbnailUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getDefaultThumbnailUrl());
        }
      }

      @Override
      public String createQuery() {
        // The ten placeholders follow the column list, and bind uses the same positions 1 to 10.
        // Adding or moving a column means changing both.
        return "INSERT OR REPLACE INTO `content_types` (`type_id`,`content_type_name`,`char_limit`,`illustration_url`,`keyword_limit`,`description`,`isActive`,`code`,`show_cover_in_reading`,`default_thumbnail_url`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public void insertContentTypes(final ContentType... types) {
    this.database.assertNotSuspendingTransaction();
    this.database.assertNotMainThread();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
    // whole batch, so a failed call leaves no partial rows.
    this.database.beginTransaction();
    try {
      this.contentTypeInsertionAdapter.insert(types);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
