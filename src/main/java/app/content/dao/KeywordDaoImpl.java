/*
 * Reads and writes a keywords table and three link tables that pair keyword ids with content ids,
 * draft ids and handle ids, all through one shared RoomDatabase. The constructor builds one
 * statement adapter per table and conflict rule. Each write method runs its adapter over the whole
 * list inside a single transaction, so an exception from any element rolls back the batch. The
 * plain read queries at once on the calling thread, while the observe methods bind their arguments
 * immediately and defer the query to an RxJava Single that runs it when subscribed. Pooled query
 * objects are released in a finally block, or, for deferred queries, when their callable is
 * finalized.
 */
package app.content.dao;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.content.model2.ContentHasKeywordsEntity;
import app.content.model2.DraftHasKeywordsEntity;
import app.editor.keyword.KeywordEntity;
import app.profile.model.CurrentUserHasKeywords;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class KeywordDaoImpl implements ContentDao3 {
  // Shared database handle; every transaction, query and adapter in this class goes through it.
  public final RoomDatabase __db;

  // Keyword insert with the REPLACE conflict rule; insertBanners uses it.
  public final EntityInsertionAdapter<KeywordEntity> __insertionAdapterOfKeywordEntity;

  // Keyword insert with the IGNORE conflict rule; replaceBanners uses it.
  public final EntityInsertionAdapter<KeywordEntity> __insertionAdapterOfKeywordEntity_1;

  public final EntityInsertionAdapter<ContentHasKeywordsEntity> __insertionAdapterOfContentHasKeywordsEntity;

  public final EntityInsertionAdapter<DraftHasKeywordsEntity> __insertionAdapterOfDraftHasKeywordsEntity;

  public final EntityInsertionAdapter<CurrentUserHasKeywords> __insertionAdapterOfCurrentUserHasKeywords;

  // Removes draft links by exact (draftId, keyword_id) pair; deleteContentEntries uses it.
  public final EntityDeletionOrUpdateAdapter<DraftHasKeywordsEntity> __deletionAdapterOfDraftHasKeywordsEntity;

  // Removes handle links by exact (handle_id, keyword_id) pair; deleteReminders uses it.
  public final EntityDeletionOrUpdateAdapter<CurrentUserHasKeywords> __deletionAdapterOfCurrentUserHasKeywords;

  public KeywordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    new AtomicBoolean(false);
    this.__insertionAdapterOfKeywordEntity = new EntityInsertionAdapter<KeywordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `keywords` (`keyword_id`,`keyword_name`,`is_visible`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeywordEntity value) {
        // Values are bound in the same order as the column list in createQuery: id, name,
        // visibility flag.
        stmt.bindLong(1, value.keywordId);
        // A null name is bound as SQL NULL instead of being passed to bindString.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        // The flag is stored as 1 or 0, and observeBanners reads any nonzero value back as true.
        final int _tmp = value.isVisible ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__insertionAdapterOfKeywordEntity_1 = new EntityInsertionAdapter<KeywordEntity>(__db) {
      @Override
      public String createQuery() {
        // IGNORE skips a row that conflicts with an existing one, so its slot in the returned id
        // list is -1 and the stored row keeps its old name and flag.
        return "INSERT OR IGNORE INTO `keywords` (`keyword_id`,`keyword_name`,`is_visible`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeywordEntity value) {
        stmt.bindLong(1, value.keywordId);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        final int _tmp = value.isVisible ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__insertionAdapterOfContentHasKeywordsEntity = new EntityInsertionAdapter<ContentHasKeywordsEntity>(__db) {
      @Override
      public String createQuery() {
        // A pair that conflicts with an existing row is skipped, not overwritten.
        return "INSERT OR IGNORE INTO `content_has_keywords` (`content_id`,`keyword_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentHasKeywordsEntity value) {
        stmt.bindLong(1, value.contentId);
        stmt.bindLong(2, value.keywordId);
      }
    };
    this.__insertionAdapterOfDraftHasKeywordsEntity = new EntityInsertionAdapter<DraftHasKeywordsEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE makes a conflicting draft link overwrite the stored row.
        return "INSERT OR REPLACE INTO `draft_has_keywords` (`draftId`,`keyword_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftHasKeywordsEntity value) {
        stmt.bindLong(1, value.draftId);
        stmt.bindLong(2, value.keywordId);
      }
    };
    this.__insertionAdapterOfCurrentUserHasKeywords = new EntityInsertionAdapter<CurrentUserHasKeywords>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `currentuser_has_keywords` (`handle_id`,`keyword_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentUserHasKeywords value) {
        stmt.bindLong(1, value.handleId);
        stmt.bindLong(2, value.keywordId);
      }
    };
    this.__deletionAdapterOfDraftHasKeywordsEntity = new EntityDeletionOrUpdateAdapter<DraftHasKeywordsEntity>(__db) {
      @Override
      public String createQuery() {
        // Both columns are matched, so only that exact pair is deleted and other keywords of the
        // same draft stay.
        return "DELETE FROM `draft_has_keywords` WHERE `draftId` = ? AND `keyword_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftHasKeywordsEntity value) {
        stmt.bindLong(1, value.draftId);
        stmt.bindLong(2, value.keywordId);
      }
    };
    this.__deletionAdapterOfCurrentUserHasKeywords = new EntityDeletionOrUpdateAdapter<CurrentUserHasKeywords>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `currentuser_has_keywords` WHERE `handle_id` = ? AND `keyword_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentUserHasKeywords value) {
        stmt.bindLong(1, value.handleId);
        stmt.bindLong(2, value.keywordId);
      }
    };
  }

  // Inserts or overwrites each keyword and returns one row id per element, in list order. If any
  // row throws, setTransactionSuccessful is skipped and endTransaction rolls back the whole list.
  @Override
  public List<Long> insertBanners(final List<KeywordEntity> objList) {
    // Throws if the caller is inside a suspending transaction's context, where this blocking
    // transaction must not start.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfKeywordEntity.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Adds content-to-keyword links in one transaction; the returned list holds -1 for each pair
  // that was skipped as a conflict.
  @Override
  public List<Long> insertContentLinks(final List<ContentHasKeywordsEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfContentHasKeywordsEntity.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs synchronously on the caller's thread. It returns every draft_has_keywords row whose
  // draftId equals the argument, and an empty list, never null, when none match.
  @Override
  public List<DraftHasKeywordsEntity> getContentEntries(final int contentId) {
    final String _sql = "SELECT * FROM draft_has_keywords WHERE draftId=?";
    // Takes a pooled query with one argument slot; the finally block releases it after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and a missing column throws instead
      // of reading a wrong index.
      final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftId");
      final int _cursorIndexOfKeywordId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_id");
      // The list is presized to the cursor's row count, so it does not grow while rows are added.
      final List<DraftHasKeywordsEntity> _result = new ArrayList<DraftHasKeywordsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DraftHasKeywordsEntity _item;
        final long _tmpDraftId;
        _tmpDraftId = _cursor.getLong(_cursorIndexOfDraftId);
        final int _tmpKeywordId;
        _tmpKeywordId = _cursor.getInt(_cursorIndexOfKeywordId);
        _item = new DraftHasKeywordsEntity(_tmpDraftId,_tmpKeywordId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query as getContentEntries, with the argument bound to draftId, but only when
  // the Single is subscribed. It emits the list once and does not re-emit on later table changes.
  @Override
  public Single<List<DraftHasKeywordsEntity>> observeContentEntries(final int currentUserId) {
    final String _sql = "SELECT * FROM draft_has_keywords WHERE draftId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentUserId);
    // The bound statement is shared by every subscription, so subscribing again re-runs the same
    // query with the same argument.
    return RxRoom.createSingle(new Callable<List<DraftHasKeywordsEntity>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<DraftHasKeywordsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftId");
          final int _cursorIndexOfKeywordId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_id");
          final List<DraftHasKeywordsEntity> _result = new ArrayList<DraftHasKeywordsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DraftHasKeywordsEntity _item;
            final long _tmpDraftId;
            _tmpDraftId = _cursor.getLong(_cursorIndexOfDraftId);
            final int _tmpKeywordId;
            _tmpKeywordId = _cursor.getInt(_cursorIndexOfKeywordId);
            _item = new DraftHasKeywordsEntity(_tmpDraftId,_tmpKeywordId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this callable is garbage-collected, because the
      // Single may still be subscribed again after its first run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Adds handle-to-keyword links in one transaction; pairs skipped by IGNORE come back as -1.
  @Override
  public List<Long> insertReminders(final List<CurrentUserHasKeywords> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCurrentUserHasKeywords.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each pair and returns the total rows removed. A pair with no stored row adds 0, so
  // three pairs of which two exist give 2. A failure rolls back all deletions.
  @Override
  public int deleteContentEntries(final List<DraftHasKeywordsEntity> objList) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfDraftHasKeywordsEntity.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the argument to handle_id and, when subscribed, emits every matching handle-to-keyword
  // link once.
  @Override
  public Single<List<CurrentUserHasKeywords>> observeReminders(final int currentUserId) {
    final String _sql = "SELECT * FROM currentuser_has_keywords WHERE handle_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentUserId);
    return RxRoom.createSingle(new Callable<List<CurrentUserHasKeywords>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<CurrentUserHasKeywords> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHandleId = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_id");
          final int _cursorIndexOfKeywordId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_id");
          final List<CurrentUserHasKeywords> _result = new ArrayList<CurrentUserHasKeywords>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CurrentUserHasKeywords _item;
            final long _tmpHandleId;
            _tmpHandleId = _cursor.getLong(_cursorIndexOfHandleId);
            final int _tmpKeywordId;
            _tmpKeywordId = _cursor.getInt(_cursorIndexOfKeywordId);
            _item = new CurrentUserHasKeywords(_tmpHandleId,_tmpKeywordId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Builds an IN list with one placeholder per id. For [4, 7] the SQL ends with IN (?,?), the
  // argument count is 2, and 4 and 7 are bound at positions 1 and 2.
  @Override
  public Single<List<KeywordEntity>> observeBanners(final List<Integer> keywordIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM keywords WHERE keyword_id IN (");
    // The size is read once, so the placeholder count and the pooled query's argument slots agree;
    // the list must not change between this line and the binding loop.
    final int _inputSize = keywordIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds SQL NULL, which is never equal to any keyword_id, so it matches no row.
    for (Integer item : keywordIds) {
      if (item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, item.intValue());
      }
      _argIndex++;
    }
    return RxRoom.createSingle(new Callable<List<KeywordEntity>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<KeywordEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeywordId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_name");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
          final List<KeywordEntity> _result = new ArrayList<KeywordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeywordEntity _item;
            final int _tmpKeywordId;
            _tmpKeywordId = _cursor.getInt(_cursorIndexOfKeywordId);
            final String _tmpName;
            // A NULL keyword_name becomes a null name rather than being read with getString.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
            // Any nonzero stored value reads as visible, matching the 1/0 written by both keyword
            // inserts.
            _tmpIsVisible = _tmp != 0;
            _item = new KeywordEntity(_tmpKeywordId,_tmpName,_tmpIsVisible);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Writes draft-to-keyword links with REPLACE in one transaction and returns the row id of each.
  @Override
  public List<Long> insertContentEntries(final List<DraftHasKeywordsEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDraftHasKeywordsEntity.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes handle-to-keyword pairs in one transaction and returns the number of rows removed; a
  // failure leaves every row in place.
  @Override
  public int deleteReminders(final List<CurrentUserHasKeywords> objList) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfCurrentUserHasKeywords.handleMultiple(objList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts keywords with IGNORE, so keywords that are already stored keep their name and flag and
  // report -1 in the returned list.
  @Override
  public List<Long> replaceBanners(final List<KeywordEntity> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfKeywordEntity_1.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
