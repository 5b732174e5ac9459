/*
 * Stores and reads highlights, their pages and page calls-to-action in a Room database, and
 * implements EventDao. Three insertion adapters are built once in the constructor over the shared
 * database, each writing one entity type with INSERT OR REPLACE, and every insert method wraps its
 * adapter call in one transaction. Dates go in as text from DateTimes.formatZonedDateTime, both as
 * row values and as query parameters, and come back through DateTimes.parseZonedDateTime. The
 * blocking queries borrow a pooled statement, map each cursor row into a domain object, then close
 * the cursor and release the statement in finally. getEventsFlow instead hands a raw query to
 * observeSummaries, which runs it again whenever the highlights or highlight_pages tables change.
 */
package app.content.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import app.converters.DateTimes;
import app.converters.EnumConvertersKt;
import app.highlights.data.CoverHighlight;
import app.highlights.progress.ProgressMode;
import highlights.domain.Highlight;
import highlights.domain.HighlightPage;
import highlights.domain.HighlightPageCallToAction;
import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works through the one RoomDatabase given to the constructor, so all reads and
 * writes share its connection pool and its transaction state.
 */
public final class HighlightDaoImpl implements EventDao {

    /**
     * The database is shared by all three adapters and by every query, and it is used for the
     * transaction calls in the insert methods.
     */
    public final RoomDatabase database;

    /**
     * Writes whole Highlight rows into the highlights table, and insertEvents uses it.
     */
    public final EntityInsertionAdapter<Highlight> highlightInsertAdapter;

    /**
     * Writes HighlightPage rows, with their embedded call-to-action flattened into the same row,
     * and insertEventSchedules uses it.
     */
    public final EntityInsertionAdapter<HighlightPage> pageInsertAdapter;

    /**
     * Writes rows into the separate call-to-action table, and insertEventTags uses it.
     */
    public final EntityInsertionAdapter<HighlightPageCallToAction> ctaInsertAdapter;

    /**
     * Each adapter pairs an SQL text with a bind method that fills its placeholders from one
     * entity, and each is reused for every element of a list passed to insertAndReturnIdsList.
     */
    public HighlightDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.highlightInsertAdapter = new EntityInsertionAdapter<Highlight>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE removes any existing row that breaks a uniqueness constraint
                // and then inserts the new one. Inserting a highlight again therefore overwrites
                // it instead of failing. The eight placeholders follow the column list in order,
                // starting at index 1.
                return "INSERT OR REPLACE INTO `highlights` (`highlight_id`,`cover_image_base_url`,`num_pages`,`start_date`,`end_date`,`priority`,`title`,`highlight_type`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Highlight value) {
                statement.bindLong(1, value.id);
                if (value.coverImageBaseUrl == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.coverImageBaseUrl);
                }
                statement.bindLong(3, value.numPages);
                // The start date is stored as text from formatZonedDateTime, and a null result is
                // bound as SQL NULL. The queries below compare these texts, so they follow time
                // order only as far as the formatted text sorts in time order.
                String string0 = DateTimes.formatZonedDateTime(value.startDate);
                if (string0 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, string0);
                }
                String string1 = DateTimes.formatZonedDateTime(value.endDate);
                if (string1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, string1);
                }

                statement.bindLong(6, value.priority);

                if (value.title == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.title);
                }

                // The mode is stored by its enum constant name, so renaming a ProgressMode
                // constant changes what is written and what parseEnum must read back. A null mode
                // is stored as NULL.
                String string2 = null;
                ProgressMode mode = value.highlightType;
                if (mode != null) {
                    string2 = mode.name();
                }

                if (string2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, string2);
                }

            }
        };
        this.pageInsertAdapter = new EntityInsertionAdapter<HighlightPage>(__db) {
            @Override
            public String createQuery() {
                // Columns 9 to 12 hold the page's call-to-action inside the page row itself, under
                // cta_-prefixed names. They are separate from the highlightpage_call_to_action
                // table.
                return "INSERT OR REPLACE INTO `highlight_pages` (`page_id`,`highlight_id`,`language_id`,`maincontent`,`start_date`,`end_date`,`image_bg_url`,`last_modified`,`cta_page_id`,`cta_cta_id`,`cta_content_type_id`,`cta_item_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HighlightPage value) {
                // The page id is text and may be null, unlike the highlight id, which is bound as
                // a plain long.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.id);
                }
                statement.bindLong(2, value.highLightId);
                statement.bindLong(3, value.langId);
                if (value.mainContent == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.mainContent);
                }
                String string0 = DateTimes.formatZonedDateTime(value.startDate);
                if (string0 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, string0);
                }
                String string1 = DateTimes.formatZonedDateTime(value.endDate);
                if (string1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, string1);
                }
                if (value.imageBgUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.imageBgUrl);
                }
                String string2 = DateTimes.formatZonedDateTime(value.lastModified);
                if (string2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, string2);
                }
                // A present call-to-action fills all four cta_ columns. Its ctaId and
                // contentTypeId are primitives, so they are always bound as numbers even when
                // pageId and itemId are null.
                HighlightPageCallToAction cta = value.callToAction;
                if (cta != null) {
                    if (cta.pageId == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, cta.pageId);
                    }
                    statement.bindLong(10, cta.ctaId);
                    statement.bindLong(11, cta.contentTypeId);
                    if (cta.itemId == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindLong(12, cta.itemId);
                    }
                } else {
                    // A null call-to-action writes NULL into all four cta_ columns, which is the
                    // one shape getSchedules reads back as a null callToAction. By contrast, a
                    // call-to-action with pageId null, ctaId 0, contentTypeId 0 and itemId null
                    // stores 0 and 0 and so reads back as a non-null object.
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
            }
        };

        this.ctaInsertAdapter = new EntityInsertionAdapter<HighlightPageCallToAction>(__db) {
            @Override
            public String createQuery() {
                // The same replace-on-conflict rule applies to the standalone call-to-action
                // table, with itemId nullable and the two ids always bound as numbers.
                return "INSERT OR REPLACE INTO `highlightpage_call_to_action` (`page_id`,`cta_id`,`content_type_id`,`item_id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HighlightPageCallToAction value) {
                if (value.pageId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.pageId);
                }
                statement.bindLong(2, value.ctaId);
                statement.bindLong(3, value.contentTypeId);
                if (value.itemId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.itemId);
                }
            }
        };
    }

    /**
     * Runs any query whose result has the columns highlightId, coverUrl, activePages and priority,
     * and turns each row into a CoverHighlight. A column missing from the result does not fail:
     * getColumnIndex gives -1, and that field becomes 0, or null for coverUrl.
     */
    public Flow<List<CoverHighlight>> observeSummaries(SupportSQLiteQuery query) {
        // The table names decide when the Flow runs the query again: a change to highlights or
        // highlight_pages triggers a fresh list. A change only to other tables does not. The false
        // argument runs the read outside a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[]{"highlights", "highlight_pages"}, new Callable<List<CoverHighlight>>() {
            @Override
            public List<CoverHighlight> call() throws Exception {
                // The query is run fresh on each emission, and the cursor is closed in finally
                // even if mapping throws.
                final Cursor _cursor = DBUtil.query(database, query, false, null);
                try {
                    final int _cursorindexOfHighlightId = CursorUtil.getColumnIndex(_cursor, "highlightId");
                    final int _cursorindexOfCoverUrl = CursorUtil.getColumnIndex(_cursor, "coverUrl");
                    final int _cursorindexOfActivePages = CursorUtil.getColumnIndex(_cursor, "activePages");
                    final int _cursorindexOfPriority = CursorUtil.getColumnIndex(_cursor, "priority");

                    // The list is sized to the row count, so an empty result gives an empty list,
                    // not null.
                    final List<CoverHighlight> result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpHighlightId;
                        // -1 means the query did not return this column at all, which is not the
                        // same as a NULL value in a returned column.
                        if (_cursorindexOfHighlightId == -1) {
                            _tmpHighlightId = 0;
                        } else {
                            _tmpHighlightId = _cursor.getInt(_cursorindexOfHighlightId);
                        }

                        final String _tmpCoverUrl;
                        // coverUrl is the only nullable field here, so both an absent column and a
                        // NULL value map to null.
                        if (_cursorindexOfCoverUrl == -1 || _cursor.isNull(_cursorindexOfCoverUrl)) {
                            _tmpCoverUrl = null;
                        } else {
                            _tmpCoverUrl = _cursor.getString(_cursorindexOfCoverUrl);
                        }
                        final int _tmpActivePages;
                        if (_cursorindexOfActivePages == -1) {
                            _tmpActivePages = 0;
                        } else {
                            _tmpActivePages = _cursor.getInt(_cursorindexOfActivePages);
                        }
                        final int _tmpPriority;
                        if (_cursorindexOfPriority == -1) {
                            _tmpPriority = 0;
                        } else {
                            _tmpPriority = _cursor.getInt(_cursorindexOfPriority);
                        }

                        result.add(new CoverHighlight(_tmpHighlightId, _tmpCoverUrl, _tmpActivePages, _tmpPriority));
                    }
                    return result;
                } finally {
                    _cursor.close();
                }

            }
        });
    }

    /**
     * Emits the highlights whose window contains dateTime, each with its count of pages that end
     * at or after dateTime. For example, take a highlight with start_date at or before D, end_date
     * at or after D, and three pages, two of which end at or after D. It is emitted with
     * activePages 2, because the WHERE filter drops the third page before count runs. A highlight
     * with no pages gets a NULL hp.end_date, fails that comparison and is left out. Results run
     * from the lowest priority value first.
     */
    @Override
    public Flow<List<CoverHighlight>> getEventsFlow(ZonedDateTime dateTime) {
        String date = DateTimes.formatZonedDateTime(dateTime);
        final String query = "SELECT DISTINCT h.highlight_id as highlightId," +
                "h.cover_image_base_url as coverUrl,h.priority," +
                "count(hp.rowid) as activePages " +
                "FROM highlights h LEFT JOIN highlight_pages hp " +
                "ON h.highlight_id = hp.highlight_id " +
                "WHERE h.start_date <= ? AND h.end_date >= ? " +
                "AND hp.end_date >= ? " +
                "GROUP BY h.rowid ORDER by h.priority ASC, hp.start_date DESC";

        // The same formatted date fills all three placeholders, in the order start_date, end_date,
        // then page end_date.
        return observeSummaries(new SimpleSQLiteQuery(query, new String[]{date, date, date}));
    }

    /**
     * Writes pages in one transaction. If the adapter throws partway, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row of the list. Otherwise it returns one row id
     * per input page, in input order.
     */
    @Override
    public List<Long> insertEventSchedules(List<HighlightPage> schedules) {
        // The call must not come from inside a suspending Room transaction or from the main
        // thread, and either check throws IllegalStateException before anything is written.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            List<Long> result = pageInsertAdapter.insertAndReturnIdsList(schedules);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns at most limit highlights that ended at or before currentTime, the most recent end
     * first. For example, with limit 2 and highlights ending on days 1, 3 and 5 before now, it
     * returns the day-5 and day-3 highlights.
     */
    @Override
    public List<Highlight> getEventsBefore(int limit, ZonedDateTime currentTime) {
        final String query = "SELECT * FROM highlights WHERE end_date <= ? ORDER BY end_date DESC LIMIT ?";
        // The statement is borrowed from Room's shared pool with two argument slots, and the
        // finally block must release it, or the pool entry is never returned.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 2);

        // When formatZonedDateTime gives null, NULL is bound. An end_date comparison with NULL is
        // never true, so the result is then empty.
        String date = DateTimes.formatZonedDateTime(currentTime);
        if (date == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, date);
        }

        // SQLite treats a negative LIMIT as no upper bound and LIMIT 0 as an empty result.
        statement.bindLong(2, limit);
        // The query runs synchronously on the calling thread.
        database.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            // The OrThrow lookups throw IllegalArgumentException if the highlights table lacks any
            // of these columns, so SELECT * must still produce all eight names.
            final int _cursorindexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
            final int _cursorindexOfCoverImageBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_base_url");
            final int _cursorindexOfNumPages = CursorUtil.getColumnIndexOrThrow(_cursor, "num_pages");
            final int _cursorindexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorindexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorindexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorindexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorindexOfHighlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_type");

            final List<Highlight> result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorindexOfId);
                final String _tmpCoverImageBaseUrl;
                if (_cursor.isNull(_cursorindexOfCoverImageBaseUrl)) {
                    _tmpCoverImageBaseUrl = null;
                } else {
                    _tmpCoverImageBaseUrl = _cursor.getString(_cursorindexOfCoverImageBaseUrl);
                }
                final int _tmpNumPages;
                _tmpNumPages = _cursor.getInt(_cursorindexOfNumPages);
                final ZonedDateTime _tmpStartDate;
                final String _tmp;
                if (_cursor.isNull(_cursorindexOfStartDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorindexOfStartDate);
                }
                // The stored text, or null for a NULL column, is turned back into a ZonedDateTime
                // by the same DateTimes helper that formatted it on insert.
                _tmpStartDate = DateTimes.parseZonedDateTime(_tmp);
                final ZonedDateTime _tmpEndDate;
                final String _tmp_1;
                if (_cursor.isNull(_cursorindexOfEndDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorindexOfEndDate);
                }
                _tmpEndDate = DateTimes.parseZonedDateTime(_tmp_1);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorindexOfPriority);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorindexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorindexOfTitle);
                }
                final ProgressMode _tmpHighlightType;
                final String _tmp_2;
                if (_cursor.isNull(_cursorindexOfHighlightType)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorindexOfHighlightType);
                }

                // The stored constant name, or null, is converted back into a ProgressMode.
                _tmpHighlightType = EnumConvertersKt.parseEnum(_tmp_2);
                final Highlight _item = new Highlight(_tmpId, _tmpCoverImageBaseUrl, _tmpNumPages, _tmpStartDate, _tmpEndDate, _tmpPriority, _tmpTitle, _tmpHighlightType);
                result.add(_item);
            }
            return result;
        } finally {
            _cursor.close();
            // The cursor is closed before the statement goes back to the pool, and neither may be
            // used after this point.
            statement.release();
        }
    }

    /**
     * Returns at most limit highlights whose window contains currentTime, the highest priority
     * value first. For example, if highlights A with priority 1 and B with priority 3 are both
     * active and C has already ended, limit 1 gives [B].
     */
    @Override
    public List<Highlight> getEventsAfter(int limit, ZonedDateTime currentTime) {
        final String query = "SELECT * FROM highlights WHERE start_date<= ? AND end_date >= ? ORDER by priority DESC LIMIT ?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 3);

        String date = DateTimes.formatZonedDateTime(currentTime);
        if (date == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, date);
        }

        // The same instant is formatted again for the second placeholder, so both bounds compare
        // against identical text.
        date = DateTimes.formatZonedDateTime(currentTime);
        if (date == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, date);
        }
        // The limit goes into the third slot and has the same negative and zero behaviour as in
        // getEventsBefore.
        statement.bindLong(3, limit);
        database.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            final int _cursorindexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
            final int _cursorindexOfCoverImageBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_base_url");
            final int _cursorindexOfNumPages = CursorUtil.getColumnIndexOrThrow(_cursor, "num_pages");
            final int _cursorindexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorindexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorindexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorindexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorindexOfHighlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_type");

            final List<Highlight> result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorindexOfId);
                final String _tmpCoverImageBaseUrl;
                if (_cursor.isNull(_cursorindexOfCoverImageBaseUrl)) {
                    _tmpCoverImageBaseUrl = null;
                } else {
                    _tmpCoverImageBaseUrl = _cursor.getString(_cursorindexOfCoverImageBaseUrl);
                }
                final int _tmpNumPages;
                _tmpNumPages = _cursor.getInt(_cursorindexOfNumPages);
                final ZonedDateTime _tmpStartDate;
                final String _tmp;
                if (_cursor.isNull(_cursorindexOfStartDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorindexOfStartDate);
                }
                _tmpStartDate = DateTimes.parseZonedDateTime(_tmp);
                final ZonedDateTime _tmpEndDate;
                final String _tmp_1;
                if (_cursor.isNull(_cursorindexOfEndDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorindexOfEndDate);
                }
                _tmpEndDate = DateTimes.parseZonedDateTime(_tmp_1);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorindexOfPriority);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorindexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorindexOfTitle);
                }
                final ProgressMode _tmpHighlightType;
                final String _tmp_2;
                if (_cursor.isNull(_cursorindexOfHighlightType)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorindexOfHighlightType);
                }

                _tmpHighlightType = EnumConvertersKt.parseEnum(_tmp_2);
                final Highlight _item = new Highlight(_tmpId, _tmpCoverImageBaseUrl, _tmpNumPages, _tmpStartDate, _tmpEndDate, _tmpPriority, _tmpTitle, _tmpHighlightType);
                result.add(_item);
            }
            return result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Returns every page of one highlight whose window contains currentTime, the latest start
     * first, with no limit on the count.
     */
    @Override
    public List<HighlightPage> getSchedules(ZonedDateTime currentTime, int highlightId) {
        final String query = "SELECT * FROM highlight_pages WHERE start_date <= ? AND end_date >= ? AND highlight_id = ? ORDER BY start_date DESC";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 3);

        String date = DateTimes.formatZonedDateTime(currentTime);
        if (date == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, date);
        }

        date = DateTimes.formatZonedDateTime(currentTime);
        if (date == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, date);
        }
        // The highlight id is the third placeholder, so pages of other highlights are excluded
        // even when their dates match.
        statement.bindLong(3, highlightId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            final int _cursorindexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
            final int _cursorindexOfHighLightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
            final int _cursorindexOfLangId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
            final int _cursorindexOfMainContent = CursorUtil.getColumnIndexOrThrow(_cursor, "maincontent");
            final int _cursorindexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorindexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorindexOfImageBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_bg_url");
            final int _cursorindexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
            // These four columns rebuild the embedded call-to-action. Their names carry the cta_
            // prefix used by pageInsertAdapter.
            final int _cursorindexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_page_id");
            final int _cursorindexOfCtaId = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_cta_id");
            final int _cursorindexOfContentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_content_type_id");
            final int _cursorindexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_item_id");

            final List<HighlightPage> result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorindexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorindexOfId);
                }
                final int _tmpHighLightId;
                _tmpHighLightId = _cursor.getInt(_cursorindexOfHighLightId);
                final int _tmpLangId;
                _tmpLangId = _cursor.getInt(_cursorindexOfLangId);
                final String _tmpMainContent;
                if (_cursor.isNull(_cursorindexOfMainContent)) {
                    _tmpMainContent = null;
                } else {
                    _tmpMainContent = _cursor.getString(_cursorindexOfMainContent);
                }
                final ZonedDateTime _tmpStartDate;
                final String _tmp;
                if (_cursor.isNull(_cursorindexOfStartDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorindexOfStartDate);
                }
                _tmpStartDate = DateTimes.parseZonedDateTime(_tmp);
                final ZonedDateTime _tmpEndDate;
                final String _tmp_1;
                if (_cursor.isNull(_cursorindexOfEndDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorindexOfEndDate);
                }
                _tmpEndDate = DateTimes.parseZonedDateTime(_tmp_1);
                final String _tmpImageBgUrl;
                if (_cursor.isNull(_cursorindexOfImageBgUrl)) {
                    _tmpImageBgUrl = null;
                } else {
                    _tmpImageBgUrl = _cursor.getString(_cursorindexOfImageBgUrl);
                }
                final ZonedDateTime _tmpLastModified;
                final String _tmp_2;
                if (_cursor.isNull(_cursorindexOfLastModified)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorindexOfLastModified);
                }
                _tmpLastModified = DateTimes.parseZonedDateTime(_tmp_2);

                // the embedded call-to-action is absent when all of its columns are null
                final HighlightPageCallToAction _tmpCallToAction;
                // A call-to-action is built only if at least one of its four columns is non-NULL,
                // so a page written with a null callToAction reads back with null.
                if (_cursor.isNull(_cursorindexOfPageId)
                        && _cursor.isNull(_cursorindexOfCtaId)
                        && _cursor.isNull(_cursorindexOfContentTypeId)
                        && _cursor.isNull(_cursorindexOfItemId)) {
                    _tmpCallToAction = null;
                } else {
                    final String _tmpPageId;
                    if (_cursor.isNull(_cursorindexOfPageId)) {
                        _tmpPageId = null;
                    } else {
                        _tmpPageId = _cursor.getString(_cursorindexOfPageId);
                    }
                    final int _tmpCtaId;
                    // If ctaId or contentTypeId is NULL while another cta_ column is not, getInt
                    // reads the NULL column here rather than treating it as absent.
                    _tmpCtaId = _cursor.getInt(_cursorindexOfCtaId);
                    final int _tmpContentTypeId;
                    _tmpContentTypeId = _cursor.getInt(_cursorindexOfContentTypeId);
                    final Integer _tmpItemId;
                    if (_cursor.isNull(_cursorindexOfItemId)) {
                        _tmpItemId = null;
                    } else {
                        // itemId is kept as Integer so that a NULL column stays null instead of
                        // becoming 0.
                        _tmpItemId = _cursor.getInt(_cursorindexOfItemId);
                    }
                    _tmpCallToAction = new HighlightPageCallToAction(_tmpPageId, _tmpCtaId, _tmpContentTypeId, _tmpItemId);
                }
                final HighlightPage _item = new HighlightPage(_tmpId, _tmpHighLightId, _tmpLangId, _tmpMainContent, _tmpStartDate,
                        _tmpEndDate, _tmpImageBgUrl, _tmpLastModified,
                        _tmpCallToAction);
                result.add(_item);
            }
            return result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Uses the same active-window filter as getEventsAfter, but with no limit and ordered by
     * start_date, latest first, instead of by priority.
     */
    @Override
    public List<Highlight> getUpcomingEvents(ZonedDateTime currentTime) {
        final String query = "SELECT * FROM highlights WHERE start_date <= ? AND end_date >= ? ORDER by start_date DESC";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 2);

        String date = DateTimes.formatZonedDateTime(currentTime);
        if (date == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, date);
        }

        date = DateTimes.formatZonedDateTime(currentTime);
        if (date == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, date);
        }
        // No limit is bound, so the statement has exactly two slots, matching the acquire call.
        database.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            final int _cursorindexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
            final int _cursorindexOfCoverImageBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_image_base_url");
            final int _cursorindexOfNumPages = CursorUtil.getColumnIndexOrThrow(_cursor, "num_pages");
            final int _cursorindexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorindexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final int _cursorindexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorindexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorindexOfHighlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_type");

            final List<Highlight> result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorindexOfId);
                final String _tmpCoverImageBaseUrl;
                if (_cursor.isNull(_cursorindexOfCoverImageBaseUrl)) {
                    _tmpCoverImageBaseUrl = null;
                } else {
                    _tmpCoverImageBaseUrl = _cursor.getString(_cursorindexOfCoverImageBaseUrl);
                }
                final int _tmpNumPages;
                _tmpNumPages = _cursor.getInt(_cursorindexOfNumPages);
                final ZonedDateTime _tmpStartDate;
                final String _tmp;
                if (_cursor.isNull(_cursorindexOfStartDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorindexOfStartDate);
                }
                _tmpStartDate = DateTimes.parseZonedDateTime(_tmp);
                final ZonedDateTime _tmpEndDate;
                final String _tmp_1;
                if (_cursor.isNull(_cursorindexOfEndDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorindexOfEndDate);
                }
                _tmpEndDate = DateTimes.parseZonedDateTime(_tmp_1);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorindexOfPriority);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorindexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorindexOfTitle);
                }
                final ProgressMode _tmpHighlightType;
                final String _tmp_2;
                if (_cursor.isNull(_cursorindexOfHighlightType)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorindexOfHighlightType);
                }

                _tmpHighlightType = EnumConvertersKt.parseEnum(_tmp_2);
                final Highlight _item = new Highlight(
                        _tmpId, _tmpCoverImageBaseUrl, _tmpNumPages, _tmpStartDate, _tmpEndDate,
                        _tmpPriority, _tmpTitle, _tmpHighlightType
                );
                result.add(_item);
            }
            return result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Writes highlights in one transaction with the same thread checks as insertEventSchedules, so
     * either the whole list is written or none of it.
     */
    @Override
    public List<Long> insertEvents(final List<Highlight> highlights) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The returned list has one row id per highlight, in the same order as the input.
            final List<Long> resultIds = highlightInsertAdapter.insertAndReturnIdsList(highlights);
            database.setTransactionSuccessful();
            return resultIds;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes standalone call-to-action rows in one transaction. Inserting a page fills only its
     * embedded cta_ columns and never this table, so the two are kept in step only by callers.
     */
    @Override
    public List<Long> insertEventTags(List<HighlightPageCallToAction> highlightTags) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // An empty input list writes nothing and commits an empty transaction.
            final List<Long> result = ctaInsertAdapter.insertAndReturnIdsList(highlightTags);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
