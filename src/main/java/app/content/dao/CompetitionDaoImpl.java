package app.content.dao;

import android.database.Cursor;

import app.competition.data.ParticipationCount;
import app.competition.model.Competition;
import app.competition.model.CompetitionContentCrossRef;
import app.competition.model.CompetitionEntity;
import app.competition.model.Prize;
import app.converters.DateTimes;

import com.lorredex.domain.content.ContentType;

import j$.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import l.c0.a.f;
import l.z.h;
import l.z.m_2;
import l.z.u_2;
import l.z.y_2;

/**
 * Reads and writes competitions with their prize and content type, plus competition-to-content
 * links. Every write here calls a() and i() before its try block and j() in finally, and reaches
 * o() only when the body finishes without throwing.
 */
public final class CompetitionDaoImpl implements ContentDao {
  public final m_2 __db;

  public final h<CompetitionEntity> __insertionAdapterOfCompetitionEntity;

  public final h<Prize> __insertionAdapterOfPrize;

  public final y_2 __preparedStmtOfUpdateParticipationStatement;

  public final h<CompetitionContentCrossRef> __insertionAdapterOfCompetitionContentCrossRef;

  public CompetitionDaoImpl(m_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompetitionEntity = new h<CompetitionEntity>(__db) {
      @Override
      public String c() {
        // The fourteen placeholders follow this column list, and e() binds them by position 1 to
        // 14, so adding or reordering a column means changing both. OR IGNORE skips a row that
        // breaks a constraint and leaves any stored row as it was.
        return "INSERT OR IGNORE INTO `competition` (`id`,`title`,`description`,`word_limit`,`content_type_id`,`start_date`,`end_date`,`max_entries`,`prize_id`,`bg_url`,`cover_url`,`last_modified`,`has_participated`,`languages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(f statement, CompetitionEntity value) {
        // Nullable values go through M(index) when null. wordLimit, contentTypeId, maxEntries,
        // prizeId and the participation flag are always bound through p0.
        statement.p0(1, value.getId());
        if (value.getTitle() == null) {
          statement.M(2);
        } else {
          statement.c(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          statement.M(3);
        } else {
          statement.c(3, value.getDescription());
        }
        statement.p0(4, value.getWordLimit());
        statement.p0(5, value.getContentTypeId());
        final String _tmp;
        // Dates are stored as the string from DateTimes.formatZonedDateTime. A null result takes
        // the M branch like any other null column.
        _tmp = DateTimes.INSTANCE.formatZonedDateTime(value.getStartDate());
        if (_tmp == null) {
          statement.M(6);
        } else {
          statement.c(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateTimes.INSTANCE.formatZonedDateTime(value.getEndDate());
        if (_tmp_1 == null) {
          statement.M(7);
        } else {
          statement.c(7, _tmp_1);
        }
        statement.p0(8, value.getMaxEntries());
        statement.p0(9, value.getPrizeId());
        if (value.getBgUrl() == null) {
          statement.M(10);
        } else {
          statement.c(10, value.getBgUrl());
        }
        if (value.getCoverUrl() == null) {
          statement.M(11);
        } else {
          statement.c(11, value.getCoverUrl());
        }
        final String _tmp_2;
        _tmp_2 = DateTimes.INSTANCE.formatZonedDateTime(value.getLastModified());
        if (_tmp_2 == null) {
          statement.M(12);
        } else {
          statement.c(12, _tmp_2);
        }
        final int _tmp_3;
        // The flag is stored as 1 or 0, and reads treat any nonzero value as true.
        _tmp_3 = value.getHasParticipated() ? 1 : 0;
        statement.p0(13, _tmp_3);
        if (value.getCommaSeparatedLanguages() == null) {
          statement.M(14);
        } else {
          statement.c(14, value.getCommaSeparatedLanguages());
        }
      }
    };
    this.__insertionAdapterOfPrize = new h<Prize>(__db) {
      @Override
      public String c() {
        // OR IGNORE keeps an existing prize row unchanged when a new one conflicts with it.
        return "INSERT OR IGNORE INTO `prize` (`id`,`description`,`link`) VALUES (?,?,?)";
      }

      @Override
      public void e(f statement, Prize value) {
        statement.p0(1, value.getId());
        if (value.getDescription() == null) {
          statement.M(2);
        } else {
          statement.c(2, value.getDescription());
        }
        if (value.getLink() == null) {
          statement.M(3);
        } else {
          statement.c(3, value.getLink());
        }
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfUpdateParticipationStatement = new y_2(__db) {
      @Override
      public String c() {
        // Sets the participation flag for one competition id. A missing id changes no rows.
        final String _query = "UPDATE competition SET has_participated = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfCompetitionContentCrossRef = new h<CompetitionContentCrossRef>(__db) {
      @Override
      public String c() {
        // OR ABORT makes a conflicting link fail with an error instead of being skipped or
        // replaced.
        return "INSERT OR ABORT INTO `competition_content_cross_ref` (`competition_id`,`content_id`,`last_modified`) VALUES (?,?,?)";
      }

      @Override
      public void e(f statement, CompetitionContentCrossRef value) {
        statement.p0(1, value.getCompetitionId());
        statement.p0(2, value.getContentId());
        final String _tmp;
        _tmp = DateTimes.INSTANCE.formatZonedDateTime(value.getLastModified());
        if (_tmp == null) {
          statement.M(3);
        } else {
          statement.c(3, _tmp);
        }
      }
    };
  }

  /**
   * Emits competitions not yet participated in, newest last_modified first, with at most maxNumber
   * rows. In SQLite a LIMIT of 0 gives an empty list and a negative LIMIT gives no bound.
   */
  @Override
  public t.a.e2.e<List<Competition>> observeCompetitions(final int maxNumber) {
    final String _sql = "SELECT * FROM competition WHERE has_participated = 0 ORDER BY last_modified DESC LIMIT ?";
    final u_2 _statement = u_2.g(_sql, 1);
    int _argIndex = 1;
    _statement.p0(_argIndex, maxNumber);
    // Names every table the callable reads: the main query plus both relation lookups.
    return l.z.d.a(__db, true, new String[] {"prize",
        "content_types",
        "competition"}, new Callable<List<Competition>>() {
      @Override
      public List<Competition> call() throws Exception {
        __db.a();
        __db.i();
        try {
          final Cursor _cursor = l.z.c0.b.b(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = k.a.b.b.a.F(_cursor, "id");
            final int _cursorIndexOfTitle = k.a.b.b.a.F(_cursor, "title");
            final int _cursorIndexOfDescription = k.a.b.b.a.F(_cursor, "description");
            final int _cursorIndexOfWordLimit = k.a.b.b.a.F(_cursor, "word_limit");
            final int _cursorIndexOfContentTypeId = k.a.b.b.a.F(_cursor, "content_type_id");
            final int _cursorIndexOfStartDate = k.a.b.b.a.F(_cursor, "start_date");
            final int _cursorIndexOfEndDate = k.a.b.b.a.F(_cursor, "end_date");
            final int _cursorIndexOfMaxEntries = k.a.b.b.a.F(_cursor, "max_entries");
            final int _cursorIndexOfPrizeId = k.a.b.b.a.F(_cursor, "prize_id");
            final int _cursorIndexOfBgUrl = k.a.b.b.a.F(_cursor, "bg_url");
            final int _cursorIndexOfCoverUrl = k.a.b.b.a.F(_cursor, "cover_url");
            final int _cursorIndexOfLastModified = k.a.b.b.a.F(_cursor, "last_modified");
            final int _cursorIndexOfHasParticipated = k.a.b.b.a.F(_cursor, "has_participated");
            final int _cursorIndexOfCommaSeparatedLanguages = k.a.b.b.a.F(_cursor, "languages");
            // The first pass records each row's prize id and content type id as keys with null
            // values. Each related table is then queried once for all rows rather than once per
            // row.
            final l.f.e<Prize> _collectionPrize = new l.f.e<Prize>(10);
            final l.f.e<ContentType> _collectionContentTypes = new l.f.e<ContentType>(10);
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfPrizeId);
              _collectionPrize.t(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfContentTypeId);
              _collectionContentTypes.t(_tmpKey_1, null);
            }
            // Rewinds to before the first row. Without this the second loop would start past the
            // end and return an empty list.
            _cursor.moveToPosition(-1);
            // Fills the keyed maps. Ids with no matching row keep the null put in the first pass.
            __fetchRelationshipPrize(_collectionPrize);
            __fetchRelationshipContentTypes(_collectionContentTypes);
            // Sized to the row count, since every row yields exactly one Competition.
            final List<Competition> _result = new ArrayList<Competition>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CompetitionEntity _tmpCompetition;
              // The entity is null only when all fourteen columns are null. One non-null column is
              // enough to build it.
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
              // Uses the same prize_id as the first pass, so a competition whose prize row is
              // absent gets a null prize.
              final Prize _tmpPrize;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfPrizeId);
              _tmpPrize = _collectionPrize.k(_tmpKey_2);
              final ContentType _tmpContentTypes;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfContentTypeId);
              _tmpContentTypes = _collectionContentTypes.k(_tmpKey_3);
              _result.add(new Competition(_tmpCompetition,_tmpPrize,_tmpContentTypes));
            }
            // o() is reached only after every row is mapped. An exception while mapping goes
            // straight to the finally blocks.
            __db.o();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.j();
        }
      }

      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  /**
   * Returns the competition with this id together with its prize and content type, or null when no
   * row matches. Only the first row is mapped.
   */
  @Override
  public Competition getCompetition(final int competitionId) {
    final String _sql = "SELECT * FROM competition WHERE id = ?";
    final u_2 _statement = u_2.g(_sql, 1);
    int _argIndex = 1;
    _statement.p0(_argIndex, competitionId);
    __db.b();
    final Cursor _cursor = l.z.c0.b.b(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = k.a.b.b.a.F(_cursor, "id");
      final int _cursorIndexOfTitle = k.a.b.b.a.F(_cursor, "title");
      final int _cursorIndexOfDescription = k.a.b.b.a.F(_cursor, "description");
      final int _cursorIndexOfWordLimit = k.a.b.b.a.F(_cursor, "word_limit");
      final int _cursorIndexOfContentTypeId = k.a.b.b.a.F(_cursor, "content_type_id");
      final int _cursorIndexOfStartDate = k.a.b.b.a.F(_cursor, "start_date");
      final int _cursorIndexOfEndDate = k.a.b.b.a.F(_cursor, "end_date");
      final int _cursorIndexOfMaxEntries = k.a.b.b.a.F(_cursor, "max_entries");
      final int _cursorIndexOfPrizeId = k.a.b.b.a.F(_cursor, "prize_id");
      final int _cursorIndexOfBgUrl = k.a.b.b.a.F(_cursor, "bg_url");
      final int _cursorIndexOfCoverUrl = k.a.b.b.a.F(_cursor, "cover_url");
      final int _cursorIndexOfLastModified = k.a.b.b.a.F(_cursor, "last_modified");
      final int _cursorIndexOfHasParticipated = k.a.b.b.a.F(_cursor, "has_participated");
      final int _cursorIndexOfCommaSeparatedLanguages = k.a.b.b.a.F(_cursor, "languages");
      final l.f.e<Prize> _collectionPrize = new l.f.e<Prize>(10);
      final l.f.e<ContentType> _collectionContentTypes = new l.f.e<ContentType>(10);
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfPrizeId);
        _collectionPrize.t(_tmpKey, null);
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfContentTypeId);
        _collectionContentTypes.t(_tmpKey_1, null);
      }
      // Same two-pass loading as observeCompetitions: related rows are fetched before the row
      // itself is mapped.
      _cursor.moveToPosition(-1);
      __fetchRelationshipPrize(_collectionPrize);
      __fetchRelationshipContentTypes(_collectionContentTypes);
      final Competition _result;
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
        _tmpPrize = _collectionPrize.k(_tmpKey_2);
        final ContentType _tmpContentTypes;
        final long _tmpKey_3;
        _tmpKey_3 = _cursor.getLong(_cursorIndexOfContentTypeId);
        _tmpContentTypes = _collectionContentTypes.k(_tmpKey_3);
        _result = new Competition(_tmpCompetition,_tmpPrize,_tmpContentTypes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.h();
    }
  }

  /**
   * Runs the UPDATE on the shared statement, marking the competition as participated. Afterwards
   * observeCompetitions leaves it out, because that query filters on has_participated = 0.
   */
  @Override
  public int getEntryCount(final int competitionId) {
    __db.b();
    final f _stmt = __preparedStmtOfUpdateParticipationStatement.a();
    int _argIndex = 1;
    _stmt.p0(_argIndex, competitionId);
    __db.a();
    __db.i();
    try {
      final int _result = _stmt.F();
      __db.o();
      return _result;
    } finally {
      __db.j();;
      // Hands the shared statement back once it is done.
      if (_stmt == __preparedStmtOfUpdateParticipationStatement.c) {
        __preparedStmtOfUpdateParticipationStatement.a.set(false);
      }
    }
  }

  /**
   * Adds one competition-to-content link and returns h()'s result. Under OR ABORT a conflicting
   * link throws before o() is reached.
   */
  @Override
  public long insertContent(final CompetitionContentCrossRef content) {
    __db.b();
    __db.a();
    __db.i();
    try {
      final long _result = __insertionAdapterOfCompetitionContentCrossRef.h(content);
      __db.o();
      return _result;
    } finally {
      __db.j();;
    }
  }

  /**
   * Writes the prizes through the OR IGNORE insert in one block. A prize that conflicts with a
   * stored row leaves that row unchanged, and new prizes are added.
   */
  @Override
  public void updateContents(final List<Prize> contents) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __insertionAdapterOfPrize.f(contents);
      __db.o();
    } finally {
      __db.j();;
    }
  }

  /**
   * Returns one row per competition that has links. entryCount counts all of its link rows, and
   * participationDate is last_modified from one row of the group that SQLite picks. Example: three
   * links for competition 7 give one row with entryCount 3.
   */
  @Override
  public t.a.e2.e<List<ParticipationCount>> getCategoriesFlow() {
    // Sorting uses that same picked last_modified value, not the newest link of each group.
    final String _sql = "SELECT DISTINCT cdcr.competition_id AS competitionId, (select count(*) from competition_content_cross_ref where competition_id = cdcr.competition_id) AS entryCount, cdcr.last_modified AS participationDate FROM competition_content_cross_ref cdcr GROUP BY competition_id ORDER BY cdcr.last_modified DESC";
    final u_2 _statement = u_2.g(_sql, 0);
    // Only competition_content_cross_ref is read, so it is the only table listed.
    return l.z.d.a(__db, false, new String[] {"competition_content_cross_ref"}, new Callable<List<ParticipationCount>>() {
      @Override
      public List<ParticipationCount> call() throws Exception {
        final Cursor _cursor = l.z.c0.b.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompetitionId = k.a.b.b.a.F(_cursor, "competitionId");
          final int _cursorIndexOfEntryCount = k.a.b.b.a.F(_cursor, "entryCount");
          final int _cursorIndexOfParticipationDate = k.a.b.b.a.F(_cursor, "participationDate");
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
            // A null participation date passes null into parseZonedDateTime.
            _tmpParticipationDate = DateTimes.INSTANCE.parseZonedDateTime(_tmp);
            _item = new ParticipationCount(_tmpCompetitionId,_tmpEntryCount,_tmpParticipationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  /**
   * Writes the competitions through the OR IGNORE insert in one block. A competition whose row
   * conflicts leaves the stored row unchanged.
   */
  @Override
  public void deleteContents(final List<CompetitionEntity> contents) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __insertionAdapterOfCompetitionEntity.f(contents);
      __db.o();
    } finally {
      __db.j();;
    }
  }

  /**
   * Writes all links in one block. Under OR ABORT one conflicting link throws, and o() is skipped
   * for the whole list.
   */
  @Override
  public void saveContents(final List<CompetitionContentCrossRef> crossRef) {
    __db.b();
    __db.a();
    __db.i();
    try {
      __insertionAdapterOfCompetitionContentCrossRef.f(crossRef);
      __db.o();
    } finally {
      __db.j();;
    }
  }

  /**
   * Replaces each key's null value with the prize whose id matches. Keys with no prize row keep
   * null.
   */
  public final void __fetchRelationshipPrize(
      l.f.e<Prize>  _map) {
    if (_map.q()) {
      return;
    }
    // Large key sets are loaded in chunks of 999.
    if (_map.C() > 999) {
      // Each key becomes one ? in the IN list, and 999 keeps that list within SQLite's
      // long-standing default limit of 999 bound parameters. Example: 2,100 keys run as batches of
      // 999, 999 and 102, each merged back through v().
      l.f.e<Prize> _tmpCollection = new l.f.e<Prize>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.C();
      while (_mapIndex < _limit) {
        _tmpCollection.t(_map.s(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipPrize(_tmpCollection);
          _map.v(_tmpCollection);
          _tmpCollection = new l.f.e<Prize>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. It is skipped when the key count is an exact multiple of
      // 999.
      if(_tmpIndex > 0) {
        __fetchRelationshipPrize(_tmpCollection);
        _map.v(_tmpCollection);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`description`,`link` FROM `prize` WHERE `id` IN (");
    final int _inputSize = _map.C();
    l.z.c0.c.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No other parameters come before the keys, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final u_2 _stmt = u_2.g(_sql, _argCount);
    // Keys are bound in map order starting at index 1, matching the placeholders appended above.
    int _argIndex = 1;
    for (int _item = 0; _item < _map.C(); _item++) {
      final long _item_1 = _map.s(_item);
      _stmt.p0(_argIndex, _item_1);
      _argIndex++;
    }
    final Cursor _cursor = l.z.c0.b.b(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = k.a.b.b.a.E(_cursor, "id");
      // With no id column the method returns early, and every key keeps its null value.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = k.a.b.b.a.F(_cursor, "id");
      final int _cursorIndexOfDescription = k.a.b.b.a.F(_cursor, "description");
      final int _cursorIndexOfLink = k.a.b.b.a.F(_cursor, "link");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose id is not among the requested keys are ignored.
        if (_map.f(_tmpKey)) {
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
          _map.t(_tmpKey,_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching and key filling as __fetchRelationshipPrize, keyed by type_id against
   * content_types.
   */
  public final void __fetchRelationshipContentTypes(
      l.f.e<ContentType>  _map) {
    if (_map.q()) {
      return;
    }
    // Large key sets are loaded in chunks of 999.
    if (_map.C() > 999) {
      l.f.e<ContentType> _tmpCollection = new l.f.e<ContentType>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.C();
      while (_mapIndex < _limit) {
        _tmpCollection.t(_map.s(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipContentTypes(_tmpCollection);
          _map.v(_tmpCollection);
          _tmpCollection = new l.f.e<ContentType>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipContentTypes(_tmpCollection);
        _map.v(_tmpCollection);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The column list must match the reads below. ContentType is built empty and filled one setter
    // at a time.
    _stringBuilder.append("SELECT `type_id`,`content_type_name`,`char_limit`,`illustration_url`,`keyword_limit`,`description`,`isActive`,`code`,`show_cover_in_reading`,`default_thumbnail_url` FROM `content_types` WHERE `type_id` IN (");
    final int _inputSize = _map.C();
    l.z.c0.c.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final u_2 _stmt = u_2.g(_sql, _argCount);
    int _argIndex = 1;
    for (int _item = 0; _item < _map.C(); _item++) {
      final long _item_1 = _map.s(_item);
      _stmt.p0(_argIndex, _item_1);
      _argIndex++;
    }
    final Cursor _cursor = l.z.c0.b.b(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = k.a.b.b.a.E(_cursor, "type_id");
      // Without a type_id column every key keeps its null value.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTypeId = k.a.b.b.a.F(_cursor, "type_id");
      final int _cursorIndexOfName = k.a.b.b.a.F(_cursor, "content_type_name");
      final int _cursorIndexOfCharLimit = k.a.b.b.a.F(_cursor, "char_limit");
      final int _cursorIndexOfIllustrationUrl = k.a.b.b.a.F(_cursor, "illustration_url");
      final int _cursorIndexOfKeywordLimit = k.a.b.b.a.F(_cursor, "keyword_limit");
      final int _cursorIndexOfDescription = k.a.b.b.a.F(_cursor, "description");
      final int _cursorIndexOfIsActive = k.a.b.b.a.F(_cursor, "isActive");
      final int _cursorIndexOfCode = k.a.b.b.a.F(_cursor, "code");
      final int _cursorIndexOfShowCoverInReading = k.a.b.b.a.F(_cursor, "show_cover_in_reading");
      final int _cursorIndexOfDefaultThumbnailUrl = k.a.b.b.a.F(_cursor, "default_thumbnail_url");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.f(_tmpKey)) {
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
          // isActive and show_cover_in_reading are read as integers, and any nonzero value means
          // true.
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsActive);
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
          _map.t(_tmpKey,_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
