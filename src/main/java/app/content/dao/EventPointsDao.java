package app.content.dao;

import android.database.Cursor;

import app.content.model2.EventTypeEntity;
import app.content.model2.StatsSummary;
import app.profile.model.Bounds;
import app.points.UserTypePoints;

import java.util.ArrayList;
import java.util.List;

public final class EventPointsDao implements EventPointsQueries {
  public final l.z.m_2 database;
  public final l.z.h<EventTypeEntity> eventTypeInsertionAdapter;
  public final l.z.h<StatsSummary> userEventInsertionAdapter;
  public final l.z.h<Bounds> pointsSummaryInsertionAdapter;
  public final l.z.y_2 deletePointsSummaryStatement;
  public final l.z.y_2 deleteUserEventsStatement;

  public EventPointsDao(l.z.m_2 database) {
    this.database = database;
    this.eventTypeInsertionAdapter = new l.z.h<EventTypeEntity>(database) {
      @Override
      public void e(l.c0.a.f stmt, EventTypeEntity entity) {
        stmt.p0(1, entity.getEventTypeId());
        if (entity.getEventName() == null) {
          stmt.M(2);
        } else {
          stmt.c(2, entity.getEventName());
        }
        stmt.p0(3, entity.getPointValue());
        if (entity.getUserType() == null) {
          stmt.M(4);
        } else {
          stmt.c(4, entity.getUserType());
        }
      }

      @Override
      public String c() {
        // OR IGNORE skips a row whose key conflicts and keeps the existing row.
        return "INSERT OR IGNORE INTO `event_types` (`event_type_id`,`event_name`,`point_value`,`user_type`) VALUES (?,?,?,?)";
      }
    };
    // Binds the StatsSummary fields in the same order as the user_events columns. All five are
    // bound as numbers, so none is written as NULL.
    this.userEventInsertionAdapter = new l.z.h<StatsSummary>(database) {
      @Override
      public void e(l.c0.a.f stmt, StatsSummary entity) {
        stmt.p0(1, entity.eventId);
        stmt.p0(2, entity.eventTypeId);
        stmt.p0(3, entity.points);
        stmt.p0(4, entity.contentId);
        stmt.p0(5, entity.userType);
      }

      @Override
      public String c() {
        return "INSERT OR IGNORE INTO `user_events` (`event_id`,`event_type_id`,`points`,`content_id`,`user_type`) VALUES (?,?,?,?,?)";
      }
    };
    this.pointsSummaryInsertionAdapter = new l.z.h<Bounds>(database) {
      @Override
      public void e(l.c0.a.f stmt, Bounds entity) {
        stmt.p0(1, entity.id);
        stmt.p0(2, entity.eventType);
        stmt.p0(3, entity.totalPoints);
        stmt.p0(4, entity.userType);
      }

      @Override
      public String c() {
        // nullif turns an id of 0 into NULL. A new Bounds left at id 0 therefore gets its key from
        // the database. A repeated non-zero id hits OR ABORT and throws.
        return "INSERT OR ABORT INTO `points_summary` (`id`,`event_type`,`total_points`,`user_type`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    this.deletePointsSummaryStatement = new l.z.y_2(database) {
      @Override
      public String c() {
        return "DELETE FROM points_summary";
      }
    };
    this.deleteUserEventsStatement = new l.z.y_2(database) {
      @Override
      public String c() {
        return "DELETE FROM user_events";
      }
    };
  }

  @Override
  public long insertHistory(StatsSummary obj) {
    this.database.b();
    l.z.m_2 database = this.database;
    database.a();
    database.i();
    long id;
    try {
      id = userEventInsertionAdapter.h(obj);
      this.database.o();
    } finally {
      this.database.j();
    }
    return id;
  }

  @Override
  public List<Long> insertEventTypes(List<EventTypeEntity> obj) {
    this.database.b();
    l.z.m_2 database = this.database;
    database.a();
    database.i();
    List<Long> ids;
    try {
      ids = eventTypeInsertionAdapter.i(obj);
      this.database.o();
    } finally {
      this.database.j();
    }
    return ids;
  }

  @Override
  public List<Long> insertAllHistory(List<Bounds> obj) {
    this.database.b();
    l.z.m_2 database = this.database;
    database.a();
    database.i();
    List<Long> ids;
    try {
      // If one element throws, o() is skipped for the whole list, not just that element.
      ids = pointsSummaryInsertionAdapter.i(obj);
      this.database.o();
    } finally {
      this.database.j();
    }
    return ids;
  }

  /**
   * Columns absent from the result leave that Bounds field at its default. This lets the id-less
   * query in getPointsHistory share this mapping.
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
  public List<Bounds> queryPointsSummaries(l.c0.a.e query) {
    database.b();
    Cursor cursor = l.z.c0.b.b(database, query, false, null);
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
    // Sums user_events per event type for one user type. For example, rows (type 2, 5 pts), (type
    // 2, 3 pts) and (type 4, 1 pt) give Bounds (2, 8) and (4, 1). No id column is selected, so id
    // keeps its default.
    String sql = "SELECT event_type_id as event_type, sum(points) as total_points, user_type FROM user_events"
        + " WHERE user_type = ? GROUP BY event_type_id";

    l.c0.a.a sqlQuery = new l.c0.a.a(sql, new Object[] { userType });

    return queryPointsSummaries(sqlQuery);
  }

  /**
   * points by user type
   * */
  @Override
  public List<Bounds> getPointsByUser(int userType) {
    l.z.u_2 query = l.z.u_2.g("SELECT * FROM points_summary WHERE user_type = ?", 1);
    query.p0(1, userType);
    database.b();
    Cursor cursor = l.z.c0.b.b(database, query, false, null);
    ArrayList<Bounds> list;
    try {
      int idIndex = k.a.b.b.a.F(cursor, "id");
      int eventTypeIndex = k.a.b.b.a.F(cursor, "event_type");
      int totalPointsIndex = k.a.b.b.a.F(cursor, "total_points");
      int userTypeIndex = k.a.b.b.a.F(cursor, "user_type");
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
      // query.h() runs after the cursor is closed, on both normal and exceptional exit.
      query.h();
    }
    return list;
  }

  public List<UserTypePoints> queryPointsTotals(l.c0.a.e query) {
    database.b();
    Cursor cursor = l.z.c0.b.b(database, query, false, null);
    ArrayList<UserTypePoints> list;
    try {
      int userTypeIndex = k.a.b.b.a.E(cursor, "userType");
      int totalPointsIndex = k.a.b.b.a.E(cursor, "totalPoints");
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // A missing alias yields 0 for that value instead of failing.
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
    // Totals points_summary per user type. For example, rows with total_points 8 and 1 for user
    // type 1 give (1, 9).
    String sql = "SELECT user_type as userType, sum(total_points) as totalPoints FROM points_summary GROUP BY user_type";
    return queryPointsTotals( new l.c0.a.a(sql, new Object[0]) );
  }

  public List<UserTypePoints> queryUserEventTotals(l.c0.a.e query) {
    database.b();
    Cursor cursor = l.z.c0.b.b(database, query, false, null);
    ArrayList<UserTypePoints> list;
    try {
      int userTypeIndex = k.a.b.b.a.E(cursor, "userType");
      int totalPointsIndex = k.a.b.b.a.E(cursor, "totalPoints");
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
    // Only rows with points above 0 are summed. A user type whose events all have zero or negative
    // points gets no entry at all.
    String sql = "SELECT user_type as userType, sum(points) as totalPoints FROM user_events WHERE points > 0 GROUP BY user_type;";
    return queryUserEventTotals( new l.c0.a.a(sql, new Object[0]) );
  }

  @Override
  public StatsSummary getCategory(int eventId) {
    l.z.u_2 query = l.z.u_2.g("SELECT * FROM user_events WHERE event_id = ?", 1);
    query.p0(1, eventId);
    this.database.b();
    l.z.m_2 database = this.database;
    StatsSummary summary = null;
    Cursor cursor = l.z.c0.b.b(database, query, false, null);
    try {
      int eventIdIndex = k.a.b.b.a.F(cursor, "event_id");
      int eventTypeIdIndex = k.a.b.b.a.F(cursor, "event_type_id");
      int pointsIndex = k.a.b.b.a.F(cursor, "points");
      int contentIdIndex = k.a.b.b.a.F(cursor, "content_id");
      int userTypeIndex = k.a.b.b.a.F(cursor, "user_type");
      // Only the first matching row is read. With no match, null is returned.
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
      query.h();
    }
    return summary;
  }

  /**
   * Deletes every row of user_events and returns how many were removed. On failure, the statement
   * is handed to d() before the exception is rethrown.
   */
  @Override
  public int countPoints() {
    this.database.b();
    l.c0.a.f stmt = deleteUserEventsStatement.a();
    l.z.m_2 database = this.database;
    database.a();
    database.i();
    int deleted;
    try {
      deleted = stmt.F();
      this.database.o();
    } catch (Throwable t) {
      this.database.j();
      deleteUserEventsStatement.d(stmt);
      throw t;
    }
    this.database.j();
    // release the shared statement
    l.z.y_2 statement = deleteUserEventsStatement;
    // The flag is cleared only when stmt is the same object held in statement.c.
    if (stmt == statement.c) {
      statement.a.set(false);
    }
    return deleted;
  }

  /**
   * Deletes every row of points_summary and returns how many were removed. Error handling and
   * statement release match countPoints.
   */
  @Override
  public int getTagCount() {
    this.database.b();
    l.c0.a.f stmt = deletePointsSummaryStatement.a();
    l.z.m_2 database = this.database;
    database.a();
    database.i();
    int deleted;
    try {
      deleted = stmt.F();
      this.database.o();
    } catch (Throwable t) {
      this.database.j();
      deletePointsSummaryStatement.d(stmt);
      throw t;
    }
    this.database.j();
    // release the shared statement
    l.z.y_2 statement = deletePointsSummaryStatement;
    if (stmt == statement.c) {
      statement.a.set(false);
    }
    return deleted;
  }
}
