/*
 * Loads content rows from a Room-managed SQLite database along with each row's keywords, user
 * profile, cover photo attribution and property row. queryContents runs one main query and
 * collects the ids it returns into sparse arrays keyed by id. It then calls the fill methods,
 * which query each related table by those ids in batches of up to 999 and write the results back
 * into the same arrays, before it assembles the result objects. observeLiteContents turns a
 * hand-built SQL string into a Flow that runs again whenever the user_handle, contents or
 * content_has_properties tables change, and it resolves only user profiles. queryContentIds
 * returns the newest published_on for each content type through queryPublishedOnList, and every
 * query goes through the one RoomDatabase given to the constructor.
 */
package app.content.dao;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import com.lorredex.database.domain.ContentWithKeywords;
import com.lorredex.database.domain.ContentWithKeywordsLite;
import com.lorredex.domain.content.UnsplashCoverPhotoAttribution;

import app.content.model2.ContentEntity;
import app.content.model2.ContentHasPropertiesEntity;
import app.content.model2.KeywordLink;
import app.editor.keyword.KeywordEntity;
import app.profile.model.UserProfile;

import app.util.CoroutineUtils;
import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ContentKeywordDao by hand with Room's low-level helpers: statements are built as
 * strings, arguments are bound by position, and cursor rows are copied field by field into entity
 * objects.
 */
public final class ContentWithKeywordsDaoImpl implements ContentKeywordDao {
    /**
     * The only shared state: each query, transaction assertion and Flow in this class uses this
     * database instance, and the fill methods need it to run their lookups.
     */
    public final RoomDatabase database;

    public ContentWithKeywordsDaoImpl(RoomDatabase __db) {
        this.database = __db;
    }
    
    /**
     * Returns up to maxCount content rows of the given types published before
     * fromPublishTimestamp, each paired with its keywords, user profile, attribution and
     * properties. It reads the cursor twice: the first pass collects ids, the fill methods then
     * resolve them, and the second pass builds the objects. Everything runs inside one
     * transaction, so the main query and the four lookups read the same database state.
     */
    @Override
    public List<ContentWithKeywords> queryContents(int[] typeIds, int maxCount, long fromPublishTimestamp) {
        StringBuilder _stringBuilder = new StringBuilder();
        // Keeps only contents whose content_has_properties row has priority below 5 and is not
        // marked for deletion. Rows are sorted unread first (is_read 0 before 1), then newest
        // published_on first, and the LIMIT caps the row count.
        _stringBuilder.append("SELECT c1.* FROM contents c1 JOIN content_has_properties chp ON c1.content_id = chp.content_id WHERE c1.content_type_id IN (");
        final int _inputSize = typeIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND published_on < ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND chp.priority < 5 AND chp.marked_for_deletion = 0 ORDER BY c1.is_read ASC, c1.published_on DESC LIMIT ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // One placeholder per type id, plus one for the timestamp and one for the limit. For
        // typeIds {2, 7} the SQL holds IN (?,?), and the statement gets 4 arguments: 2 at index 1,
        // 7 at index 2, the timestamp at 3 and maxCount at 4.
        final int _argCount = 1 + _inputSize + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // SQLite arguments start at index 1, so the type ids fill indices 1 through
        // typeIds.length, in array order.
        for (int _item : typeIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // These indices come from the array length, not from the loop counter, so they must match
        // the placeholder order in the SQL: timestamp first, then limit.
        _argIndex = 1 + _inputSize;
        _statement.bindLong(_argIndex, fromPublishTimestamp);
        _argIndex = 1 + _inputSize + 1;
        _statement.bindLong(_argIndex, maxCount);
        // Room rejects this blocking call if it is made inside a suspending transaction, or on the
        // main thread when the database does not allow main-thread queries.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        // Opens a transaction so the main query and the four relation lookups run by the fill
        // methods see the same data. endTransaction in the outer finally always closes it.
        this.database.beginTransaction();
        final List<ContentWithKeywords> _result;
        try {
            final Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
            try {
                // getColumnIndexOrThrow makes this method fail at once if the SELECT c1.* result
                // lacks any expected column. The Flow path instead tolerates missing columns.
                final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfPlainTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "plain_text_content");
                final int _cursorIndexOfThumbnailImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_img_url");
                final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
                final int _cursorIndexOfContentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type_id");
                final int _cursorIndexOfUserHandleId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_handle_id");
                final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
                final int _cursorIndexOfPublishedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "published_on");
                final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_draft");
                final int _cursorIndexOfIdempotencyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idempotency_key");
                final int _cursorIndexOfIsModerated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_moderated");
                final int _cursorIndexOfCanCollaborate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_collaborate");
                final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bookmarked");
                final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
                final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
                final int _cursorIndexOfLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_code");
                final int _cursorIndexOfMainContent = CursorUtil.getColumnIndexOrThrow(_cursor, "main_content");
                // The appreciation_type column is read later into KeywordLink.count, together with
                // main_content and cover_img_url.
                final int _cursorIndexOfAppTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "appreciation_type");
                final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img_url");
                // Sparse arrays keyed by id hold the related objects. A key appears once however
                // many rows share it, so each distinct id is looked up only once. The 10 is only
                // the starting capacity.
                final LongSparseArray<ArrayList<KeywordEntity>> _collectionKeywords = new LongSparseArray<ArrayList<KeywordEntity>>(10);
                final LongSparseArray<UserProfile> _collectionUserHandles = new LongSparseArray<UserProfile>(10);
                final LongSparseArray<UnsplashCoverPhotoAttribution> _collectionAttributions = new LongSparseArray<UnsplashCoverPhotoAttribution>(10);
                final LongSparseArray<ContentHasPropertiesEntity> _collectionProperties = new LongSparseArray<ContentHasPropertiesEntity>(10);
                // First pass over the cursor: it only gathers the ids the fill methods will look
                // up and builds no result objects yet.
                while (_cursor.moveToNext()) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfContentId);
                    // A keyword list is created only the first time a content id is seen. Later
                    // rows with the same id reuse it, so fillKeywords appends into a list that
                    // every such row shares.
                    ArrayList<KeywordEntity> _tmpKeywordsCollection = _collectionKeywords.get(_tmpKey);
                    if (_tmpKeywordsCollection == null) {
                        _tmpKeywordsCollection = new ArrayList<KeywordEntity>();
                        _collectionKeywords.put(_tmpKey, _tmpKeywordsCollection);
                    }
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserHandleId);
                    // A null value marks this id as one to look up. The fill method replaces it
                    // with the loaded object, or leaves it null if no row matches.
                    _collectionUserHandles.put(_tmpKey_1, null);
                    final long _tmpKey_2;
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfContentId);
                    // Attributions are keyed by the content id, which fillAttributions matches
                    // against the id column of its table.
                    _collectionAttributions.put(_tmpKey_2, null);
                    final long _tmpKey_3;
                    _tmpKey_3 = _cursor.getLong(_cursorIndexOfContentId);
                    _collectionProperties.put(_tmpKey_3, null);
                }
                // Moves back to before the first row so that the second loop's first moveToNext
                // lands on row 0 again. Without this the second pass would read nothing.
                _cursor.moveToPosition(-1);
                // Each fill call runs its own query or queries inside the open transaction and
                // fills its map in place. All four must finish before the second pass reads the
                // maps.
                fillKeywords(_collectionKeywords);
                fillUserHandles(_collectionUserHandles);
                fillAttributions(_collectionAttributions);
                fillProperties(_collectionProperties);
                // The cursor's row count sets the list's starting capacity, since each row yields
                // exactly one result item.
                _result = new ArrayList<ContentWithKeywords>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ContentWithKeywords _item_1;
                    final ContentEntity _tmpContent;
                    // The ContentEntity is null only when every one of the twenty columns is NULL
                    // in this row. If any column has a value, an entity is built and columns that
                    // are NULL become null or default field values.
                    if (!(_cursor.isNull(_cursorIndexOfContentId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPlainTextContent) && _cursor.isNull(_cursorIndexOfThumbnailImgUrl) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfContentTypeId) && _cursor.isNull(_cursorIndexOfUserHandleId) && _cursor.isNull(_cursorIndexOfLastModified) && _cursor.isNull(_cursorIndexOfPublishedOn) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfIdempotencyKey) && _cursor.isNull(_cursorIndexOfIsModerated) && _cursor.isNull(_cursorIndexOfCanCollaborate) && _cursor.isNull(_cursorIndexOfIsBookmarked) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfPublicId) && _cursor.isNull(_cursorIndexOfLangCode) && _cursor.isNull(_cursorIndexOfMainContent) && _cursor.isNull(_cursorIndexOfAppTyp) && _cursor.isNull(_cursorIndexOfCoverImgUrl))) {
                        final KeywordLink _tmpKeywordLink;
                        // The nested KeywordLink is built from main_content, appreciation_type and
                        // cover_img_url. It stays null only when all three are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfMainContent) && _cursor.isNull(_cursorIndexOfAppTyp) && _cursor.isNull(_cursorIndexOfCoverImgUrl))) {
                            _tmpKeywordLink = new KeywordLink();
                            if (_cursor.isNull(_cursorIndexOfMainContent)) {
                                _tmpKeywordLink.keyword = null;
                            } else {
                                _tmpKeywordLink.keyword = _cursor.getString(_cursorIndexOfMainContent);
                            }
                            // count is read with getInt without a null check, unlike the two
                            // string fields around it.
                            _tmpKeywordLink.count = _cursor.getInt(_cursorIndexOfAppTyp);
                            if (_cursor.isNull(_cursorIndexOfCoverImgUrl)) {
                                _tmpKeywordLink.lastUsed = null;
                            } else {
                                _tmpKeywordLink.lastUsed = _cursor.getString(_cursorIndexOfCoverImgUrl);
                            }
                        } else {
                            _tmpKeywordLink = null;
                        }
                        _tmpContent = new ContentEntity();
                        // contentId and the other numeric fields are read directly, with no null
                        // check.
                        _tmpContent.contentId = _cursor.getInt(_cursorIndexOfContentId);
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpContent.title = null;
                        } else {
                            _tmpContent.title = _cursor.getString(_cursorIndexOfTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfPlainTextContent)) {
                            _tmpContent.plainTextContent = null;
                        } else {
                            _tmpContent.plainTextContent = _cursor.getString(_cursorIndexOfPlainTextContent);
                        }
                        if (_cursor.isNull(_cursorIndexOfThumbnailImgUrl)) {
                            _tmpContent.thumbnailImgUrl = null;
                        } else {
                            _tmpContent.thumbnailImgUrl = _cursor.getString(_cursorIndexOfThumbnailImgUrl);
                        }
                        if (_cursor.isNull(_cursorIndexOfSummary)) {
                            _tmpContent.summary = null;
                        } else {
                            _tmpContent.summary = _cursor.getString(_cursorIndexOfSummary);
                        }
                        _tmpContent.contentTypeId = _cursor.getInt(_cursorIndexOfContentTypeId);
                        _tmpContent.handleId = _cursor.getInt(_cursorIndexOfUserHandleId);
                        _tmpContent.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
                        _tmpContent.publishedOn = _cursor.getLong(_cursorIndexOfPublishedOn);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDraft);
                        // SQLite stores booleans as integers, so any nonzero value maps to true.
                        // The same rule applies to the flags below.
                        _tmpContent.isDraft = _tmp != 0;
                        if (_cursor.isNull(_cursorIndexOfIdempotencyKey)) {
                            _tmpContent.idempotencyKey = null;
                        } else {
                            _tmpContent.idempotencyKey = _cursor.getString(_cursorIndexOfIdempotencyKey);
                        }
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsModerated);
                        _tmpContent.isModerated = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfCanCollaborate);
                        _tmpContent.canCollaborate = _tmp_2 != 0;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
                        _tmpContent.isBookMarked = _tmp_3 != 0;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
                        _tmpContent.isRead = _tmp_4 != 0;
                        if (_cursor.isNull(_cursorIndexOfPublicId)) {
                            _tmpContent.publicId = null;
                        } else {
                            _tmpContent.publicId = _cursor.getString(_cursorIndexOfPublicId);
                        }
                        if (_cursor.isNull(_cursorIndexOfLangCode)) {
                            _tmpContent.languageCode = null;
                        } else {
                            _tmpContent.languageCode = _cursor.getString(_cursorIndexOfLangCode);
                        }
                        // Attaches the KeywordLink, which may be null, after all plain columns
                        // have been copied.
                        _tmpContent.contentDetail = _tmpKeywordLink;
                    } else {
                        _tmpContent = null;
                    }
                    // Related objects are looked up for every row, even when _tmpContent is null,
                    // because the key columns are read from the cursor again rather than from the
                    // entity.
                    final ArrayList<KeywordEntity> _tmpKeywordsCollection_1;
                    final long _tmpKey_4;
                    _tmpKey_4 = _cursor.getLong(_cursorIndexOfContentId);
                    _tmpKeywordsCollection_1 = _collectionKeywords.get(_tmpKey_4);
                    // The fallback empty list covers a content id with no entry in the map. Rows
                    // that did get an entry share one list instance per content id.
                    final ArrayList<KeywordEntity> _tmpKeywords = _tmpKeywordsCollection_1 != null ? _tmpKeywordsCollection_1 : new ArrayList<KeywordEntity>();
                    final long _tmpKey_5;
                    _tmpKey_5 = _cursor.getLong(_cursorIndexOfUserHandleId);
                    // Null when fillUserHandles found no user_handle row for this handle id. The
                    // same applies to the attribution and properties lookups below, so consumers
                    // must expect nulls.
                    final UserProfile _tmpUserHandle = _collectionUserHandles.get(_tmpKey_5);
                    final long _tmpKey_6;
                    _tmpKey_6 = _cursor.getLong(_cursorIndexOfContentId);
                    final UnsplashCoverPhotoAttribution _tmpAttribution = _collectionAttributions.get(_tmpKey_6);
                    final long _tmpKey_7;
                    _tmpKey_7 = _cursor.getLong(_cursorIndexOfContentId);
                    final ContentHasPropertiesEntity _tmpProperties = _collectionProperties.get(_tmpKey_7);
                    // One result per cursor row. If the join yields a content id more than once,
                    // each copy becomes its own item and they share the same related objects.
                    _item_1 = new ContentWithKeywords(_tmpContent,_tmpKeywords,_tmpUserHandle,_tmpAttribution,_tmpProperties);
                    _result.add(_item_1);
                }
                // Marks the transaction successful so that endTransaction commits instead of
                // rolling back. It is skipped when any step above throws.
                this.database.setTransactionSuccessful();
            } finally {
                // Closes the cursor and returns the statement to Room's shared statement pool
                // whether or not the loops succeed. The statement must not be used after release.
                _cursor.close();
                _statement.release();
            }
        } finally {
            // Ends the transaction on every path. It runs after the inner finally, so the cursor
            // is already closed.
            this.database.endTransaction();
        }
        return _result;
    }
    
    /**
     * Builds a Flow of lightweight content rows. The value of typeId becomes the LIMIT of the
     * inner subquery, and ignoreIds becomes the IN list of content types to keep.
     */
    @Override
    public Flow<List<ContentWithKeywordsLite>> observeLiteContents(
            final int typeId, final int... ignoreIds) {
        // Both values are joined into the SQL text, not bound as arguments. For each row c1 the
        // correlated subquery picks at most typeId rowids of the same content type that pass the
        // property filters, unread first. Example: typeId 3 and ignoreIds {1, 2} give LIMIT 3 and
        // IN (1,2), so at most 3 rows per type for types 1 and 2, newest first. The joinToString
        // limit of -1 means the list is never cut short with the "..." marker.
        final String _sql = "SELECT c1.content_id, c1.title, c1.thumbnail_img_url, c1.content_type_id, c1.user_handle_id, c1.published_on, c1.is_read, c1.lang_code FROM contents c1 \n" +
                "                    WHERE c1.rowid IN\n" +
                "                        (\n" +
                "                            SELECT c2.rowid FROM contents c2 INNER JOIN content_has_properties chp ON c2.content_id=chp.content_id \n" +
                "                                WHERE c2.content_type_id = c1.content_type_id \n" +
                "                                AND chp.marked_for_deletion = 0 AND chp.priority < 5\n" +
                "                            ORDER BY c2.is_read ASC LIMIT " + typeId + "\n" +
                "                        )\n" +
                "                    AND c1.content_type_id IN (" + ArraysKt.joinToString(ignoreIds, ",", "", "", -1, "...", null) + ") \n                    ORDER BY c1.published_on DESC";
        // No bind arguments are needed, since every value is already in the SQL text. The overload
        // below does the mapping and Flow creation.
        return observeLiteContents(new SimpleSQLiteQuery(_sql, new Object[0]));
    }
    
    /**
     * Despite being called with content type ids, it returns published_on values, not content ids:
     * one value per listed type, taken from that type's newest row, sorted newest first.
     */
    @Override
    public List<Long> queryContentIds(final int... typeIds) {
        // For each row c1, the subquery selects the single rowid with the greatest published_on
        // among rows of the same type, so only that newest row passes. The type ids are joined
        // into the SQL text.
        final String _sql = "SELECT c1.published_on FROM contents c1 \n" +
                "                    WHERE c1.rowid IN\n" +
                "                        (\n" +
                "                            SELECT c2.rowid FROM contents c2\n" +
                "                                WHERE c2.content_type_id = c1.content_type_id \n" +
                "                            ORDER BY c2.published_on DESC LIMIT 1\n" +
                "                        )\n" +
                "                    AND c1.content_type_id IN (" + ArraysKt.joinToString(typeIds, ",", "", "", -1, "...", null) + ") \n                    ORDER BY c1.published_on DESC";
        // Runs the finished statement through queryPublishedOnList, which reads column 0 of each
        // row as a nullable Long.
        return queryPublishedOnList(new SimpleSQLiteQuery(_sql, new Object[0]));
    }

    /**
     * Replaces each null value in _map with the content_has_properties row whose content_id equals
     * the key. Keys with no matching row keep their existing value, and the map is changed in
     * place.
     */
    public final void fillProperties(LongSparseArray<ContentHasPropertiesEntity> _map) {
        // No ids means nothing to look up, so no query is issued.
        if (_map.isEmpty()) {
            return;
        }
        // Splits large maps into batches so no single statement binds more than 999 arguments, the
        // default SQLite limit on host parameters. For 2500 keys this runs three queries with 999,
        // 999 and 502 keys.
        if (_map.size() > 999) {
            // Query the keys in batches of at most 999
            LongSparseArray<ContentHasPropertiesEntity> _tmpInnerMap = new LongSparseArray<ContentHasPropertiesEntity>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Only the keys are copied into the batch map. The results reach the caller's map
                // through putAll after each batch.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // The batch holds exactly 999 keys, so this recursive call takes the
                    // single-query path below and never splits again.
                    fillProperties(_tmpInnerMap);
                    // Copies the loaded values back into _map under the same keys. Without this
                    // the caller would see only null values for keys past the first 999.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ContentHasPropertiesEntity>(999);
                    _tmpIndex = 0;
                }
            }
            // Handles the last partial batch, which is skipped only when the key count is an exact
            // multiple of 999.
            if (_tmpIndex > 0) {
                fillProperties(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        // One placeholder per key. The keys are bound in the sparse array's ascending key order.
        _stringBuilder.append("SELECT `content_id`,`priority`,`marked_for_deletion` FROM `content_has_properties` WHERE `content_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // No transaction is opened here, so when called from queryContents the lookup runs inside
        // that method's transaction.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // If the result has no content_id column the method returns without changes, and the
            // finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "content_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfMarkedForDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_for_deletion");
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only rows whose id was requested are stored. The key read from the cursor is the
                // same key used by the put below.
                if (_map.containsKey(_tmpKey)) {
                    final int _tmpContentId;
                    _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
                    final int _tmpPriority;
                    _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfMarkedForDeletion);
                    final boolean _tmpMarkedForDeletion = _tmp != 0;
                    final ContentHasPropertiesEntity _item_1;
                    _item_1 = new ContentHasPropertiesEntity(_tmpContentId, _tmpPriority, _tmpMarkedForDeletion);
                    // put overwrites, so if several property rows share a content_id the last one
                    // read stays in the map.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map with the keywords linked to that content id through the
     * content_has_keywords junction table. Lists are appended to in place, so the keys must
     * already map to non-null lists, as queryContents sets them up.
     */
    public final void fillKeywords(LongSparseArray<ArrayList<KeywordEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // Query the keys in batches of at most 999
            LongSparseArray<ArrayList<KeywordEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<KeywordEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Unlike the other fill methods, the batch copies the values too. The batch and
                // _map hold the same list objects, so filling a batch fills the caller's lists and
                // no putAll is needed.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fillKeywords(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<KeywordEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillKeywords(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        // Joins the junction table to keywords and also selects the junction's content_id, which
        // tells each keyword row which content it belongs to. A content id with no junction rows
        // returns nothing and keeps its list as it was.
        _stringBuilder.append("SELECT `keywords`.`keyword_id` AS `keyword_id`,`keywords`.`keyword_name` AS `keyword_name`,`keywords`.`is_visible` AS `is_visible`,_junction.`content_id` FROM `content_has_keywords` AS _junction INNER JOIN `keywords` ON (_junction.`keyword_id` = `keywords`.`keyword_id`) WHERE _junction.`content_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // _junction.`content_id`
            final int _itemKeyIndex = 3;
            final int _cursorIndexOfKeywordId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_id");
            final int _cursorIndexOfKeywordName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_name");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Null when the row's content id is not in the map, in which case the row is
                // skipped.
                final ArrayList<KeywordEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final int _tmpKeywordId;
                    _tmpKeywordId = _cursor.getInt(_cursorIndexOfKeywordId);
                    final String _tmpKeywordName;
                    if (_cursor.isNull(_cursorIndexOfKeywordName)) {
                        _tmpKeywordName = null;
                    } else {
                        _tmpKeywordName = _cursor.getString(_cursorIndexOfKeywordName);
                    }
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
                    final boolean _tmpIsVisible = _tmp != 0;
                    final KeywordEntity _item_1;
                    _item_1 = new KeywordEntity(_tmpKeywordId, _tmpKeywordName, _tmpIsVisible);
                    // Each junction row adds one keyword, so a keyword linked twice to the same
                    // content appears twice in its list.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
    
    /**
     * Replaces each null value with the attribution whose id equals the key. In queryContents the
     * keys are content ids, so an attribution is found only when its id matches the content id. It
     * uses the same 999-key batching and putAll merge as fillProperties.
     */
    public final void fillAttributions(LongSparseArray<UnsplashCoverPhotoAttribution> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // Query the keys in batches of at most 999
            LongSparseArray<UnsplashCoverPhotoAttribution> _tmpInnerMap =
                new LongSparseArray<UnsplashCoverPhotoAttribution>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fillAttributions(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<UnsplashCoverPhotoAttribution>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillAttributions(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        // Selects the five columns the attribution constructor needs, for every requested id in
        // one statement.
        _stringBuilder.append("SELECT `id`,`user_name`,`user_url`,`website_name`,`website_url` FROM `unsplash_attribution_entity` WHERE `id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // The method returns without changes if the result lacks an id column, and the cursor
            // is still closed in finally.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_url");
            final int _cursorIndexOfWebsiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "website_name");
            final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Ignores rows for ids that were not requested.
                if (_map.containsKey(_tmpKey)) {
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final String _tmpUserName;
                    if (_cursor.isNull(_cursorIndexOfUserName)) {
                        _tmpUserName = null;
                    } else {
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                    }
                    final String _tmpUserUrl;
                    if (_cursor.isNull(_cursorIndexOfUserUrl)) {
                        _tmpUserUrl = null;
                    } else {
                        _tmpUserUrl = _cursor.getString(_cursorIndexOfUserUrl);
                    }
                    final String _tmpWebsiteName;
                    if (_cursor.isNull(_cursorIndexOfWebsiteName)) {
                        _tmpWebsiteName = null;
                    } else {
                        _tmpWebsiteName = _cursor.getString(_cursorIndexOfWebsiteName);
                    }
                    final String _tmpWebsiteUrl;
                    if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
                        _tmpWebsiteUrl = null;
                    } else {
                        _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
                    }
                    final UnsplashCoverPhotoAttribution _item_1;
                    _item_1 = new UnsplashCoverPhotoAttribution(_tmpId,_tmpUserName,_tmpUserUrl,_tmpWebsiteName,_tmpWebsiteUrl);
                    // Stores the attribution under the id read from the cursor, which matches a
                    // requested key.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces each null value with a UserProfile built from the user_handle row whose handle_id
     * equals the key. It batches keys in groups of at most 999 and merges each batch back with
     * putAll, like fillProperties.
     */
    public final void fillUserHandles(LongSparseArray<UserProfile> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // Query the keys in batches of at most 999
            LongSparseArray<UserProfile> _tmpInnerMap = new LongSparseArray<UserProfile>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fillUserHandles(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<UserProfile>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillUserHandles(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        // Loads eight columns per handle. Each is copied into a UserProfile field below by
        // position in this list, so the SELECT and the assignments must stay in step.
        _stringBuilder.append("SELECT `handle_id`,`handle_text`,`profileImgUrl`,`fullName`,`userType`,`aboutYou`,`website`,`insta_handle` FROM `user_handle` WHERE `handle_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // The method returns without changes if handle_id is missing from the result.
            // Requested keys then keep their null values.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "handle_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfHandleId = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_id");
            final int _cursorIndexOfHandleText = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_text");
            final int _cursorIndexOfProfileImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImgUrl");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            final int _cursorIndexOfAboutYou = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutYou");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfInstaHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "insta_handle");
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Fills only requested handles. Any other rows in the result are skipped.
                if (_map.containsKey(_tmpKey)) {
                    final UserProfile _item_1;
                    _item_1 = new UserProfile();
                    _item_1.userId = _cursor.getInt(_cursorIndexOfHandleId);
                    if (_cursor.isNull(_cursorIndexOfHandleText)) {
                        _item_1.bio = null;
                    } else {
                        _item_1.bio = _cursor.getString(_cursorIndexOfHandleText);
                    }
                    if (_cursor.isNull(_cursorIndexOfProfileImgUrl)) {
                        _item_1.name = null;
                    } else {
                        _item_1.name = _cursor.getString(_cursorIndexOfProfileImgUrl);
                    }
                    if (_cursor.isNull(_cursorIndexOfFullName)) {
                        _item_1.avatarUrl = null;
                    } else {
                        _item_1.avatarUrl = _cursor.getString(_cursorIndexOfFullName);
                    }
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfUserType);
                    // The stored integer is turned into the profile type by
                    // CoroutineUtils.toProfileType.
                    _item_1.type = CoroutineUtils.toProfileType(_tmp);
                    if (_cursor.isNull(_cursorIndexOfAboutYou)) {
                        _item_1.location = null;
                    } else {
                        _item_1.location = _cursor.getString(_cursorIndexOfAboutYou);
                    }
                    if (_cursor.isNull(_cursorIndexOfWebsite)) {
                        _item_1.website = null;
                    } else {
                        _item_1.website = _cursor.getString(_cursorIndexOfWebsite);
                    }
                    if (_cursor.isNull(_cursorIndexOfInstaHandle)) {
                        _item_1.headline = null;
                    } else {
                        _item_1.headline = _cursor.getString(_cursorIndexOfInstaHandle);
                    }
                    // Writes the finished profile under its handle id. All content rows that share
                    // that handle then share this one object.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Runs any query and returns column 0 of each row as a Long, in cursor order. An empty result
     * gives an empty list.
     */
    public List<Long> queryPublishedOnList(SupportSQLiteQuery query) {
        // Only the suspending-transaction check runs here. No main-thread check or transaction is
        // applied in this method.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, query, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                // A NULL in column 0 becomes a null element, not 0, so callers must expect null
                // entries.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Wraps the query in a Flow. Room runs the callable for the first emission and again each time
     * one of the observed tables changes.
     */
    public Flow<List<ContentWithKeywordsLite>> observeLiteContents(SupportSQLiteQuery query) {
        // Each call opens a new cursor, resolves user handles and builds a new list. No state
        // carries over between emissions except the database.
        final Callable<List<ContentWithKeywordsLite>> _callable = new Callable<List<ContentWithKeywordsLite>>() {
            @Override
            public List<ContentWithKeywordsLite> call() throws Exception {
                // The query runs on whatever thread the Flow collector's Room context uses,
                // outside any transaction opened here.
                final Cursor _cursor = DBUtil.query(ContentWithKeywordsDaoImpl.this.database, query, true, null);
                List<ContentWithKeywordsLite> _result = null;

                try {
                    // getColumnIndex returns -1 for columns the query did not select instead of
                    // throwing. The SQL from the other overload selects only eight columns, so the
                    // rest stay -1 and their fields are never set.
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndex(_cursor, "content_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
                    final int _cursorIndexOfPlainTextContent = CursorUtil.getColumnIndex(_cursor, "plain_text_content");
                    final int _cursorIndexOfThumbnailImgUrl = CursorUtil.getColumnIndex(_cursor, "thumbnail_img_url");
                    final int _cursorIndexOfSummary = CursorUtil.getColumnIndex(_cursor, "summary");
                    final int _cursorIndexOfContentTypeId = CursorUtil.getColumnIndex(_cursor, "content_type_id");
                    final int _cursorIndexOfUserHandleId = CursorUtil.getColumnIndex(_cursor, "user_handle_id");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndex(_cursor, "last_modified");
                    final int _cursorIndexOfPublishedOn = CursorUtil.getColumnIndex(_cursor, "published_on");
                    final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndex(_cursor, "is_draft");
                    final int _cursorIndexOfIdempotencyKey = CursorUtil.getColumnIndex(_cursor, "idempotency_key");
                    final int _cursorIndexOfIsModerated = CursorUtil.getColumnIndex(_cursor, "is_moderated");
                    final int _cursorIndexOfCanCollaborate = CursorUtil.getColumnIndex(_cursor, "can_collaborate");
                    final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndex(_cursor, "is_bookmarked");
                    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(_cursor, "is_read");
                    final int _cursorIndexOfPublicId = CursorUtil.getColumnIndex(_cursor, "publicId");
                    final int _cursorIndexOfLangCode = CursorUtil.getColumnIndex(_cursor, "lang_code");
                    final int _cursorIndexOfMainContent = CursorUtil.getColumnIndex(_cursor, "main_content");
                    final int _cursorIndexOfAppTyp = CursorUtil.getColumnIndex(_cursor, "appreciation_type");
                    final int _cursorIndexOfCoverImgUrl = CursorUtil.getColumnIndex(_cursor, "cover_img_url");
                    // Only user profiles are resolved on this path. Keywords, attributions and
                    // properties are not loaded for lite rows.
                    final LongSparseArray<UserProfile> _collectionUserHandles = new LongSparseArray<UserProfile>(10);

                    // First pass: it records every handle id with a null value so fillUserHandles
                    // can load them all in one lookup, or in batches of 999.
                    while(_cursor.moveToNext()) {
                        final long _tmpKey;
                        // This read, and the one in the second loop, use the user_handle_id index
                        // without a -1 check, so the query must select that column.
                        _tmpKey=_cursor.getLong(_cursorIndexOfUserHandleId);
                        UserProfile _tmpUserHandle = null;
                        _collectionUserHandles.put(_tmpKey,_tmpUserHandle);
                    }
                    // Moves back before row 0 so the second loop starts at the first row again.
                    _cursor.moveToPosition(-1);
                    fillUserHandles(_collectionUserHandles);
                    // Sized to the row count, since each row yields exactly one lite item.
                    _result=new ArrayList<ContentWithKeywordsLite>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ContentWithKeywordsLite _item_1;
                        final ContentEntity _tmpContent;
                        // A column counts as empty if the query did not select it or its value is
                        // NULL. The entity is null only when all twenty columns are empty.
                        if (!((_cursorIndexOfContentId == -1 || _cursor.isNull(_cursorIndexOfContentId)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfPlainTextContent == -1 || _cursor.isNull(_cursorIndexOfPlainTextContent)) && (_cursorIndexOfThumbnailImgUrl == -1 || _cursor.isNull(_cursorIndexOfThumbnailImgUrl)) && (_cursorIndexOfSummary == -1 || _cursor.isNull(_cursorIndexOfSummary)) && (_cursorIndexOfContentTypeId == -1 || _cursor.isNull(_cursorIndexOfContentTypeId)) && (_cursorIndexOfUserHandleId == -1 || _cursor.isNull(_cursorIndexOfUserHandleId)) && (_cursorIndexOfLastModified == -1 || _cursor.isNull(_cursorIndexOfLastModified)) && (_cursorIndexOfPublishedOn == -1 || _cursor.isNull(_cursorIndexOfPublishedOn)) && (_cursorIndexOfIsDraft == -1 || _cursor.isNull(_cursorIndexOfIsDraft)) && (_cursorIndexOfIdempotencyKey == -1 || _cursor.isNull(_cursorIndexOfIdempotencyKey)) && (_cursorIndexOfIsModerated == -1 || _cursor.isNull(_cursorIndexOfIsModerated)) && (_cursorIndexOfCanCollaborate == -1 || _cursor.isNull(_cursorIndexOfCanCollaborate)) && (_cursorIndexOfIsBookmarked == -1 || _cursor.isNull(_cursorIndexOfIsBookmarked)) && (_cursorIndexOfIsRead == -1 || _cursor.isNull(_cursorIndexOfIsRead)) && (_cursorIndexOfPublicId == -1 || _cursor.isNull(_cursorIndexOfPublicId)) && (_cursorIndexOfLangCode == -1 || _cursor.isNull(_cursorIndexOfLangCode)) && (_cursorIndexOfMainContent == -1 || _cursor.isNull(_cursorIndexOfMainContent)) && (_cursorIndexOfAppTyp == -1 || _cursor.isNull(_cursorIndexOfAppTyp)) && (_cursorIndexOfCoverImgUrl == -1 || _cursor.isNull(_cursorIndexOfCoverImgUrl)))) {
                            final KeywordLink _tmpKeywordLink;
                            // The KeywordLink is built only if at least one of its three columns
                            // was selected and is not NULL. With the eight-column SQL none of them
                            // is selected, so it stays null.
                            if ((_cursorIndexOfMainContent != -1 && !_cursor.isNull(_cursorIndexOfMainContent)) || (_cursorIndexOfAppTyp != -1 && !_cursor.isNull(_cursorIndexOfAppTyp)) || (_cursorIndexOfCoverImgUrl != -1 && !_cursor.isNull(_cursorIndexOfCoverImgUrl))) {
                                _tmpKeywordLink = new KeywordLink();
                                if (_cursorIndexOfMainContent != -1) {
                                    if (_cursor.isNull(_cursorIndexOfMainContent)) {
                                        _tmpKeywordLink.keyword = null;
                                    } else {
                                        _tmpKeywordLink.keyword = _cursor.getString(_cursorIndexOfMainContent);
                                    }
                                }
                                if (_cursorIndexOfAppTyp != -1) {
                                    _tmpKeywordLink.count = _cursor.getInt(_cursorIndexOfAppTyp);
                                }
                                if (_cursorIndexOfCoverImgUrl != -1) {
                                    if (_cursor.isNull(_cursorIndexOfCoverImgUrl)) {
                                        _tmpKeywordLink.lastUsed = null;
                                    } else {
                                        _tmpKeywordLink.lastUsed = _cursor.getString(_cursorIndexOfCoverImgUrl);
                                    }
                                }
                            } else {
                                _tmpKeywordLink = null;
                            }
                            _tmpContent = new ContentEntity();
                            // Each field is set only when its column was selected. Otherwise it
                            // keeps whatever value ContentEntity starts with.
                            if (_cursorIndexOfContentId != -1) {
                                _tmpContent.contentId = _cursor.getInt(_cursorIndexOfContentId);
                            }
                            if (_cursorIndexOfTitle != -1) {
                                if (_cursor.isNull(_cursorIndexOfTitle)) {
                                    _tmpContent.title = null;
                                } else {
                                    _tmpContent.title = _cursor.getString(_cursorIndexOfTitle);
                                }
                            }
                            if (_cursorIndexOfPlainTextContent != -1) {
                                if (_cursor.isNull(_cursorIndexOfPlainTextContent)) {
                                    _tmpContent.plainTextContent = null;
                                } else {
                                    _tmpContent.plainTextContent = _cursor.getString(_cursorIndexOfPlainTextContent);
                                }
                            }
                            if (_cursorIndexOfThumbnailImgUrl != -1) {
                                if (_cursor.isNull(_cursorIndexOfThumbnailImgUrl)) {
                                    _tmpContent.thumbnailImgUrl = null;
                                } else {
                                    _tmpContent.thumbnailImgUrl = _cursor.getString(_cursorIndexOfThumbnailImgUrl);
                                }
                            }
                            if (_cursorIndexOfSummary != -1) {
                                if (_cursor.isNull(_cursorIndexOfSummary)) {
                                    _tmpContent.summary = null;
                                } else {
                                    _tmpContent.summary = _cursor.getString(_cursorIndexOfSummary);
                                }
                            }
                            if (_cursorIndexOfContentTypeId != -1) {
                                _tmpContent.contentTypeId = _cursor.getInt(_cursorIndexOfContentTypeId);
                            }
                            if (_cursorIndexOfUserHandleId != -1) {
                                _tmpContent.handleId = _cursor.getInt(_cursorIndexOfUserHandleId);
                            }
                            if (_cursorIndexOfLastModified != -1) {
                                _tmpContent.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
                            }
                            if (_cursorIndexOfPublishedOn != -1) {
                                _tmpContent.publishedOn = _cursor.getLong(_cursorIndexOfPublishedOn);
                            }
                            if (_cursorIndexOfIsDraft != -1) {
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsDraft);
                                _tmpContent.isDraft = _tmp != 0;
                            }
                            if (_cursorIndexOfIdempotencyKey != -1) {
                                if (_cursor.isNull(_cursorIndexOfIdempotencyKey)) {
                                    _tmpContent.idempotencyKey = null;
                                } else {
                                    _tmpContent.idempotencyKey = _cursor.getString(_cursorIndexOfIdempotencyKey);
                                }
                            }
                            if (_cursorIndexOfIsModerated != -1) {
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsModerated);
                                _tmpContent.isModerated = _tmp_1 != 0;
                            }
                            if (_cursorIndexOfCanCollaborate != -1) {
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfCanCollaborate);
                                _tmpContent.canCollaborate = _tmp_2 != 0;
                            }
                            if (_cursorIndexOfIsBookmarked != -1) {
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookmarked);
                                _tmpContent.isBookMarked = _tmp_3 != 0;
                            }
                            if (_cursorIndexOfIsRead != -1) {
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
                                _tmpContent.isRead = _tmp_4 != 0;
                            }
                            if (_cursorIndexOfPublicId != -1) {
                                if (_cursor.isNull(_cursorIndexOfPublicId)) {
                                    _tmpContent.publicId = null;
                                } else {
                                    _tmpContent.publicId = _cursor.getString(_cursorIndexOfPublicId);
                                }
                            }
                            if (_cursorIndexOfLangCode != -1) {
                                if (_cursor.isNull(_cursorIndexOfLangCode)) {
                                    _tmpContent.languageCode = null;
                                } else {
                                    _tmpContent.languageCode = _cursor.getString(_cursorIndexOfLangCode);
                                }
                            }
                            // Attaches the KeywordLink, which may be null, after all selected
                            // columns are copied.
                            _tmpContent.contentDetail = _tmpKeywordLink;
                        } else {
                            _tmpContent = null;
                        }

                        final long _tmpKey_1;
                        _tmpKey_1=_cursor.getLong(_cursorIndexOfUserHandleId);
                        // Null when no user_handle row matched this handle id.
                        final UserProfile _tmpUserHandle_1 = _collectionUserHandles.get(_tmpKey_1);
                        _item_1=new ContentWithKeywordsLite(_tmpContent,_tmpUserHandle_1);
                        _result.add(_item_1);
                    }

                } finally {
                    // Closes the cursor even if mapping throws. _result is returned only after the
                    // loops finish normally.
                    _cursor.close();
                }

                return _result;
            }
        };

        // Passes false for the transaction flag, so each run is not wrapped in a transaction. The
        // Flow re-queries when user_handle, contents or content_has_properties change. These three
        // tables must list every table the SQL reads, or changes to a missing one would not
        // trigger a new emission.
        return CoroutinesRoom.createFlow(database, false, new String[]{"user_handle", "contents", "content_has_properties"}, _callable);
    }
}
