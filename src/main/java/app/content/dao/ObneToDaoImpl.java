/*
 * Stores ObneTo rows in word_prompts and ObneToKey rows in obneto_keys, through one RoomDatabase.
 * Both inserts use IGNORE inside a transaction, so rows that conflict with stored ones are skipped
 * and reported as -1 rather than overwritten. getReadingsFlow pages through word_prompts as a
 * coroutine Flow that re-queries whenever that table changes. getReadingSummary reads a single key
 * row synchronously.
 */
package app.content.dao;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ui.obneto.model.ObneTo;
import app.ui.obneto.model.ObneToKey;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ObneToDaoImpl implements ReadingDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ObneTo> __insertionAdapterOfObneTo;

  public final EntityInsertionAdapter<ObneToKey> __insertionAdapterOfObneToKey;

  public ObneToDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfObneTo = new EntityInsertionAdapter<ObneTo>(__db) {
      @Override
      public String createQuery() {
        // The eight columns are bound in the order listed here, so this list and the bind calls
        // below must be changed together.
        return "INSERT OR IGNORE INTO `word_prompts` (`wpId`,`indexId`,`description`,`prefilledText`,`contentTypes`,`language`,`keyword`,`title`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ObneTo value) {
        // Both ids are numbers; each text field below turns null into SQL NULL.
        stmt.bindLong(1, value.wpId);
        stmt.bindLong(2, value.indexId);
        if (value.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.description);
        }
        if (value.prefilledText == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.prefilledText);
        }
        if (value.contentTypes == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.contentTypes);
        }
        if (value.language == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.language);
        }
        if (value.keyword == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.keyword);
        }
        if (value.title == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.title);
        }
      }
    };
    this.__insertionAdapterOfObneToKey = new EntityInsertionAdapter<ObneToKey>(__db) {
      @Override
      public String createQuery() {
        // The timestamp column is text, so ordering on it in getReadingSummary compares strings.
        return "INSERT OR IGNORE INTO `obneto_keys` (`bucketId`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ObneToKey value) {
        stmt.bindLong(1, value.bucketId);
        if (value.timestamp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.timestamp);
        }
      }
    };
  }

  // Inserts all rows in one transaction and returns one id per element; a row skipped as a
  // conflict gets -1, and an exception rolls back the whole list.
  @Override
  public List<Long> insertReadings(final List<ObneTo> readings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfObneTo.insertAndReturnIdsList(readings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a single key in its own transaction and returns its row id, or -1 if IGNORE skipped
  // it.
  @Override
  public long insertReadingSummary(final ObneToKey key) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfObneToKey.insertAndReturnId(key);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Binds startIndex and limit into SQLite's LIMIT offset, count form. For startIndex 20 and limit
  // 10 it skips 20 rows and returns at most the next 10.
  @Override
  public Flow<List<ObneTo>> getReadingsFlow(final int startIndex, final int limit) {
    final String _sql = "SELECT * FROM word_prompts limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startIndex);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // The Flow reruns the query and emits a new list each time word_prompts is written; false
    // means the query is not run in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"word_prompts"}, new Callable<List<ObneTo>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<ObneTo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWpId = CursorUtil.getColumnIndexOrThrow(_cursor, "wpId");
          final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrefilledText = CursorUtil.getColumnIndexOrThrow(_cursor, "prefilledText");
          final int _cursorIndexOfContentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypes");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<ObneTo> _result = new ArrayList<ObneTo>(_cursor.getCount());
          // Each text column is null-checked on its own, so one NULL field does not affect the
          // other fields of the same row.
          while(_cursor.moveToNext()) {
            final ObneTo _item;
            final int _tmpWpId;
            _tmpWpId = _cursor.getInt(_cursorIndexOfWpId);
            final int _tmpIndexId;
            _tmpIndexId = _cursor.getInt(_cursorIndexOfIndexId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPrefilledText;
            if (_cursor.isNull(_cursorIndexOfPrefilledText)) {
              _tmpPrefilledText = null;
            } else {
              _tmpPrefilledText = _cursor.getString(_cursorIndexOfPrefilledText);
            }
            final String _tmpContentTypes;
            if (_cursor.isNull(_cursorIndexOfContentTypes)) {
              _tmpContentTypes = null;
            } else {
              _tmpContentTypes = _cursor.getString(_cursorIndexOfContentTypes);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // Constructor arguments follow the table's column order, the same order the insert
            // binds them in.
            _item = new ObneTo(_tmpWpId,_tmpIndexId,_tmpDescription,_tmpPrefilledText,_tmpContentTypes,_tmpLanguage,_tmpKeyword,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound for every rerun of the Flow and goes back to the pool only when
      // the callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the key row with the lowest timestamp, or null when obneto_keys is empty. Timestamps
  // are compared as text, so they must use a format whose text order matches time order.
  @Override
  public ObneToKey getReadingSummary() {
    final String _sql = "SELECT `obneto_keys`.`bucketId` AS `bucketId`, `obneto_keys`.`timestamp` AS `timestamp` FROM obneto_keys ORDER BY timestamp ASC LIMIT 1";
    // Zero argument slots, since the query binds nothing; the finally block releases the statement
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final ObneToKey _result;
      // LIMIT 1 leaves at most one row, and an empty table gives null instead of an empty key.
      if(_cursor.moveToFirst()) {
        final int _tmpBucketId;
        _tmpBucketId = _cursor.getInt(_cursorIndexOfBucketId);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _result = new ObneToKey(_tmpBucketId,_tmpTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
