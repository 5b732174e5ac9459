/*
 * Inserts level rows and answers which level comes after a given point total, for patron points or
 * writer points, through one RoomDatabase. The two lookups return LiveData whose callable re-runs
 * the query each time the levels table is invalidated, so observers see new rows without calling
 * again. The insert runs in a transaction that rolls back the whole list on any conflict.
 */
package app.content.dao;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.content.model2.UserLevel;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LevelDaoImpl implements LevelDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UserLevel> __insertionAdapterOfUserLevel;

  public LevelDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserLevel = new EntityInsertionAdapter<UserLevel>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a conflicting row throw, which aborts the batch in insertLevels.
        return "INSERT OR ABORT INTO `levels` (`level`,`patron_points`,`writer_points`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLevel value) {
        stmt.bindLong(1, value.getLevel());
        stmt.bindLong(2, value.getPatronPoints());
        stmt.bindLong(3, value.getWriterPoints());
      }
    };
  }

  // Returns one row id per level, in list order. A conflict on any row throws before
  // setTransactionSuccessful, so endTransaction discards the rows written before it.
  @Override
  public List<Long> insertLevels(final List<UserLevel> levels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUserLevel.insertAndReturnIdsList(levels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Finds the first level whose patron threshold is strictly above the argument. With thresholds
  // 0, 100 and 250, an argument of 100 gives the 250 row, not the 100 row. It emits null when no
  // threshold is higher.
  @Override
  public LiveData<UserLevel> observeLevelByPatronPoints(final int patronPoints) {
    final String _sql = "SELECT * FROM levels WHERE patron_points > ? ORDER BY patron_points ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patronPoints);
    // The LiveData is tied to the levels table, so any write to it reruns the query; false means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"levels"}, false, new Callable<UserLevel>() {
      @Override
      public UserLevel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPatronPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "patron_points");
          final int _cursorIndexOfWriterPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "writer_points");
          final UserLevel _result;
          // At most one row is read because of LIMIT 1, and an empty cursor yields null instead of
          // a level with default values.
          if(_cursor.moveToFirst()) {
            _result = new UserLevel();
            _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
            _result.setPatronPoints(_cursor.getInt(_cursorIndexOfPatronPoints));
            _result.setWriterPoints(_cursor.getInt(_cursorIndexOfWriterPoints));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is kept for every rerun and returned to the pool only when the callable is
      // garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Same lookup on writer_points: it returns the lowest writer threshold strictly above the
  // argument, or null when none is higher.
  @Override
  public LiveData<UserLevel> observeLevelByWriterPoints(final int writerPoints) {
    final String _sql = "SELECT * FROM levels WHERE writer_points > ? ORDER BY writer_points ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, writerPoints);
    return __db.getInvalidationTracker().createLiveData(new String[]{"levels"}, false, new Callable<UserLevel>() {
      @Override
      public UserLevel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPatronPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "patron_points");
          final int _cursorIndexOfWriterPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "writer_points");
          final UserLevel _result;
          if(_cursor.moveToFirst()) {
            _result = new UserLevel();
            _result.setLevel(_cursor.getInt(_cursorIndexOfLevel));
            _result.setPatronPoints(_cursor.getInt(_cursorIndexOfPatronPoints));
            _result.setWriterPoints(_cursor.getInt(_cursorIndexOfWriterPoints));
          } else {
            _result = null;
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
}
