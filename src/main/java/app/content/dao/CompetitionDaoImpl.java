/*
 * Room data access for competitions: it writes competition, prize and competition-to-content link
 * rows, marks a competition as joined, and reads competitions together with their prize and
 * content type. Reads walk the cursor twice. The first pass gathers the prize_id and
 * content_type_id of every row. The two __fetchRelationship helpers then load those rows by id in
 * batched IN queries. The second pass builds each Competition from its entity plus the looked-up
 * prize and content type. Every write runs inside a transaction and must not run on the main
 * thread, and the two Flow methods re-query when Room reports changes to the tables they name.
 */
package app.content.dao;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import app.competition.data.ParticipationCount;
import app.competition.model.Competition;
import app.competition.model.CompetitionContentCrossRef;
import app.competition.model.CompetitionEntity;
import app.competition.model.Prize;
import app.converters.DateTimes;

import com.lorredex.domain.content.ContentType;

import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;


/**
 * Each query, adapter and transaction here runs against __db; statements and adapters are built
 * once in the constructor and reused across calls.
 */
public final class CompetitionDaoImpl implements ContentDao {
  /**
   * Database every statement runs on; its change tracking is also what makes the Flow methods emit
   * again after writes.
   */
  public final RoomDatabase __db;

  /**
   * Writes competition rows with INSERT OR IGNORE, so an entity that would break a constraint is
   * skipped and the stored row stays as it was; used by deleteContents.
   */
  public final EntityInsertionAdapter<CompetitionEntity> __insertionAdapterOfCompetitionEntity;

  /**
   * Writes prize rows with INSERT OR IGNORE; used by updateContents, and these rows are what
   * __fetchRelationshipPrize later reads back by id.
   */
  public final EntityInsertionAdapter<Prize> __insertionAdapterOfPrize;

  /**
   * One compiled UPDATE for a single competition id; a caller acquires it, binds the id and must
   * release it afterwards, as getEntryCount does.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateParticipationStatement;

  /**
   * Writes competition-to-content links with INSERT OR ABORT, so a constraint conflict throws
   * instead of being skipped; used by insertContent and saveContents.
   */
  public final EntityInsertionAdapter<CompetitionContentCrossRef> __insertionAdapterOfCompetitionContentCrossRef;

  public CompetitionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompetitionEntity = new EntityInsertionAdapter<CompetitionEntity>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders; bind below must fill positions 1 to 14 in exactly this column
        // order, so adding or reordering a column means changing both.
        return "INSERT OR IGNORE INTO `competition` (`id`,`title`,`description`,`word_limit`,`content_type_id`,`start_date`,`end_date`,`max_entries`,`prize_id`,`bg_url`,`cover_url`,`last_modified`,`has_participated`,`languages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CompetitionEntity value) {
        // Nullable text fields are bound as SQL NULL instead of being passed to bindString, which
        // keeps a null title or URL from reaching the string binder.
        statement.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDescription());
        }
        statement.bindLong(4, value.getWordLimit());
        statement.bindLong(5, value.getContentTypeId());
        final String _tmp;
        // Dates are stored as the text DateTimes.formatZonedDateTime produces, and the read
        // methods turn that text back with parseZonedDateTime; a null result is stored as NULL.
        _tmp = DateTimes.INSTANCE.formatZonedDateTime(value.getStartDate());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateTimes.INSTANCE.formatZonedDateTime(value.getEndDate());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        statement.bindLong(8, value.getMaxEntries());
        statement.bindLong(9, value.getPrizeId());
        if (value.getBgUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getBgUrl());
        }
        if (value.getCoverUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getCoverUrl());
        }
        final String _tmp_2;
        _tmp_2 = DateTimes.INSTANCE.formatZonedDateTime(value.getLastModified());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final int _tmp_3;
        // Booleans are stored as integers: true binds 1 and false binds 0, matching the != 0 test
        // used when rows are read back.
        _tmp_3 = value.getHasParticipated() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        if (value.getCommaSeparatedLanguages() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getCommaSeparatedLanguages());
        }
      }
    };
    this.__insertionAdapterOfPrize = new EntityInsertionAdapter<Prize>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `prize` (`id`,`description`,`link`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Prize value) {
        // Prize id is bound as a long, and the two text columns may be NULL.
        statement.bindLong(1, value.getId());
        if (value.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDescription());
        }
        if (value.getLink() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLink());
        }
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfUpdateParticipationStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only sets the flag to 1; nothing in this class sets it back to 0, and flagged rows drop
        // out of observeCompetitions.
        final String _query = "UPDATE competition SET has_participated = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfCompetitionContentCrossRef = new EntityInsertionAdapter<CompetitionContentCrossRef>(__db) {
      @Override
      public String createQuery() {
        // last_modified holds DateTimes text; getCategoriesFlow sorts by this column and reports
        // it as the participation date.
        return "INSERT OR ABORT INTO `competition_content_cross_ref` (`competition_id`,`content_id`,`last_modified`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CompetitionContentCrossRef value) {
        statement.bindLong(1, value.getCompetitionId());
        statement.bindLong(2, value.getContentId());
        final String _tmp;
        _tmp = DateTimes.INSTANCE.formatZonedDateTime(value.getLastModified());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
  }

  /**
   * Emits up to maxNumber competitions whose has_participated is 0, greatest last_modified first,
   * each with its prize and content type. It emits again whenever prize, content_types or
   * competition change. Example: maxNumber 5 with eight unjoined rows gives the top five. After
   * getEntryCount marks one of them, the next emission leaves it out and brings in the sixth.
   */
  @Override
  public Flow<List<Competition>> observeCompetitions(final int maxNumber) {
    final String _sql = "SELECT * FROM competition WHERE has_participated = 0 ORDER BY last_modified DESC LIMIT ?";
    // The statement is held for the life of the Flow and released only in finalize below, because
    // every re-emission runs it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, maxNumber);
    // The true flag makes Room run the callable in a transaction context; the table list decides
    // which writes trigger a new query.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"prize",
        "content_types",
        "competition"}, new Callable<List<Competition>>() {
      @Override
      public List<Competition> call() throws Exception {
        // The main query and both relationship lookups share one transaction, so they read one
        // consistent state. endTransaction in the outer finally runs even if mapping throws.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfWordLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "word_limit");
            final int _cursorIndexOfContentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type_id");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorIndexOfMaxEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "max_entries");
            final int _cursorIndexOfPrizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_id");
            final int _cursorIndexOfBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_url");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            final int _cursorIndexOfHasParticipated = CursorUtil.getColumnIndexOrThrow(_cursor, "has_participated");
            final int _cursorIndexOfCommaSeparatedLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
            // These maps serve as key sets: each distinct prize_id and content_type_id is put with
            // a null value, so repeated ids collapse to one key; 10 is only the starting capacity.
            final LongSparseArray<Prize> _collectionPrize = new LongSparseArray<Prize>(10);
            final LongSparseArray<ContentType> _collectionContentTypes = new LongSparseArray<ContentType>(10);
            // First pass reads only the two foreign-key columns, so related rows are loaded in two
            // queries rather than a pair of queries per competition.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfPrizeId);
              _collectionPrize.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfContentTypeId);
              _collectionContentTypes.put(_tmpKey_1, null);
            }
            // Rewind to before the first row so the second loop's moveToNext starts at row 0
            // again.
            _cursor.moveToPosition(-1);
            // Fills the maps in place; an id with no matching row stays mapped to null, and that
            // null is what the Competition receives.
            __fetchRelationshipPrize(_collectionPrize);
            __fetchRelationshipContentTypes(_collectionContentTypes);
            // Sized to the row count, which the LIMIT caps at maxNumber.
            final List<Competition> _result = new ArrayList<Competition>(_cursor.getCount());
            // Second pass builds one Competition per row in cursor order, so the list keeps the
            // ORDER BY last_modified DESC order.
            while(_cursor.moveToNext()) {
              final CompetitionEntity _tmpCompetition;
              // The entity is built only when at least one of the fourteen columns is non-null. A
              // row with every column null gives a Competition with a null entity, but its prize
              // and content type are still looked up.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWordLimit) && _cursor.isNull(_cursorIndexOfContentTypeId) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfMaxEntries) && _cursor.isNull(_cursorIndexOfPrizeId) && _cursor.isNull(_cursorIndexOfBgUrl) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfLastModified) && _cursor.isNull(_cursorIndexOfHasParticipated) && _cursor.isNull(_cursorIndexOfCommaSeparatedLanguages))) {
                final int _tmpId;
                // Ids are read as int here but as long for the map lookups below; the int value
                // widens to the same long key.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final int _tmpWordLimit;
                _tmpWordLimit = _cursor.getInt(_cursorIndexOfWordLimit);
                final int _tmpContentTypeId;
                _tmpContentTypeId = _cursor.getInt(_cursorIndexOfContentTypeId);
                final ZonedDateTime _tmpStartDate;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfStartDate);
                }
                // A NULL column reaches parseZonedDateTime as null; what it returns then is up to
                // DateTimes.
                _tmpStartDate = DateTimes.INSTANCE.parseZonedDateTime(_tmp);
                final ZonedDateTime _tmpEndDate;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
                }
                _tmpEndDate = DateTimes.INSTANCE.parseZonedDateTime(_tmp_1);
                final int _tmpMaxEntries;
                _tmpMaxEntries = _cursor.getInt(_cursorIndexOfMaxEntries);
                final int _tmpPrizeId;
                _tmpPrizeId = _cursor.getInt(_cursorIndexOfPrizeId);
                final String _tmpBgUrl;
                if (_cursor.isNull(_cursorIndexOfBgUrl)) {
                  _tmpBgUrl = null;
                } else {
                  _tmpBgUrl = _cursor.getString(_cursorIndexOfBgUrl);
                }
                final String _tmpCoverUrl;
                if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
                  _tmpCoverUrl = null;
                } else {
                  _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                }
                final ZonedDateTime _tmpLastModified;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastModified)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfLastModified);
                }
                _tmpLastModified = DateTimes.INSTANCE.parseZonedDateTime(_tmp_2);
                final boolean _tmpHasParticipated;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfHasParticipated);
                // Any non-zero integer counts as participated: a stored 1 gives true and 0 gives
                // false.
                _tmpHasParticipated = _tmp_3 != 0;
                final String _tmpCommaSeparatedLanguages;
                if (_cursor.isNull(_cursorIndexOfCommaSeparatedLanguages)) {
                  _tmpCommaSeparatedLanguages = null;
                } else {
                  _tmpCommaSeparatedLanguages = _cursor.getString(_cursorIndexOfCommaSeparatedLanguages);
                }
                _tmpCompetition = new CompetitionEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpWordLimit,_tmpContentTypeId,_tmpStartDate,_tmpEndDate,_tmpMaxEntries,_tmpPrizeId,_tmpBgUrl,_tmpCoverUrl,_tmpLastModified,_tmpHasParticipated,_tmpCommaSeparatedLanguages);
              } else {
                _tmpCompetition = null;
              }
              final Prize _tmpPrize;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfPrizeId);
              // The key was gathered in the first pass, so every row finds an entry; its value is
              // null when no prize row had that id.
              _tmpPrize = _collectionPrize.get(_tmpKey_2);
              final ContentType _tmpContentTypes;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfContentTypeId);
              _tmpContentTypes = _collectionContentTypes.get(_tmpKey_3);
              _result.add(new Competition(_tmpCompetition,_tmpPrize,_tmpContentTypes));
            }
            // Marks the transaction successful so endTransaction commits instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled query statement once the callable is garbage collected, which happens
      // after the Flow is no longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads one competition by id on the calling thread, with its prize and content type, or returns
   * null when no row has that id. Unlike observeCompetitions, it opens no transaction, so the
   * related rows are read by separate queries.
   */
  @Override
  public Competition getCompetition(final int competitionId) {
    final String _sql = "SELECT * FROM competition WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, competitionId);
    // Room rejects this blocking call while a suspending transaction is active on the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfWordLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "word_limit");
      final int _cursorIndexOfContentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfMaxEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "max_entries");
      final int _cursorIndexOfPrizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "prize_id");
      final int _cursorIndexOfBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_url");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
      final int _cursorIndexOfHasParticipated = CursorUtil.getColumnIndexOrThrow(_cursor, "has_participated");
      final int _cursorIndexOfCommaSeparatedLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
      final LongSparseArray<Prize> _collectionPrize = new LongSparseArray<Prize>(10);
      final LongSparseArray<ContentType> _collectionContentTypes = new LongSparseArray<ContentType>(10);
      // Same key-gathering pass as observeCompetitions, although only the first row is mapped
      // afterwards.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfPrizeId);
        _collectionPrize.put(_tmpKey, null);
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfContentTypeId);
        _collectionContentTypes.put(_tmpKey_1, null);
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipPrize(_collectionPrize);
      __fetchRelationshipContentTypes(_collectionContentTypes);
      final Competition _result;
      // Only the first row is mapped, so any further matching rows are ignored; an empty result
      // leaves _result null.
      if (_cursor.moveToFirst()) {
        final CompetitionEntity _tmpCompetition;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWordLimit) && _cursor.isNull(_cursorIndexOfContentTypeId) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfMaxEntries) && _cursor.isNull(_cursorIndexOfPrizeId) && _cursor.isNull(_cursorIndexOfBgUrl) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfLastModified) && _cursor.isNull(_cursorIndexOfHasParticipated) && _cursor.isNull(_cursorIndexOfCommaSeparatedLanguages))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final int _tmpWordLimit;
          _tmpWordLimit = _cursor.getInt(_cursorIndexOfWordLimit);
          final int _tmpContentTypeId;
          _tmpContentTypeId = _cursor.getInt(_cursorIndexOfContentTypeId);
          final ZonedDateTime _tmpStartDate;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfStartDate);
          }
          _tmpStartDate = DateTimes.INSTANCE.parseZonedDateTime(_tmp);
          final ZonedDateTime _tmpEndDate;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
          }
          _tmpEndDate = DateTimes.INSTANCE.parseZonedDateTime(_tmp_1);
          final int _tmpMaxEntries;
          _tmpMaxEntries = _cursor.getInt(_cursorIndexOfMaxEntries);
          final int _tmpPrizeId;
          _tmpPrizeId = _cursor.getInt(_cursorIndexOfPrizeId);
          final String _tmpBgUrl;
          if (_cursor.isNull(_cursorIndexOfBgUrl)) {
            _tmpBgUrl = null;
          } else {
            _tmpBgUrl = _cursor.getString(_cursorIndexOfBgUrl);
          }
          final String _tmpCoverUrl;
          if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
            _tmpCoverUrl = null;
          } else {
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
          }
          final ZonedDateTime _tmpLastModified;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfLastModified)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfLastModified);
          }
          _tmpLastModified = DateTimes.INSTANCE.parseZonedDateTime(_tmp_2);
          final boolean _tmpHasParticipated;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasParticipated);
          _tmpHasParticipated = _tmp_3 != 0;
          final String _tmpCommaSeparatedLanguages;
          if (_cursor.isNull(_cursorIndexOfCommaSeparatedLanguages)) {
            _tmpCommaSeparatedLanguages = null;
          } else {
            _tmpCommaSeparatedLanguages = _cursor.getString(_cursorIndexOfCommaSeparatedLanguages);
          }
          _tmpCompetition = new CompetitionEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpWordLimit,_tmpContentTypeId,_tmpStartDate,_tmpEndDate,_tmpMaxEntries,_tmpPrizeId,_tmpBgUrl,_tmpCoverUrl,_tmpLastModified,_tmpHasParticipated,_tmpCommaSeparatedLanguages);
        } else {
          _tmpCompetition = null;
        }
        final Prize _tmpPrize;
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfPrizeId);
        _tmpPrize = _collectionPrize.get(_tmpKey_2);
        final ContentType _tmpContentTypes;
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfContentTypeId);
        _tmpContentTypes = _collectionContentTypes.get(_tmpKey_3);
        _result = new Competition(_tmpCompetition,_tmpPrize,_tmpContentTypes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away, after the cursor is closed, because this query runs only once, unlike
      // the Flow queries.
      _statement.release();
    }
  }

  /**
   * Runs the shared UPDATE statement: it sets has_participated to 1 for competitionId and returns
   * the number of affected rows. For example, it returns 1 for a stored id and 0 for an unknown
   * one. The write makes observeCompetitions re-query and drop that competition.
   */
  @Override
  public int getEntryCount(final int competitionId) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before beginTransaction; if the update throws, setTransactionSuccessful is
    // skipped and the transaction rolls back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParticipationStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, competitionId);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // executeUpdateDelete gives the affected-row count, which becomes the method result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();;
      // Hands the shared statement back once it is done.
      __preparedStmtOfUpdateParticipationStatement.release(_stmt);
    }
  }

  /**
   * Adds one competition-to-content link and returns its SQLite row id. Because the adapter uses
   * INSERT OR ABORT, a constraint conflict throws, setTransactionSuccessful is skipped and the
   * transaction rolls back. A successful insert makes getCategoriesFlow re-query.
   */
  @Override
  public long insertContent(final CompetitionContentCrossRef content) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCompetitionContentCrossRef.insertAndReturnId(content);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();;
    }
  }

  /**
   * Writes the given prizes in one transaction with INSERT OR IGNORE: a prize that conflicts with
   * a stored row is skipped and the stored values stay, and the rest are added. An empty list
   * commits without writing anything. New prizes can change what observeCompetitions attaches,
   * since that Flow observes the prize table.
   */
  @Override
  public void updateContents(final List<Prize> contents) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrize.insert(contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();;
    }
  }

  /**
   * Emits one ParticipationCount per competition id found in competition_content_cross_ref, in
   * descending last_modified order. entryCount comes from the correlated count subquery, and
   * participationDate is a last_modified value from one of that competition's rows. Example: three
   * link rows for competition 7 and one for competition 9 give two items, with entryCount 3 and 1.
   * It re-queries whenever that table changes.
   */
  @Override
  public Flow<List<ParticipationCount>> getCategoriesFlow() {
    final String _sql = "SELECT DISTINCT cdcr.competition_id AS competitionId, (select count(*) from competition_content_cross_ref where competition_id = cdcr.competition_id) AS entryCount, cdcr.last_modified AS participationDate FROM competition_content_cross_ref cdcr GROUP BY competition_id ORDER BY cdcr.last_modified DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No transaction is requested because this is a single query with no relationship lookups.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"competition_content_cross_ref"}, new Callable<List<ParticipationCount>>() {
      @Override
      public List<ParticipationCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionId");
          final int _cursorIndexOfEntryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "entryCount");
          final int _cursorIndexOfParticipationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "participationDate");
          final List<ParticipationCount> _result = new ArrayList<ParticipationCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ParticipationCount _item;
            final int _tmpCompetitionId;
            _tmpCompetitionId = _cursor.getInt(_cursorIndexOfCompetitionId);
            final int _tmpEntryCount;
            _tmpEntryCount = _cursor.getInt(_cursorIndexOfEntryCount);
            final ZonedDateTime _tmpParticipationDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfParticipationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParticipationDate);
            }
            // A NULL last_modified reaches parseZonedDateTime as null.
            _tmpParticipationDate = DateTimes.INSTANCE.parseZonedDateTime(_tmp);
            _item = new ParticipationCount(_tmpCompetitionId,_tmpEntryCount,_tmpParticipationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in observeCompetitions, the statement lives as long as the Flow's callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Writes the given competition entities through the INSERT OR IGNORE adapter in one transaction,
   * and no row is removed. An entity that conflicts with a stored row is skipped, so that row
   * stays as it was, including a has_participated already set to 1.
   */
  @Override
  public void deleteContents(final List<CompetitionEntity> contents) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompetitionEntity.insert(contents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();;
    }
  }

  /**
   * Inserts all links in one transaction. Because the adapter uses INSERT OR ABORT, one
   * conflicting link throws and rolls back the whole batch, not just that link.
   */
  @Override
  public void saveContents(final List<CompetitionContentCrossRef> crossRef) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompetitionContentCrossRef.insert(crossRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();;
    }
  }

  /**
   * Fills a key-only map in place: on return, each key whose id exists in prize maps to a new
   * Prize, and the rest stay null. Callers must put the keys first with null values, as the read
   * methods do. An empty map returns at once without a query.
   */
  public final void __fetchRelationshipPrize(
      LongSparseArray<Prize>  _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are loaded in chunks of 999.
    if (_map.size() > 999) {
      // Example: 2,500 keys are split into chunks of 999, 999 and 502. Each chunk holds at most
      // 999 keys, so the recursive call takes the single-query path, and putAll copies its loaded
      // prizes back into _map. 999 keeps each IN list within SQLite's default limit on bound
      // parameters.
      LongSparseArray<Prize> _tmpCollection = new LongSparseArray<Prize>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpCollection.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is loaded and merged, and a fresh chunk is started.
        if (_tmpIndex == 999) {
          __fetchRelationshipPrize(_tmpCollection);
          _map.putAll(_tmpCollection);
          _tmpCollection = new LongSparseArray<Prize>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the last partial chunk, such as the 502 keys left over in the example above.
      if(_tmpIndex > 0) {
        __fetchRelationshipPrize(_tmpCollection);
        _map.putAll(_tmpCollection);
      }
      return;
    }
    // Builds an IN list with one placeholder per key; for example, three keys give IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`description`,`link` FROM `prize` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map index order, one key per placeholder.
    for (int _item = 0; _item < _map.size(); _item++) {
      final long _item_1 = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _item_1);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the result has no id column, the map is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested ids are stored, so the map never gains keys beyond the caller's set.
        if (_map.containsKey(_tmpKey)) {
          final Prize _item_2;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpLink;
          if (_cursor.isNull(_cursorIndexOfLink)) {
            _tmpLink = null;
          } else {
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
          }
          _item_2 = new Prize(_tmpId,_tmpDescription,_tmpLink);
          // Replaces the null placeholder with the loaded prize.
          _map.put(_tmpKey,_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same in-place fill as __fetchRelationshipPrize, keyed by content_types.type_id: matched keys
   * get a ContentType built with the no-argument constructor and setters, and unmatched keys stay
   * null.
   */
  public final void __fetchRelationshipContentTypes(
      LongSparseArray<ContentType>  _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are loaded in chunks of 999.
    if (_map.size() > 999) {
      // Same chunking as for prizes; for example, 1,000 keys run as one query of 999 keys and one
      // of 1.
      LongSparseArray<ContentType> _tmpCollection = new LongSparseArray<ContentType>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpCollection.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipContentTypes(_tmpCollection);
          _map.putAll(_tmpCollection);
          _tmpCollection = new LongSparseArray<ContentType>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipContentTypes(_tmpCollection);
        _map.putAll(_tmpCollection);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The column names listed here must match the index lookups below; each row found is matched
    // back to the map by type_id.
    _stringBuilder.append("SELECT `type_id`,`content_type_name`,`char_limit`,`illustration_url`,`keyword_limit`,`description`,`isActive`,`code`,`show_cover_in_reading`,`default_thumbnail_url` FROM `content_types` WHERE `type_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item = 0; _item < _map.size(); _item++) {
      final long _item_1 = _map.keyAt(_item);
      _stmt.bindLong(_argIndex, _item_1);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "type_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type_name");
      final int _cursorIndexOfCharLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "char_limit");
      final int _cursorIndexOfIllustrationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "illustration_url");
      final int _cursorIndexOfKeywordLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_limit");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfShowCoverInReading = CursorUtil.getColumnIndexOrThrow(_cursor, "show_cover_in_reading");
      final int _cursorIndexOfDefaultThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "default_thumbnail_url");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final ContentType _item_2;
          _item_2 = new ContentType();
          final int _tmpTypeId;
          _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
          _item_2.setTypeId(_tmpTypeId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_2.setName(_tmpName);
          final int _tmpCharLimit;
          _tmpCharLimit = _cursor.getInt(_cursorIndexOfCharLimit);
          _item_2.setCharLimit(_tmpCharLimit);
          final String _tmpIllustrationUrl;
          if (_cursor.isNull(_cursorIndexOfIllustrationUrl)) {
            _tmpIllustrationUrl = null;
          } else {
            _tmpIllustrationUrl = _cursor.getString(_cursorIndexOfIllustrationUrl);
          }
          _item_2.setIllustrationUrl(_tmpIllustrationUrl);
          final int _tmpKeywordLimit;
          _tmpKeywordLimit = _cursor.getInt(_cursorIndexOfKeywordLimit);
          _item_2.setKeywordLimit(_tmpKeywordLimit);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item_2.setDescription(_tmpDescription);
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
          // isActive and show_cover_in_reading are stored as integers, and any non-zero value
          // becomes true.
          _tmpIsActive = _tmp != 0;
          _item_2.setActive(_tmpIsActive);
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          _item_2.setCode(_tmpCode);
          final boolean _tmpShowCoverInReading;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfShowCoverInReading);
          _tmpShowCoverInReading = _tmp_1 != 0;
          _item_2.setShowCoverInReading(_tmpShowCoverInReading);
          final String _tmpDefaultThumbnailUrl;
          if (_cursor.isNull(_cursorIndexOfDefaultThumbnailUrl)) {
            _tmpDefaultThumbnailUrl = null;
          } else {
            _tmpDefaultThumbnailUrl = _cursor.getString(_cursorIndexOfDefaultThumbnailUrl);
          }
          _item_2.setDefaultThumbnailUrl(_tmpDefaultThumbnailUrl);
          // Replaces the null placeholder for this type_id.
          _map.put(_tmpKey,_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
