/*
 * Stores and reads points data in three tables: event_types, user_events and points_summary. The
 * constructor builds one insertion adapter per table and one shared DELETE statement each for
 * points_summary and user_events. Every write method runs in its own transaction and is asserted
 * off the main thread. Grouped totals are run as SimpleSQLiteQuery and mapped by helpers that
 * tolerate absent columns, while plain row reads require every column. countPoints and getTagCount
 * empty user_events and points_summary and return how many rows they removed.
 */
package app.content.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.content.model2.EventTypeEntity;
import app.content.model2.StatsSummary;
import app.profile.model.Bounds;
import app.points.UserTypePoints;

import java.util.ArrayList;
import java.util.List;

public final class EventPointsDao implements ProfileDao {
  public final RoomDatabase database;
  public final EntityInsertionAdapter<EventTypeEntity> eventTypeInsertionAdapter;
  public final EntityInsertionAdapter<StatsSummary> userEventInsertionAdapter;
  public final EntityInsertionAdapter<Bounds> pointsSummaryInsertionAdapter;
  public final SharedSQLiteStatement deletePointsSummaryStatement;
  public final SharedSQLiteStatement deleteUserEventsStatement;

  public EventPointsDao(RoomDatabase database) {
    this.database = database;
    this.eventTypeInsertionAdapter = new EntityInsertionAdapter<EventTypeEntity>(database) {
      @Override
      public void bind(SupportSQLiteStatement stmt, EventTypeEntity entity) {
        stmt.bindLong(1, entity.getEventTypeId());
        if (entity.getEventName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getEventName());
        }
        stmt.bindLong(3, entity.getPointValue());
        if (entity.getUserType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getUserType());
        }
      }

      @Override
      public String createQuery() {
        // OR IGNORE keeps the existing row when a new one breaks a constraint. Android then
        // reports -1 instead of a row id, so insertEventTypes can return -1 for event types that
        // are already stored.
        return "INSERT OR IGNORE INTO `event_types` (`event_type_id`,`event_name`,`point_value`,`user_type`) VALUES (?,?,?,?)";
      }
    };
    this.userEventInsertionAdapter = new EntityInsertionAdapter<StatsSummary>(database) {
      @Override
      public void bind(SupportSQLiteStatement stmt, StatsSummary entity) {
        stmt.bindLong(1, entity.eventId);
        stmt.bindLong(2, entity.eventTypeId);
        stmt.bindLong(3, entity.points);
        stmt.bindLong(4, entity.contentId);
        stmt.bindLong(5, entity.userType);
      }

      @Override
      public String createQuery() {
        // Rows that break a constraint are skipped in the same way, so insertHistory can return
        // -1.
        return "INSERT OR IGNORE INTO `user_events` (`event_id`,`event_type_id`,`points`,`content_id`,`user_type`) VALUES (?,?,?,?,?)";
      }
    };
    this.pointsSummaryInsertionAdapter = new EntityInsertionAdapter<Bounds>(database) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Bounds entity) {
        stmt.bindLong(1, entity.id);
        stmt.bindLong(2, entity.eventType);
        stmt.bindLong(3, entity.totalPoints);
        stmt.bindLong(4, entity.userType);
      }

      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an unset id lets SQLite pick the key when id
        // is an integer primary key. OR ABORT makes a clashing row throw instead of being replaced
        // or skipped.
        return "INSERT OR ABORT INTO `points_summary` (`id`,`event_type`,`total_points`,`user_type`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    // Shared statements are compiled once and handed out by acquire. Every caller must release its
    // statement afterwards, and countPoints and getTagCount do this on both the success path and
    // the failure path.
    this.deletePointsSummaryStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM points_summary";
      }
    };
    this.deleteUserEventsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM user_events";
      }
    };
  }

  @Override
  public long insertHistory(StatsSummary obj) {
    this.database.assertNotSuspendingTransaction();
    RoomDatabase database = this.database;
    database.assertNotMainThread();
    database.beginTransaction();
    long id;
    try {
      // If the insert throws, endTransaction in finally runs without a successful mark, so the
      // write is rolled back before the exception leaves.
      id = userEventInsertionAdapter.insertAndReturnId(obj);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return id;
  }

  @Override
  public List<Long> insertEventTypes(List<EventTypeEntity> obj) {
    this.database.assertNotSuspendingTransaction();
    RoomDatabase database = this.database;
    database.assertNotMainThread();
    database.beginTransaction();
    List<Long> ids;
    try {
      // The returned list holds one id per input element, in input order.
      ids = eventTypeInsertionAdapter.insertAndReturnIdsList(obj);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return ids;
  }

  @Override
  public List<Long> insertAllHistory(List<Bounds> obj) {
    this.database.assertNotSuspendingTransaction();
    RoomDatabase database = this.database;
    database.assertNotMainThread();
    database.beginTransaction();
    List<Long> ids;
    try {
      // An aborting row throws out of insertAndReturnIdsList, so every row inserted earlier in the
      // same batch is rolled back as well.
      ids = pointsSummaryInsertionAdapter.insertAndReturnIdsList(obj);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return ids;
  }

  /**
   * getColumnIndex returns -1 for a column the query did not select, and that field then keeps the
   * default of a new Bounds. For example, getPointsHistory selects no id column, so id is never
   * set from the cursor.
   */
  public final Bounds boundsFromCursor(Cursor cursor) {
    int idIndex = cursor.getColumnIndex("id");
    int eventTypeIndex = cursor.getColumnIndex("event_type");
    int totalPointsIndex = cursor.getColumnIndex("total_points");
    int userTypeIndex = cursor.getColumnIndex("user_type");
    Bounds entity = new Bounds();
    if (idIndex != -1) {
      entity.id = cursor.getInt(idIndex);
    }
    if (eventTypeIndex != -1) {
      entity.eventType = cursor.getInt(eventTypeIndex);
    }
    if (totalPointsIndex != -1) {
      entity.totalPoints = cursor.getInt(totalPointsIndex);
    }
    if (userTypeIndex != -1) {
      entity.userType = cursor.getInt(userTypeIndex);
    }
    return entity;
  }

  /**
   * points by event category
   * */
  public List<Bounds> queryPointsSummaries(SupportSQLiteQuery query) {
    database.assertNotSuspendingTransaction();
    // The cursor is closed in finally even if mapping throws. The list is presized from the
    // cursor's row count.
    Cursor cursor = DBUtil.query(database, query, false, null);
    ArrayList<Bounds> list;
    try {
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        list.add(boundsFromCursor(cursor));
      }
    } finally {
      cursor.close();
    }
    return list;
  }

  @Override
  public List<Bounds> getPointsHistory(int userType) {
    // The aliases make the result columns match the names boundsFromCursor reads. For example,
    // rows for user type 2 of (type 5, 10 points), (type 5, 3 points) and (type 7, 4 points) give
    // two Bounds: type 5 with 13 points and type 7 with 4 points.
    String sql = "SELECT event_type_id as event_type, sum(points) as total_points, user_type FROM user_events"
        + " WHERE user_type = ? GROUP BY event_type_id";

    SimpleSQLiteQuery sqlQuery = new SimpleSQLiteQuery(sql, new Object[] { userType });

    return queryPointsSummaries(sqlQuery);
  }

  /**
   * points by user type
   * */
  @Override
  public List<Bounds> getPointsByUser(int userType) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM points_summary WHERE user_type = ?", 1);
    query.bindLong(1, userType);
    database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(database, query, false, null);
    ArrayList<Bounds> list;
    try {
      // Unlike boundsFromCursor, a missing column throws here rather than leaving a field unset.
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int eventTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_type");
      int totalPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_points");
      int userTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_type");
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        Bounds entity = new Bounds();
        entity.id = cursor.getInt(idIndex);
        entity.eventType = cursor.getInt(eventTypeIndex);
        entity.totalPoints = cursor.getInt(totalPointsIndex);
        entity.userType = cursor.getInt(userTypeIndex);
        list.add(entity);
      }
    } finally {
      cursor.close();
      // query.release() runs after the cursor is closed, on both normal and exceptional exit.
      query.release();
    }
    return list;
  }

  public List<UserTypePoints> queryPointsTotals(SupportSQLiteQuery query) {
    database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(database, query, false, null);
    ArrayList<UserTypePoints> list;
    try {
      // Columns are found by the aliases userType and totalPoints set in the SQL. If an alias is
      // missing, every row gets 0 for that value.
      int userTypeIndex = CursorUtil.getColumnIndex(cursor, "userType");
      int totalPointsIndex = CursorUtil.getColumnIndex(cursor, "totalPoints");
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        int userType = userTypeIndex == -1 ? 0 : cursor.getInt(userTypeIndex);
        int totalPoints = totalPointsIndex == -1 ? 0 : cursor.getInt(totalPointsIndex);
        list.add(new UserTypePoints(userType, totalPoints));
      }
    } finally {
      cursor.close();
    }
    return list;
  }

  @Override
  public List<UserTypePoints> getAllTags() {
    // This sums the stored points_summary totals per user type and applies no filter on sign.
    String sql = "SELECT user_type as userType, sum(total_points) as totalPoints FROM points_summary GROUP BY user_type";
    return queryPointsTotals( new SimpleSQLiteQuery(sql, new Object[0]) );
  }

  public List<UserTypePoints> queryUserEventTotals(SupportSQLiteQuery query) {
    database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(database, query, false, null);
    ArrayList<UserTypePoints> list;
    try {
      int userTypeIndex = CursorUtil.getColumnIndex(cursor, "userType");
      int totalPointsIndex = CursorUtil.getColumnIndex(cursor, "totalPoints");
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        int userType = userTypeIndex == -1 ? 0 : cursor.getInt(userTypeIndex);
        int totalPoints = totalPointsIndex == -1 ? 0 : cursor.getInt(totalPointsIndex);
        list.add(new UserTypePoints(userType, totalPoints));
      }
    } finally {
      cursor.close();
    }
    return list;
  }

  @Override
  public List<UserTypePoints> getAllCategories() {
    // Only positive points count. For example, events of 5, -2 and 3 for one user type give a
    // totalPoints of 8, and a user type with no positive events gets no row at all.
    String sql = "SELECT user_type as userType, sum(points) as totalPoints FROM user_events WHERE points > 0 GROUP BY user_type;";
    return queryUserEventTotals( new SimpleSQLiteQuery(sql, new Object[0]) );
  }

  @Override
  public StatsSummary getCategory(int eventId) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_events WHERE event_id = ?", 1);
    query.bindLong(1, eventId);
    this.database.assertNotSuspendingTransaction();
    RoomDatabase database = this.database;
    StatsSummary summary = null;
    Cursor cursor = DBUtil.query(database, query, false, null);
    try {
      int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
      int eventTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_type_id");
      int pointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "points");
      int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
      int userTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_type");
      // Only the first matching row is read. When no event matches, the method returns null.
      if (cursor.moveToFirst()) {
        summary = new StatsSummary();
        summary.eventId = cursor.getInt(eventIdIndex);
        summary.eventTypeId = cursor.getInt(eventTypeIdIndex);
        summary.points = cursor.getInt(pointsIndex);
        summary.contentId = cursor.getInt(contentIdIndex);
        summary.userType = cursor.getInt(userTypeIndex);
      }
    } finally {
      cursor.close();
      query.release();
    }
    return summary;
  }

  @Override
  public int countPoints() {
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = deleteUserEventsStatement.acquire();
    RoomDatabase database = this.database;
    database.assertNotMainThread();
    database.beginTransaction();
    int deleted;
    try {
      // Deletes every row of user_events and returns the number of rows removed.
      deleted = stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } catch (Throwable t) {
      this.database.endTransaction();
      deleteUserEventsStatement.release(stmt);
      throw t;
    }
    this.database.endTransaction();
    // release the shared statement
    SharedSQLiteStatement statement = deleteUserEventsStatement;
    statement.release(stmt);
    return deleted;
  }

  @Override
  public int getTagCount() {
    this.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = deletePointsSummaryStatement.acquire();
    RoomDatabase database = this.database;
    database.assertNotMainThread();
    database.beginTransaction();
    int deleted;
    try {
      // Deletes every row of points_summary and returns the count, using the same rollback and
      // release order as countPoints.
      deleted = stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } catch (Throwable t) {
      this.database.endTransaction();
      deletePointsSummaryStatement.release(stmt);
      throw t;
    }
    this.database.endTransaction();
    // release the shared statement
    SharedSQLiteStatement statement = deletePointsSummaryStatement;
    statement.release(stmt);
    return deleted;
  }
}
