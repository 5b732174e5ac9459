/*
 * Maps rows of the SQLite tables contents, content_has_properties, unsplash_attribution_entity,
 * user_handle, keywords and content_has_keywords to and from Java objects for the ContentDao2
 * interface, running everything on the shared RoomDatabase. Writes go through insertion, update
 * and shared-statement objects that the constructor builds once and each call reuses, and every
 * blocking write runs inside its own transaction. Reads that return ContentWithKeywords work in
 * the same order each time. They query contents, collect content and handle ids from every row
 * into sparse maps, and fill those maps through the four relation loaders at the bottom. Then they
 * walk the cursor a second time to assemble each result. Three readers return RxJava Maybe sources
 * and one insert returns a Single; these do their work only when subscribed, and again on every
 * subscription.
 */
package app.content.dao;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

import android.database.Cursor;

import app.comment.repository.ReadContentPartial;
import app.content.model2.ContentEntity;
import app.content.model2.ContentHasPropertiesEntity;
import app.content.model2.KeywordLink;
import app.editor.keyword.KeywordEntity;
import app.profile.model.UserProfile;
import app.util.CoroutineUtils;

import com.lorredex.database.domain.ContentWithKeywords;
import com.lorredex.domain.content.UnsplashCoverPhotoAttribution;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;


/**
 * All fields are final and assigned in the constructor; every cursor, query object, relation map
 * and result list is local to a single call, so calls share only the database and the reusable
 * statements held in the fields.
 */
public final class ContentDaoImpl implements ContentDao2 {
    /**
     * Database that every adapter, shared statement and query in this class runs against; its
     * beginTransaction, setTransactionSuccessful and endTransaction calls bracket each write and
     * most reads.
     */
    public final RoomDatabase __db;

    /**
     * Writes ContentEntity rows with INSERT OR IGNORE, so a row whose key is already stored is
     * skipped and the stored row keeps its values; only insertContentEntries uses this adapter.
     */
    public final EntityInsertionAdapter<ContentEntity> __insertionAdapterOfContentEntity;

    /**
     * Same column list and binding as the adapter above, but with INSERT OR REPLACE: a conflicting
     * stored row is removed and the new values written in its place. Used by insertContentEntry
     * and insertContentEntryAsync.
     */
    public final EntityInsertionAdapter<ContentEntity> __insertionAdapterOfContentEntity_1;

    /**
     * Writes content_has_properties rows with INSERT OR REPLACE; insertKeywords and insertKeyword
     * are its only users.
     */
    public final EntityInsertionAdapter<ContentHasPropertiesEntity> __insertionAdapterOfContentHasPropertiesEntity;

    /**
     * Writes unsplash_attribution_entity rows with INSERT OR IGNORE; used only by
     * insertCoverAttribution.
     */
    public final EntityInsertionAdapter<UnsplashCoverPhotoAttribution> __insertionAdapterOfUnsplashCoverPhotoAttribution;

    /**
     * Changes is_read and last_modified of existing contents rows, matched by content_id; used
     * only by updateKeywordLinks.
     */
    public final EntityDeletionOrUpdateAdapter<ReadContentPartial> __updateAdapterOfReadContentPartial;

    /**
     * Reusable compiled statement that empties the contents table; acquired and released around
     * each clearContentEntries call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllContentsStmt;

    /**
     * Reusable statement that writes appreciation_type for one content_id; bound and run by
     * updateContentFlags.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateContentFlags;

    /**
     * Reusable statement that removes the contents row with one content_id; bound and run by
     * deleteContentEntry.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteContentById;

    /**
     * Builds every adapter and shared statement against the given database. Creating them runs no
     * SQL: each statement is compiled from its createQuery text when it is first acquired, so the
     * constructor is cheap and has no database effects.
     */
    public ContentDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContentEntity = new EntityInsertionAdapter<ContentEntity>(__db) {
            @Override
            public String createQuery() {
                // Twenty columns and twenty placeholders. The bind method below must fill
                // positions 1 to 20 in exactly this column order, so adding a column means
                // changing this list, the placeholder count and the bind code together, and the
                // same in the REPLACE adapter.
                return "INSERT OR IGNORE INTO `contents` (`content_id`,`title`,`plain_text_content`,`thumbnail_img_url`,`summary`,`content_type_id`,`user_handle_id`,`last_modified`,`published_on`,`is_draft`,`idempotency_key`,`is_moderated`,`can_collaborate`,`is_bookmarked`,`is_read`,`publicId`,`lang_code`,`main_content`,`appreciation_type`,`cover_img_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ContentEntity value) {
                // Primitive fields are bound directly. A null String is sent with bindNull and a
                // non-null one with bindString, so an absent value is stored as SQL NULL rather
                // than as text; the readers turn NULL back into a null field.
                statement.bindLong(1, value.contentId);
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.title);
                }
                if (value.plainTextContent == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.plainTextContent);
                }
                if (value.thumbnailImgUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.thumbnailImgUrl);
                }
                if (value.summary == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.summary);
                }
                statement.bindLong(6, value.contentTypeId);
                statement.bindLong(7, value.handleId);
                statement.bindLong(8, value.lastModified);
                statement.bindLong(9, value.publishedOn);
                // Booleans are stored as integers, true as 1 and false as 0; the readers restore
                // them with a != 0 test.
                final int _tmp = value.isDraft ? 1 : 0;
                statement.bindLong(10, _tmp);
                if (value.idempotencyKey == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.idempotencyKey);
                }
                final int _tmp_1 = value.isModerated ? 1 : 0;
                statement.bindLong(12, _tmp_1);
                final int _tmp_2 = value.canCollaborate ? 1 : 0;
                statement.bindLong(13, _tmp_2);
                final int _tmp_3 = value.isBookMarked ? 1 : 0;
                statement.bindLong(14, _tmp_3);
                final int _tmp_4 = value.isRead ? 1 : 0;
                statement.bindLong(15, _tmp_4);
                if (value.publicId == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.publicId);
                }
                if (value.languageCode == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.languageCode);
                }
                // The embedded KeywordLink fills the last three columns. A null KeywordLink binds
                // all three as NULL, which is the one case the readers turn back into a null
                // contentDetail.
                final KeywordLink _keywordLink = value.contentDetail;
                if (_keywordLink != null) {
                    if (_keywordLink.keyword == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _keywordLink.keyword);
                    }
                    // count is a primitive and is always bound as a number here. A non-null
                    // KeywordLink therefore never stores all three columns as NULL, so it always
                    // reads back as an object, even when keyword and lastUsed are both null.
                    statement.bindLong(19, _keywordLink.count);
                    if (_keywordLink.lastUsed == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, _keywordLink.lastUsed);
                    }
                } else {
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                }
            }
        };
        // Second ContentEntity writer; it owns its own compiled statement, so the IGNORE and
        // REPLACE inserts never share one.
        this.__insertionAdapterOfContentEntity_1 = new EntityInsertionAdapter<ContentEntity>(__db) {
            @Override
            public String createQuery() {
                // Differs from the first ContentEntity adapter only in OR REPLACE. The binding
                // below is kept position for position identical to it, so a column change made to
                // one must be repeated in the other.
                return "INSERT OR REPLACE INTO `contents` (`content_id`,`title`,`plain_text_content`,`thumbnail_img_url`,`summary`,`content_type_id`,`user_handle_id`,`last_modified`,`published_on`,`is_draft`,`idempotency_key`,`is_moderated`,`can_collaborate`,`is_bookmarked`,`is_read`,`publicId`,`lang_code`,`main_content`,`appreciation_type`,`cover_img_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ContentEntity value) {
                // Positions follow the column list above: 1 content_id, 2 to 5 the text fields, 6
                // to 9 the numeric fields, 10 to 15 the flags and idempotency key, 16 and 17
                // publicId and lang_code, and 18 to 20 the KeywordLink fields.
                statement.bindLong(1, value.contentId);
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.title);
                }
                if (value.plainTextContent == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.plainTextContent);
                }
                if (value.thumbnailImgUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.thumbnailImgUrl);
                }
                if (value.summary == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.summary);
                }
                statement.bindLong(6, value.contentTypeId);
                statement.bindLong(7, value.handleId);
                statement.bindLong(8, value.lastModified);
                statement.bindLong(9, value.publishedOn);
                final int _tmp = value.isDraft ? 1 : 0;
                statement.bindLong(10, _tmp);
                if (value.idempotencyKey == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.idempotencyKey);
                }
                final int _tmp_1 = value.isModerated ? 1 : 0;
                statement.bindLong(12, _tmp_1);
                final int _tmp_2 = value.canCollaborate ? 1 : 0;
                statement.bindLong(13, _tmp_2);
                final int _tmp_3 = value.isBookMarked ? 1 : 0;
                statement.bindLong(14, _tmp_3);
                final int _tmp_4 = value.isRead ? 1 : 0;
                statement.bindLong(15, _tmp_4);
                if (value.publicId == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.publicId);
                }
                if (value.languageCode == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.languageCode);
                }
                final KeywordLink _keywordLink = value.contentDetail;
                if (_keywordLink != null) {
                    if (_keywordLink.keyword == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _keywordLink.keyword);
                    }
                    statement.bindLong(19, _keywordLink.count);
                    if (_keywordLink.lastUsed == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, _keywordLink.lastUsed);
                    }
                } else {
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                }
            }
        };
        // Single-row writer for the properties table, shared by the batch and single insert
        // methods further down.
        this.__insertionAdapterOfContentHasPropertiesEntity = new EntityInsertionAdapter<ContentHasPropertiesEntity>(__db) {
            @Override
            public String createQuery() {
                // Three columns: content_id, priority and marked_for_deletion. On a conflict the
                // stored row is replaced as a whole, so an insert can also serve as an update of
                // all three values.
                return "INSERT OR REPLACE INTO `content_has_properties` (`content_id`,`priority`,`marked_for_deletion`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ContentHasPropertiesEntity value) {
                statement.bindLong(1, value.contentId);
                statement.bindLong(2, value.priority);
                // marked_for_deletion is stored as 1 or 0; the properties loader reads any
                // non-zero value back as true.
                final int _tmp = value.markedForDeletion ? 1 : 0;
                statement.bindLong(3, _tmp);
            }
        };
        // has no effect
        new AtomicBoolean(false);
        // Attribution writer; unlike the ContentEntity adapters it reads its values through getter
        // methods rather than fields.
        this.__insertionAdapterOfUnsplashCoverPhotoAttribution = new EntityInsertionAdapter<UnsplashCoverPhotoAttribution>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE keeps any attribution already stored under the same key; nothing about
                // it is changed by a repeated insert.
                return "INSERT OR IGNORE INTO `unsplash_attribution_entity` (`id`,`user_name`,`user_url`,`website_name`,`website_url`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final UnsplashCoverPhotoAttribution value) {
                // getId() is bound as a number. Each of the four String getters is called twice,
                // once for the null test and once for the value, so each must return the same
                // value on both calls for the bound value to match the test.
                statement.bindLong(1, value.getId());
                if (value.getUserName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getUserName());
                }
                if (value.getUserUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUserUrl());
                }
                if (value.getWebsiteName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getWebsiteName());
                }
                if (value.getWebsiteUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getWebsiteUrl());
                }
            }
        };
        // Update adapter: its handle and handleMultiple calls return counts of changed rows,
        // unlike the insertion adapters, which return row ids.
        this.__updateAdapterOfReadContentPartial = new EntityDeletionOrUpdateAdapter<ReadContentPartial>(__db) {
            @Override
            public String createQuery() {
                // content_id is set to its own value from the same object that supplies the WHERE
                // key, so the row keeps its id and only is_read and last_modified actually change.
                // OR ABORT makes a constraint failure stop this statement with an exception.
                return "UPDATE OR ABORT `contents` SET `content_id` = ?,`is_read` = ?,`last_modified` = ? WHERE `content_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ReadContentPartial value) {
                // Positions 1 and 4 both get contentId: the SET value and the WHERE key. Example:
                // contentId 42, isRead true and lastModified 5000 bind 42, 1, 5000 and 42 in that
                // order.
                statement.bindLong(1, value.contentId);
                final int _tmp = value.isRead ? 1 : 0;
                statement.bindLong(2, _tmp);
                statement.bindLong(3, value.lastModified);
                statement.bindLong(4, value.contentId);
            }
        };
        // Shared statements are compiled once and handed out through acquire and release; they are
        // bound by the calling method before each run.
        this.__preparedStmtOfDeleteAllContentsStmt = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every row of the contents table is removed by one run.
                final String _query = "DELETE FROM contents";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateContentFlags = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is appreciation_type and placeholder 2 is content_id.
                // updateContentFlags binds its second parameter first for that reason.
                final String _query = "UPDATE contents SET appreciation_type=? WHERE content_id = ?";
                return _query;
            }
        };
        // has no effect
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteContentById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes the rows with the given content_id; executeUpdateDelete reports how many
                // were removed.
                final String _query = "DELETE FROM contents WHERE content_id = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts one attribution in its own transaction and returns the SQLite row id. Because of OR
     * IGNORE, an attribution whose key is already stored is not written, and the result is then
     * -1, the value SupportSQLiteStatement.executeInsert gives when no row was inserted.
     */
    @Override
    public long insertCoverAttribution(final UnsplashCoverPhotoAttribution unsplashAttributionEntity) {
        // Both checks run before beginTransaction, so nothing is opened when they throw.
        // assertNotMainThread throws on the main thread unless the database was built to allow
        // main-thread queries, and assertNotSuspendingTransaction rejects calls made from inside a
        // coroutine-style suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        // The pattern every blocking write here follows: beginTransaction, do the work,
        // setTransactionSuccessful, and endTransaction in finally. If the work throws,
        // setTransactionSuccessful is skipped and endTransaction rolls everything back.
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfUnsplashCoverPhotoAttribution.insertAndReturnId(unsplashAttributionEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction, so either every element is written or, if an
     * insert throws, none is. The result has one id per input element in input order, with -1 for
     * each element skipped by OR IGNORE; an empty list inserts nothing and returns an empty list.
     */
    @Override
    public List<Long> insertContentEntries(final List<ContentEntity> contents) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // insertAndReturnIdsList binds and runs the same compiled INSERT once per element,
            // collecting each executeInsert result.
            final List<Long> _result = __insertionAdapterOfContentEntity.insertAndReturnIdsList(contents);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns a Single that does nothing until subscribed. Each subscription runs the REPLACE
     * insert again in its own transaction, on whichever thread subscribes, and emits the new row
     * id. Unlike the blocking methods it makes no assertNotSuspendingTransaction check.
     */
    @Override
    public Single<Long> insertContentEntryAsync(final ContentEntity contentEntity) {
        return new SingleFromCallable<>(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Runs at subscription time, so subscribing on the main thread sends the failure
                // to the Single's error channel instead of throwing to the caller of
                // insertContentEntryAsync.
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    final long _result = __insertionAdapterOfContentEntity_1.insertAndReturnId(contentEntity);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Applies the partial update to every element in one transaction and returns the total number
     * of rows changed. An element whose contentId has no row adds 0, so the sum can be below the
     * list size; an empty list returns 0.
     */
    @Override
    public int updateKeywordLinks(final List<ReadContentPartial> contents) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // handleMultiple binds and runs the UPDATE once per element and adds up the per-row
            // change counts.
            final int _result = __updateAdapterOfReadContentPartial.handleMultiple(contents);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Loads the contents rows whose ids are in the list, each with its keywords, the UserProfile
     * for its user_handle_id, its cover attribution and its properties, in the order SQLite
     * returns them. The main query and the four relation queries share one transaction, so they
     * read the same database state. Ids with no row produce no entry, and a repeated id still
     * matches its row only once.
     */
    @Override
    public List<ContentWithKeywords> getContentsWithKeywords(final List<Integer> ids) {
        final StringBuilder _stringBuilder = new StringBuilder();
        // The IN list has one ? per id, so the SQL text changes with the list length; for three
        // ids it reads IN (?,?,?).
        _stringBuilder.append("SELECT * FROM contents WHERE content_id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // acquire takes a pooled query object sized for _argCount arguments; the inner finally
        // hands it back with release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Integer _item : ids) {
            // A null id is bound as SQL NULL, which never compares equal to any content_id, so it
            // matches no row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // Column positions are looked up by name once per query. getColumnIndexOrThrow
                // fails here, before any row is read, if the cursor lacks one of these twenty
                // columns.
                final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfPlainTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "plain_text_content");
                final int _cursorIndexOfThumbnailImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_img_url");
                final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
                final int _cursorIndexOfContentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type_id");
                final int _cursorIndexOfHandleId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_handle_id");
                final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
                final int _cursorIndexOfPublishedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "published_on");
                final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_draft");
                final int _cursorIndexOfIdempotencyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idempotency_key");
                final int _cursorIndexOfIsModerated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_moderated");
                final int _cursorIndexOfCanCollaborate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_collaborate");
                final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bookmarked");
                final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
                final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
                final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_code");
                final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "main_content");
                final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "appreciation_type");
                final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img_url");
                // Four maps keyed by long: keyword lists, attributions and properties by
                // content_id, and profiles by user_handle_id. The capacity 10 only presizes them;
                // they grow as keys are added.
                final LongSparseArray<ArrayList<KeywordEntity>> _collectionKeywords = new LongSparseArray<ArrayList<KeywordEntity>>(10);
                final LongSparseArray<UserProfile> _collectionUser = new LongSparseArray<UserProfile>(10);
                final LongSparseArray<UnsplashCoverPhotoAttribution> _collectionCoverAttr = new LongSparseArray<UnsplashCoverPhotoAttribution>(10);
                final LongSparseArray<ContentHasPropertiesEntity> _collectionProperties = new LongSparseArray<ContentHasPropertiesEntity>(10);
                // First pass: only registers keys. Keyword lists are created empty and kept, while
                // the other three maps get null placeholders that the loaders overwrite when a
                // matching row exists. Contents sharing a user_handle_id share one key, so that
                // profile is queried once.
                while (_cursor.moveToNext()) {
                    final long _key = _cursor.getLong(_cursorIndexOfContentId);
                    // Getting before putting keeps one list per content_id; if the same id
                    // appeared on two rows, both would later receive the same list object.
                    ArrayList<KeywordEntity> _tmpKeywordsCollection = _collectionKeywords.get(_key);
                    if (_tmpKeywordsCollection == null) {
                        _tmpKeywordsCollection = new ArrayList<KeywordEntity>();
                        _collectionKeywords.put(_key, _tmpKeywordsCollection);
                    }
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfHandleId);
                    _collectionUser.put(_tmpKey, null);
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfContentId);
                    _collectionCoverAttr.put(_tmpKey_1, null);
                    final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfContentId);
                    _collectionProperties.put(_tmpKey_2, null);
                }
                // Rewinds to before the first row so the second loop's moveToNext starts at row 0
                // again. Without it the cursor would already be past the end and the result would
                // be empty.
                _cursor.moveToPosition(-1);
                // The four loaders must run between the two passes: they read the keys gathered
                // above and fill the maps that the second pass reads. Each issues its own query
                // inside the transaction opened above.
                __fetchRelationshipKeywordsAscomAppContentModel2KeywordEntity(_collectionKeywords);
                __fetchRelationshipUserHandleAscomAppProfileModelUserProfile(_collectionUser);
                __fetchRelationshipContentCoverAttribuionAsUnsplashCoverPhotoAttribution(_collectionCoverAttr);
                __fetchRelationshipContentHasPropertiesAscomAppContentModel2ContentHasPropertiesEntity(_collectionProperties);
                // Sized to the row count, so adding one result per row never grows the list.
                final List<ContentWithKeywords> _result = new ArrayList<ContentWithKeywords>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ContentEntity _tmpItem;
                    // The entity is null only when all twenty columns are NULL. Any non-null
                    // column, such as content_id, produces a ContentEntity.
                    if (_cursor.isNull(_cursorIndexOfContentId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPlainTextContent) && _cursor.isNull(_cursorIndexOfThumbnailImgUrl) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfContentTypeId) && _cursor.isNull(_cursorIndexOfHandleId) && _cursor.isNull(_cursorIndexOfLastModified) && _cursor.isNull(_cursorIndexOfPublishedOn) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfIdempotencyKey) && _cursor.isNull(_cursorIndexOfIsModerated) && _cursor.isNull(_cursorIndexOfCanCollaborate) && _cursor.isNull(_cursorIndexOfIsBookMarked) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfPublicId) && _cursor.isNull(_cursorIndexOfLanguageCode) && _cursor.isNull(_cursorIndexOfKeyword) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfLastUsed)) {
                        _tmpItem = null;
                    } else {
                        final KeywordLink _tmpContentDetail;
                        // The KeywordLink is null only when its three columns are all NULL,
                        // mirroring how bind stores a null KeywordLink.
                        if (_cursor.isNull(_cursorIndexOfKeyword) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfLastUsed)) {
                            _tmpContentDetail = null;
                        } else {
                            _tmpContentDetail = new KeywordLink();
                            if (_cursor.isNull(_cursorIndexOfKeyword)) {
                                _tmpContentDetail.keyword = null;
                            } else {
                                _tmpContentDetail.keyword = _cursor.getString(_cursorIndexOfKeyword);
                            }
                            _tmpContentDetail.count = _cursor.getInt(_cursorIndexOfCount);
                            if (_cursor.isNull(_cursorIndexOfLastUsed)) {
                                _tmpContentDetail.lastUsed = null;
                            } else {
                                _tmpContentDetail.lastUsed = _cursor.getString(_cursorIndexOfLastUsed);
                            }
                        }
                        _tmpItem = new ContentEntity();
                        _tmpItem.contentId = _cursor.getInt(_cursorIndexOfContentId);
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpItem.title = null;
                        } else {
                            _tmpItem.title = _cursor.getString(_cursorIndexOfTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfPlainTextContent)) {
                            _tmpItem.plainTextContent = null;
                        } else {
                            _tmpItem.plainTextContent = _cursor.getString(_cursorIndexOfPlainTextContent);
                        }
                        if (_cursor.isNull(_cursorIndexOfThumbnailImgUrl)) {
                            _tmpItem.thumbnailImgUrl = null;
                        } else {
                            _tmpItem.thumbnailImgUrl = _cursor.getString(_cursorIndexOfThumbnailImgUrl);
                        }
                        if (_cursor.isNull(_cursorIndexOfSummary)) {
                            _tmpItem.summary = null;
                        } else {
                            _tmpItem.summary = _cursor.getString(_cursorIndexOfSummary);
                        }
                        _tmpItem.contentTypeId = _cursor.getInt(_cursorIndexOfContentTypeId);
                        _tmpItem.handleId = _cursor.getInt(_cursorIndexOfHandleId);
                        _tmpItem.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
                        _tmpItem.publishedOn = _cursor.getLong(_cursorIndexOfPublishedOn);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDraft);
                        // Any non-zero stored value reads back as true, so 1 and 2 both give true;
                        // only 0 gives false.
                        _tmpItem.isDraft = _tmp != 0;
                        if (_cursor.isNull(_cursorIndexOfIdempotencyKey)) {
                            _tmpItem.idempotencyKey = null;
                        } else {
                            _tmpItem.idempotencyKey = _cursor.getString(_cursorIndexOfIdempotencyKey);
                        }
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsModerated);
                        _tmpItem.isModerated = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfCanCollaborate);
                        _tmpItem.canCollaborate = _tmp_2 != 0;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookMarked);
                        _tmpItem.isBookMarked = _tmp_3 != 0;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
                        _tmpItem.isRead = _tmp_4 != 0;
                        if (_cursor.isNull(_cursorIndexOfPublicId)) {
                            _tmpItem.publicId = null;
                        } else {
                            _tmpItem.publicId = _cursor.getString(_cursorIndexOfPublicId);
                        }
                        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
                            _tmpItem.languageCode = null;
                        } else {
                            _tmpItem.languageCode = _cursor.getString(_cursorIndexOfLanguageCode);
                        }
                        _tmpItem.contentDetail = _tmpContentDetail;
                    }
                    // Keywords are never null in a result: a content_id missing from the map gets
                    // a fresh empty list.
                    ArrayList<KeywordEntity> _tmpKeywordsEntity = null;
                    final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfContentId);
                    _tmpKeywordsEntity = _collectionKeywords.get(_tmpKey_3);
                    if (_tmpKeywordsEntity == null) {
                        _tmpKeywordsEntity = new ArrayList<KeywordEntity>();
                    }
                    // Profile, attribution and properties stay null whenever the loaders found no
                    // matching row, because the placeholders from the first pass are null.
                    // Consumers of ContentWithKeywords must accept null for these three.
                    UserProfile _tmpProfile = null;
                    final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfHandleId);
                    _tmpProfile = _collectionUser.get(_tmpKey_4);
                    UnsplashCoverPhotoAttribution _tmpCoverAttribution = null;
                    final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfContentId);
                    _tmpCoverAttribution = _collectionCoverAttr.get(_tmpKey_5);
                    ContentHasPropertiesEntity _tmpProperties = null;
                    final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfContentId);
                    _tmpProperties = _collectionProperties.get(_tmpKey_6);
                    // The same UserProfile object is shared by every result whose row has the same
                    // user_handle_id, so changing it through one result shows in the others.
                    final ContentWithKeywords _item_1 = new ContentWithKeywords(_tmpItem, _tmpKeywordsEntity, _tmpProfile, _tmpCoverAttribution, _tmpProperties);
                    _result.add(_item_1);
                }
                // Marked successful only after the whole list is built. The inner finally then
                // closes the cursor and releases the query before the outer finally ends the
                // transaction.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the non-draft content with the given id and its relations, or null when no row
     * matches. It runs blocking, in one transaction, like getContentsWithKeywords.
     */
    @Override
    public ContentWithKeywords getContentWithKeywords(final int contentId) {
        // is_draft = 0 filters in SQL, so for callers a draft looks the same as an id that does
        // not exist.
        final String _sql = "SELECT * FROM contents WHERE is_draft = 0 AND content_id = ?";
        // One argument, the id; the query object is released in the inner finally after the cursor
        // is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, contentId);
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
                final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                final int _cursorIndexOfPlainTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "plain_text_content");
                final int _cursorIndexOfThumbnailImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_img_url");
                final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
                final int _cursorIndexOfContentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type_id");
                final int _cursorIndexOfHandleId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_handle_id");
                final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
                final int _cursorIndexOfPublishedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "published_on");
                final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_draft");
                final int _cursorIndexOfIdempotencyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idempotency_key");
                final int _cursorIndexOfIsModerated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_moderated");
                final int _cursorIndexOfCanCollaborate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_collaborate");
                final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bookmarked");
                final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
                final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
                final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_code");
                final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "main_content");
                final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "appreciation_type");
                final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img_url");
                final LongSparseArray<ArrayList<KeywordEntity>> _collectionKeywords = new LongSparseArray<ArrayList<KeywordEntity>>(10);
                final LongSparseArray<UserProfile> _collectionUser = new LongSparseArray<UserProfile>(10);
                final LongSparseArray<UnsplashCoverPhotoAttribution> _collectionCoverAttr = new LongSparseArray<UnsplashCoverPhotoAttribution>(10);
                final LongSparseArray<ContentHasPropertiesEntity> _collectionProperties = new LongSparseArray<ContentHasPropertiesEntity>(10);
                // The key pass still walks every row returned, even though only the first row
                // becomes a result below.
                while (_cursor.moveToNext()) {
                    final long _key = _cursor.getLong(_cursorIndexOfContentId);
                    ArrayList<KeywordEntity> _tmpKeywordsCollection = _collectionKeywords.get(_key);
                    if (_tmpKeywordsCollection == null) {
                        _tmpKeywordsCollection = new ArrayList<KeywordEntity>();
                        _collectionKeywords.put(_key, _tmpKeywordsCollection);
                    }
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfHandleId);
                    _collectionUser.put(_tmpKey, null);
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfContentId);
                    _collectionCoverAttr.put(_tmpKey_1, null);
                    final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfContentId);
                    _collectionProperties.put(_tmpKey_2, null);
                }
                _cursor.moveToPosition(-1);
                // All four loaders are called even when the cursor was empty; each then sees an
                // empty map and returns without querying.
                __fetchRelationshipKeywordsAscomAppContentModel2KeywordEntity(_collectionKeywords);
                __fetchRelationshipUserHandleAscomAppProfileModelUserProfile(_collectionUser);
                __fetchRelationshipContentCoverAttribuionAsUnsplashCoverPhotoAttribution(_collectionCoverAttr);
                __fetchRelationshipContentHasPropertiesAscomAppContentModel2ContentHasPropertiesEntity(_collectionProperties);
                final ContentWithKeywords _result;
                // moveToFirst both repositions after the key pass and tests for an empty cursor.
                // No matching row leads to the null result in the else branch, and rows after the
                // first are ignored.
                if (_cursor.moveToFirst()) {
                    final ContentEntity _tmpItem;
                    if (_cursor.isNull(_cursorIndexOfContentId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPlainTextContent) && _cursor.isNull(_cursorIndexOfThumbnailImgUrl) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfContentTypeId) && _cursor.isNull(_cursorIndexOfHandleId) && _cursor.isNull(_cursorIndexOfLastModified) && _cursor.isNull(_cursorIndexOfPublishedOn) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfIdempotencyKey) && _cursor.isNull(_cursorIndexOfIsModerated) && _cursor.isNull(_cursorIndexOfCanCollaborate) && _cursor.isNull(_cursorIndexOfIsBookMarked) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfPublicId) && _cursor.isNull(_cursorIndexOfLanguageCode) && _cursor.isNull(_cursorIndexOfKeyword) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfLastUsed)) {
                        _tmpItem = null;
                    } else {
                        final KeywordLink _tmpContentDetail;
                        if (_cursor.isNull(_cursorIndexOfKeyword) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfLastUsed)) {
                            _tmpContentDetail = null;
                        } else {
                            _tmpContentDetail = new KeywordLink();
                            if (_cursor.isNull(_cursorIndexOfKeyword)) {
                                _tmpContentDetail.keyword = null;
                            } else {
                                _tmpContentDetail.keyword = _cursor.getString(_cursorIndexOfKeyword);
                            }
                            _tmpContentDetail.count = _cursor.getInt(_cursorIndexOfCount);
                            if (_cursor.isNull(_cursorIndexOfLastUsed)) {
                                _tmpContentDetail.lastUsed = null;
                            } else {
                                _tmpContentDetail.lastUsed = _cursor.getString(_cursorIndexOfLastUsed);
                            }
                        }
                        _tmpItem = new ContentEntity();
                        _tmpItem.contentId = _cursor.getInt(_cursorIndexOfContentId);
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpItem.title = null;
                        } else {
                            _tmpItem.title = _cursor.getString(_cursorIndexOfTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfPlainTextContent)) {
                            _tmpItem.plainTextContent = null;
                        } else {
                            _tmpItem.plainTextContent = _cursor.getString(_cursorIndexOfPlainTextContent);
                        }
                        if (_cursor.isNull(_cursorIndexOfThumbnailImgUrl)) {
                            _tmpItem.thumbnailImgUrl = null;
                        } else {
                            _tmpItem.thumbnailImgUrl = _cursor.getString(_cursorIndexOfThumbnailImgUrl);
                        }
                        if (_cursor.isNull(_cursorIndexOfSummary)) {
                            _tmpItem.summary = null;
                        } else {
                            _tmpItem.summary = _cursor.getString(_cursorIndexOfSummary);
                        }
                        _tmpItem.contentTypeId = _cursor.getInt(_cursorIndexOfContentTypeId);
                        _tmpItem.handleId = _cursor.getInt(_cursorIndexOfHandleId);
                        _tmpItem.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
                        _tmpItem.publishedOn = _cursor.getLong(_cursorIndexOfPublishedOn);
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDraft);
                        _tmpItem.isDraft = _tmp != 0;
                        if (_cursor.isNull(_cursorIndexOfIdempotencyKey)) {
                            _tmpItem.idempotencyKey = null;
                        } else {
                            _tmpItem.idempotencyKey = _cursor.getString(_cursorIndexOfIdempotencyKey);
                        }
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsModerated);
                        _tmpItem.isModerated = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfCanCollaborate);
                        _tmpItem.canCollaborate = _tmp_2 != 0;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookMarked);
                        _tmpItem.isBookMarked = _tmp_3 != 0;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
                        _tmpItem.isRead = _tmp_4 != 0;
                        if (_cursor.isNull(_cursorIndexOfPublicId)) {
                            _tmpItem.publicId = null;
                        } else {
                            _tmpItem.publicId = _cursor.getString(_cursorIndexOfPublicId);
                        }
                        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
                            _tmpItem.languageCode = null;
                        } else {
                            _tmpItem.languageCode = _cursor.getString(_cursorIndexOfLanguageCode);
                        }
                        _tmpItem.contentDetail = _tmpContentDetail;
                    }
                    // Relations for the row are looked up by that row's own ids, so the result
                    // never carries another row's keywords or profile.
                    ArrayList<KeywordEntity> _tmpKeywordsEntity = null;
                    final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfContentId);
                    _tmpKeywordsEntity = _collectionKeywords.get(_tmpKey_3);
                    if (_tmpKeywordsEntity == null) {
                        _tmpKeywordsEntity = new ArrayList<KeywordEntity>();
                    }
                    UserProfile _tmpProfile = null;
                    final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfHandleId);
                    _tmpProfile = _collectionUser.get(_tmpKey_4);
                    UnsplashCoverPhotoAttribution _tmpCoverAttribution = null;
                    final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfContentId);
                    _tmpCoverAttribution = _collectionCoverAttr.get(_tmpKey_5);
                    ContentHasPropertiesEntity _tmpProperties = null;
                    final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfContentId);
                    _tmpProperties = _collectionProperties.get(_tmpKey_6);
                    _result = new ContentWithKeywords(_tmpItem, _tmpKeywordsEntity, _tmpProfile, _tmpCoverAttribution, _tmpProperties);
                } else {
                    _result = null;
                }
                // Reached for the null result too; the read-only transaction then ends normally.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes a list of content_has_properties rows in one transaction with OR REPLACE and returns
     * the row id of each in input order. An empty list writes nothing and returns an empty list;
     * if any insert throws, none of the list is kept.
     */
    @Override
    public List<Long> insertKeywords(final List<ContentHasPropertiesEntity> propertiesEntities) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Each element reuses the same compiled INSERT; a stored row with a conflicting key is
            // replaced rather than making the batch fail.
            final List<Long> _result = __insertionAdapterOfContentHasPropertiesEntity.insertAndReturnIdsList(propertiesEntities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same query as getContentWithKeywords, wrapped in a Maybe. Each subscription reruns it: the
     * Maybe emits the ContentWithKeywords when the row exists, and when call returns null,
     * RxJava's MaybeFromCallable completes without a value.
     */
    @Override
    public Maybe<ContentWithKeywords> observeContentWithKeywords(final int contentId) {
        final String _sql = "SELECT * FROM contents WHERE is_draft = 0 AND content_id = ?";
        // Acquired and bound once, here, then reused by every subscription; it goes back to the
        // pool only in finalize, when this Callable is garbage collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, contentId);
        return new MaybeFromCallable<>(new Callable<ContentWithKeywords>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public ContentWithKeywords call() throws Exception {
                // There is no assertNotSuspendingTransaction here. A subscription on the main
                // thread fails at assertNotMainThread and reaches the subscriber as an error.
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfPlainTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "plain_text_content");
                        final int _cursorIndexOfThumbnailImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_img_url");
                        final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
                        final int _cursorIndexOfContentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type_id");
                        final int _cursorIndexOfHandleId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_handle_id");
                        final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
                        final int _cursorIndexOfPublishedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "published_on");
                        final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_draft");
                        final int _cursorIndexOfIdempotencyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idempotency_key");
                        final int _cursorIndexOfIsModerated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_moderated");
                        final int _cursorIndexOfCanCollaborate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_collaborate");
                        final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bookmarked");
                        final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
                        final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
                        final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_code");
                        final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "main_content");
                        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "appreciation_type");
                        final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img_url");
                        final LongSparseArray<ArrayList<KeywordEntity>> _collectionKeywords = new LongSparseArray<ArrayList<KeywordEntity>>(10);
                        final LongSparseArray<UserProfile> _collectionUser = new LongSparseArray<UserProfile>(10);
                        final LongSparseArray<UnsplashCoverPhotoAttribution> _collectionCoverAttr = new LongSparseArray<UnsplashCoverPhotoAttribution>(10);
                        final LongSparseArray<ContentHasPropertiesEntity> _collectionProperties = new LongSparseArray<ContentHasPropertiesEntity>(10);
                        // A draft or absent id leaves the cursor empty, so this loop adds no keys
                        // and every loader below returns without querying.
                        while (_cursor.moveToNext()) {
                            final long _key = _cursor.getLong(_cursorIndexOfContentId);
                            ArrayList<KeywordEntity> _tmpKeywordsCollection = _collectionKeywords.get(_key);
                            if (_tmpKeywordsCollection == null) {
                                _tmpKeywordsCollection = new ArrayList<KeywordEntity>();
                                _collectionKeywords.put(_key, _tmpKeywordsCollection);
                            }
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfHandleId);
                            _collectionUser.put(_tmpKey, null);
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfContentId);
                            _collectionCoverAttr.put(_tmpKey_1, null);
                            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfContentId);
                            _collectionProperties.put(_tmpKey_2, null);
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipKeywordsAscomAppContentModel2KeywordEntity(_collectionKeywords);
                        __fetchRelationshipUserHandleAscomAppProfileModelUserProfile(_collectionUser);
                        __fetchRelationshipContentCoverAttribuionAsUnsplashCoverPhotoAttribution(_collectionCoverAttr);
                        __fetchRelationshipContentHasPropertiesAscomAppContentModel2ContentHasPropertiesEntity(_collectionProperties);
                        final ContentWithKeywords _result;
                        // As in the blocking version, an empty cursor gives a null _result, which
                        // this Maybe turns into completion without a value.
                        if (_cursor.moveToFirst()) {
                            final ContentEntity _tmpItem;
                            if (_cursor.isNull(_cursorIndexOfContentId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPlainTextContent) && _cursor.isNull(_cursorIndexOfThumbnailImgUrl) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfContentTypeId) && _cursor.isNull(_cursorIndexOfHandleId) && _cursor.isNull(_cursorIndexOfLastModified) && _cursor.isNull(_cursorIndexOfPublishedOn) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfIdempotencyKey) && _cursor.isNull(_cursorIndexOfIsModerated) && _cursor.isNull(_cursorIndexOfCanCollaborate) && _cursor.isNull(_cursorIndexOfIsBookMarked) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfPublicId) && _cursor.isNull(_cursorIndexOfLanguageCode) && _cursor.isNull(_cursorIndexOfKeyword) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfLastUsed)) {
                                _tmpItem = null;
                            } else {
                                final KeywordLink _tmpContentDetail;
                                if (_cursor.isNull(_cursorIndexOfKeyword) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfLastUsed)) {
                                    _tmpContentDetail = null;
                                } else {
                                    _tmpContentDetail = new KeywordLink();
                                    if (_cursor.isNull(_cursorIndexOfKeyword)) {
                                        _tmpContentDetail.keyword = null;
                                    } else {
                                        _tmpContentDetail.keyword = _cursor.getString(_cursorIndexOfKeyword);
                                    }
                                    _tmpContentDetail.count = _cursor.getInt(_cursorIndexOfCount);
                                    if (_cursor.isNull(_cursorIndexOfLastUsed)) {
                                        _tmpContentDetail.lastUsed = null;
                                    } else {
                                        _tmpContentDetail.lastUsed = _cursor.getString(_cursorIndexOfLastUsed);
                                    }
                                }
                                _tmpItem = new ContentEntity();
                                _tmpItem.contentId = _cursor.getInt(_cursorIndexOfContentId);
                                if (_cursor.isNull(_cursorIndexOfTitle)) {
                                    _tmpItem.title = null;
                                } else {
                                    _tmpItem.title = _cursor.getString(_cursorIndexOfTitle);
                                }
                                if (_cursor.isNull(_cursorIndexOfPlainTextContent)) {
                                    _tmpItem.plainTextContent = null;
                                } else {
                                    _tmpItem.plainTextContent = _cursor.getString(_cursorIndexOfPlainTextContent);
                                }
                                if (_cursor.isNull(_cursorIndexOfThumbnailImgUrl)) {
                                    _tmpItem.thumbnailImgUrl = null;
                                } else {
                                    _tmpItem.thumbnailImgUrl = _cursor.getString(_cursorIndexOfThumbnailImgUrl);
                                }
                                if (_cursor.isNull(_cursorIndexOfSummary)) {
                                    _tmpItem.summary = null;
                                } else {
                                    _tmpItem.summary = _cursor.getString(_cursorIndexOfSummary);
                                }
                                _tmpItem.contentTypeId = _cursor.getInt(_cursorIndexOfContentTypeId);
                                _tmpItem.handleId = _cursor.getInt(_cursorIndexOfHandleId);
                                _tmpItem.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
                                _tmpItem.publishedOn = _cursor.getLong(_cursorIndexOfPublishedOn);
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsDraft);
                                _tmpItem.isDraft = _tmp != 0;
                                if (_cursor.isNull(_cursorIndexOfIdempotencyKey)) {
                                    _tmpItem.idempotencyKey = null;
                                } else {
                                    _tmpItem.idempotencyKey = _cursor.getString(_cursorIndexOfIdempotencyKey);
                                }
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsModerated);
                                _tmpItem.isModerated = _tmp_1 != 0;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfCanCollaborate);
                                _tmpItem.canCollaborate = _tmp_2 != 0;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookMarked);
                                _tmpItem.isBookMarked = _tmp_3 != 0;
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
                                _tmpItem.isRead = _tmp_4 != 0;
                                if (_cursor.isNull(_cursorIndexOfPublicId)) {
                                    _tmpItem.publicId = null;
                                } else {
                                    _tmpItem.publicId = _cursor.getString(_cursorIndexOfPublicId);
                                }
                                if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
                                    _tmpItem.languageCode = null;
                                } else {
                                    _tmpItem.languageCode = _cursor.getString(_cursorIndexOfLanguageCode);
                                }
                                _tmpItem.contentDetail = _tmpContentDetail;
                            }
                            // Relation lookups use the first row's content_id and user_handle_id,
                            // the same keys the first pass registered for that row.
                            ArrayList<KeywordEntity> _tmpKeywordsEntity = null;
                            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfContentId);
                            _tmpKeywordsEntity = _collectionKeywords.get(_tmpKey_3);
                            if (_tmpKeywordsEntity == null) {
                                _tmpKeywordsEntity = new ArrayList<KeywordEntity>();
                            }
                            UserProfile _tmpProfile = null;
                            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfHandleId);
                            _tmpProfile = _collectionUser.get(_tmpKey_4);
                            UnsplashCoverPhotoAttribution _tmpCoverAttribution = null;
                            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfContentId);
                            _tmpCoverAttribution = _collectionCoverAttr.get(_tmpKey_5);
                            ContentHasPropertiesEntity _tmpProperties = null;
                            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfContentId);
                            _tmpProperties = _collectionProperties.get(_tmpKey_6);
                            _result = new ContentWithKeywords(_tmpItem, _tmpKeywordsEntity, _tmpProfile, _tmpCoverAttribution, _tmpProperties);
                        } else {
                            _result = null;
                        }
                        // Reached for both outcomes; committing a transaction that only read
                        // changes nothing in the database.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Only the cursor is closed; the bound statement is kept for the next
                        // subscription and released in finalize.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Blocking counterpart of insertContentEntryAsync. The REPLACE adapter removes any stored row
     * with a conflicting key before writing, so the call writes the row instead of skipping it,
     * and it returns the new row id.
     */
    @Override
    public long insertContentEntry(final ContentEntity contentEntity) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfContentEntity_1.insertAndReturnId(contentEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empties contents in a transaction. The shared statement is acquired before the transaction
     * and released after endTransaction inside finally, so it goes back even when the delete
     * throws.
     */
    @Override
    public void clearContentEntries() {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the compiled statement; a caller that arrives while it is already in
        // use gets a separately compiled one instead.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContentsStmt.acquire();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllContentsStmt.release(_stmt);
        }
    }

    /**
     * Stores appreciationType in the appreciation_type column of the row with contentId and
     * returns the number of rows changed, 0 when the id is absent. Example: updateContentFlags(7,
     * 3) binds 3 to position 1 and 7 to position 2.
     */
    @Override
    public int updateContentFlags(final int contentId, final int appreciationType) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContentFlags.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, appreciationType);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, contentId);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of affected rows, and that count is the
            // method's result.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released only after the transaction has ended, so the statement is never handed to
            // another caller while this one's transaction is still open.
            __preparedStmtOfUpdateContentFlags.release(_stmt);
        }
    }

    /**
     * Maybe over every bookmarked contents row, drafts included, with the same four relations.
     * Each subscription reruns the query; with no bookmarked rows it emits an empty list, not an
     * empty Maybe, because call always returns a list.
     */
    @Override
    public Maybe<List<ContentWithKeywords>> observeAllContentWithKeywords() {
        // The column list is spelled out with aliases equal to the column names, so the name
        // lookups below find the same twenty columns as with SELECT *. There is no ORDER BY, so
        // the order of rows is not fixed.
        final String _sql = "SELECT `contents`.`content_id` AS `content_id`, `contents`.`title` AS `title`, `contents`.`plain_text_content` AS `plain_text_content`, `contents`.`thumbnail_img_url` AS `thumbnail_img_url`, `contents`.`summary` AS `summary`, `contents`.`content_type_id` AS `content_type_id`, `contents`.`user_handle_id` AS `user_handle_id`, `contents`.`last_modified` AS `last_modified`, `contents`.`published_on` AS `published_on`, `contents`.`is_draft` AS `is_draft`, `contents`.`idempotency_key` AS `idempotency_key`, `contents`.`is_moderated` AS `is_moderated`, `contents`.`can_collaborate` AS `can_collaborate`, `contents`.`is_bookmarked` AS `is_bookmarked`, `contents`.`is_read` AS `is_read`, `contents`.`publicId` AS `publicId`, `contents`.`lang_code` AS `lang_code`, `contents`.`main_content` AS `main_content`, `contents`.`appreciation_type` AS `appreciation_type`, `contents`.`cover_img_url` AS `cover_img_url` FROM contents WHERE is_bookmarked =1";
        // No arguments; like the other Maybe readers, the statement is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new MaybeFromCallable<>(new Callable<List<ContentWithKeywords>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<ContentWithKeywords> call() throws Exception {
                // The cursor is closed in this call's finally, while the query object stays bound
                // for later subscriptions.
                final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                try {
                    final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfPlainTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "plain_text_content");
                    final int _cursorIndexOfThumbnailImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_img_url");
                    final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
                    final int _cursorIndexOfContentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type_id");
                    final int _cursorIndexOfHandleId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_handle_id");
                    final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
                    final int _cursorIndexOfPublishedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "published_on");
                    final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_draft");
                    final int _cursorIndexOfIdempotencyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idempotency_key");
                    final int _cursorIndexOfIsModerated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_moderated");
                    final int _cursorIndexOfCanCollaborate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_collaborate");
                    final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bookmarked");
                    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
                    final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
                    final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_code");
                    final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "main_content");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "appreciation_type");
                    final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img_url");
                    final LongSparseArray<ArrayList<KeywordEntity>> _collectionKeywords = new LongSparseArray<ArrayList<KeywordEntity>>(10);
                    final LongSparseArray<UserProfile> _collectionUser = new LongSparseArray<UserProfile>(10);
                    final LongSparseArray<UnsplashCoverPhotoAttribution> _collectionCoverAttr = new LongSparseArray<UnsplashCoverPhotoAttribution>(10);
                    final LongSparseArray<ContentHasPropertiesEntity> _collectionProperties = new LongSparseArray<ContentHasPropertiesEntity>(10);
                    // Bookmarked rows by several authors add one profile key per distinct
                    // user_handle_id, so each profile is loaded once per subscription.
                    while (_cursor.moveToNext()) {
                        final long _key = _cursor.getLong(_cursorIndexOfContentId);
                        ArrayList<KeywordEntity> _tmpKeywordsCollection = _collectionKeywords.get(_key);
                        if (_tmpKeywordsCollection == null) {
                            _tmpKeywordsCollection = new ArrayList<KeywordEntity>();
                            _collectionKeywords.put(_key, _tmpKeywordsCollection);
                        }
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfHandleId);
                        _collectionUser.put(_tmpKey, null);
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfContentId);
                        _collectionCoverAttr.put(_tmpKey_1, null);
                        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfContentId);
                        _collectionProperties.put(_tmpKey_2, null);
                    }
                    // Rewinds before the loaders run, so the second loop starts again at the first
                    // bookmarked row.
                    _cursor.moveToPosition(-1);
                    __fetchRelationshipKeywordsAscomAppContentModel2KeywordEntity(_collectionKeywords);
                    __fetchRelationshipUserHandleAscomAppProfileModelUserProfile(_collectionUser);
                    __fetchRelationshipContentCoverAttribuionAsUnsplashCoverPhotoAttribution(_collectionCoverAttr);
                    __fetchRelationshipContentHasPropertiesAscomAppContentModel2ContentHasPropertiesEntity(_collectionProperties);
                    final List<ContentWithKeywords> _result = new ArrayList<ContentWithKeywords>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ContentEntity _tmpItem;
                        if (_cursor.isNull(_cursorIndexOfContentId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPlainTextContent) && _cursor.isNull(_cursorIndexOfThumbnailImgUrl) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfContentTypeId) && _cursor.isNull(_cursorIndexOfHandleId) && _cursor.isNull(_cursorIndexOfLastModified) && _cursor.isNull(_cursorIndexOfPublishedOn) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfIdempotencyKey) && _cursor.isNull(_cursorIndexOfIsModerated) && _cursor.isNull(_cursorIndexOfCanCollaborate) && _cursor.isNull(_cursorIndexOfIsBookMarked) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfPublicId) && _cursor.isNull(_cursorIndexOfLanguageCode) && _cursor.isNull(_cursorIndexOfKeyword) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfLastUsed)) {
                            _tmpItem = null;
                        } else {
                            final KeywordLink _tmpContentDetail;
                            if (_cursor.isNull(_cursorIndexOfKeyword) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfLastUsed)) {
                                _tmpContentDetail = null;
                            } else {
                                _tmpContentDetail = new KeywordLink();
                                if (_cursor.isNull(_cursorIndexOfKeyword)) {
                                    _tmpContentDetail.keyword = null;
                                } else {
                                    _tmpContentDetail.keyword = _cursor.getString(_cursorIndexOfKeyword);
                                }
                                _tmpContentDetail.count = _cursor.getInt(_cursorIndexOfCount);
                                if (_cursor.isNull(_cursorIndexOfLastUsed)) {
                                    _tmpContentDetail.lastUsed = null;
                                } else {
                                    _tmpContentDetail.lastUsed = _cursor.getString(_cursorIndexOfLastUsed);
                                }
                            }
                            _tmpItem = new ContentEntity();
                            _tmpItem.contentId = _cursor.getInt(_cursorIndexOfContentId);
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpItem.title = null;
                            } else {
                                _tmpItem.title = _cursor.getString(_cursorIndexOfTitle);
                            }
                            if (_cursor.isNull(_cursorIndexOfPlainTextContent)) {
                                _tmpItem.plainTextContent = null;
                            } else {
                                _tmpItem.plainTextContent = _cursor.getString(_cursorIndexOfPlainTextContent);
                            }
                            if (_cursor.isNull(_cursorIndexOfThumbnailImgUrl)) {
                                _tmpItem.thumbnailImgUrl = null;
                            } else {
                                _tmpItem.thumbnailImgUrl = _cursor.getString(_cursorIndexOfThumbnailImgUrl);
                            }
                            if (_cursor.isNull(_cursorIndexOfSummary)) {
                                _tmpItem.summary = null;
                            } else {
                                _tmpItem.summary = _cursor.getString(_cursorIndexOfSummary);
                            }
                            _tmpItem.contentTypeId = _cursor.getInt(_cursorIndexOfContentTypeId);
                            _tmpItem.handleId = _cursor.getInt(_cursorIndexOfHandleId);
                            _tmpItem.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
                            _tmpItem.publishedOn = _cursor.getLong(_cursorIndexOfPublishedOn);
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsDraft);
                            _tmpItem.isDraft = _tmp != 0;
                            if (_cursor.isNull(_cursorIndexOfIdempotencyKey)) {
                                _tmpItem.idempotencyKey = null;
                            } else {
                                _tmpItem.idempotencyKey = _cursor.getString(_cursorIndexOfIdempotencyKey);
                            }
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsModerated);
                            _tmpItem.isModerated = _tmp_1 != 0;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfCanCollaborate);
                            _tmpItem.canCollaborate = _tmp_2 != 0;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookMarked);
                            _tmpItem.isBookMarked = _tmp_3 != 0;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
                            _tmpItem.isRead = _tmp_4 != 0;
                            if (_cursor.isNull(_cursorIndexOfPublicId)) {
                                _tmpItem.publicId = null;
                            } else {
                                _tmpItem.publicId = _cursor.getString(_cursorIndexOfPublicId);
                            }
                            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
                                _tmpItem.languageCode = null;
                            } else {
                                _tmpItem.languageCode = _cursor.getString(_cursorIndexOfLanguageCode);
                            }
                            _tmpItem.contentDetail = _tmpContentDetail;
                        }
                        ArrayList<KeywordEntity> _tmpKeywordsEntity = null;
                        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfContentId);
                        _tmpKeywordsEntity = _collectionKeywords.get(_tmpKey_3);
                        if (_tmpKeywordsEntity == null) {
                            _tmpKeywordsEntity = new ArrayList<KeywordEntity>();
                        }
                        UserProfile _tmpProfile = null;
                        final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfHandleId);
                        _tmpProfile = _collectionUser.get(_tmpKey_4);
                        UnsplashCoverPhotoAttribution _tmpCoverAttribution = null;
                        final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfContentId);
                        _tmpCoverAttribution = _collectionCoverAttr.get(_tmpKey_5);
                        ContentHasPropertiesEntity _tmpProperties = null;
                        final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfContentId);
                        _tmpProperties = _collectionProperties.get(_tmpKey_6);
                        // Results follow cursor order one for one; a row whose columns are all
                        // NULL would still add an entry, with a null entity.
                        final ContentWithKeywords _item = new ContentWithKeywords(_tmpItem, _tmpKeywordsEntity, _tmpProfile, _tmpCoverAttribution, _tmpProperties);
                        _result.add(_item);
                    }
                    // Returned directly: this callable opened no transaction, so there is nothing
                    // to mark successful or end.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Deletes the row with contentId in a transaction and returns how many rows were removed, 0
     * when none matched.
     */
    @Override
    public int deleteContentEntry(final int contentId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContentById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, contentId);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // The count comes from executeUpdateDelete and is returned only after the transaction
            // is marked successful.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteContentById.release(_stmt);
        }
    }

    /**
     * Single-entity form of insertKeywords: writes one content_has_properties row with OR REPLACE
     * in a transaction and returns its row id.
     */
    @Override
    public long insertKeyword(final ContentHasPropertiesEntity contentHasPropertiesEntity) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // A stored row with a conflicting key is replaced, so repeating the call with changed
            // priority or flag overwrites the earlier values.
            final long _result = __insertionAdapterOfContentHasPropertiesEntity.insertAndReturnId(contentHasPropertiesEntity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Maybe over the non-draft, read contents of one content_type_id, ordered by published_on,
     * with the same four relations. Each subscription reruns the query in its own transaction and
     * emits a list, empty when nothing matches.
     */
    @Override
    public Maybe<List<ContentWithKeywords>> observeContentWithKeywordsByType(final int type) {
        // ORDER BY without a direction sorts ascending, oldest published_on first; rows with equal
        // published_on come back in no fixed order.
        final String _sql = "SELECT * FROM contents WHERE is_draft = 0 AND is_read = 1 AND content_type_id = ? ORDER BY published_on";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // type is bound to the only placeholder, the content_type_id comparison.
        _statement.bindLong(_argIndex, type);
        return new MaybeFromCallable<>(new Callable<List<ContentWithKeywords>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<ContentWithKeywords> call() throws Exception {
                // The transaction keeps the main query and the four relation queries of this
                // subscription on one view of the database.
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfPlainTextContent = CursorUtil.getColumnIndexOrThrow(_cursor, "plain_text_content");
                        final int _cursorIndexOfThumbnailImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_img_url");
                        final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
                        final int _cursorIndexOfContentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type_id");
                        final int _cursorIndexOfHandleId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_handle_id");
                        final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
                        final int _cursorIndexOfPublishedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "published_on");
                        final int _cursorIndexOfIsDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_draft");
                        final int _cursorIndexOfIdempotencyKey = CursorUtil.getColumnIndexOrThrow(_cursor, "idempotency_key");
                        final int _cursorIndexOfIsModerated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_moderated");
                        final int _cursorIndexOfCanCollaborate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_collaborate");
                        final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bookmarked");
                        final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
                        final int _cursorIndexOfPublicId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicId");
                        final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_code");
                        final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "main_content");
                        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "appreciation_type");
                        final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img_url");
                        final LongSparseArray<ArrayList<KeywordEntity>> _collectionKeywords = new LongSparseArray<ArrayList<KeywordEntity>>(10);
                        final LongSparseArray<UserProfile> _collectionUser = new LongSparseArray<UserProfile>(10);
                        final LongSparseArray<UnsplashCoverPhotoAttribution> _collectionCoverAttr = new LongSparseArray<UnsplashCoverPhotoAttribution>(10);
                        final LongSparseArray<ContentHasPropertiesEntity> _collectionProperties = new LongSparseArray<ContentHasPropertiesEntity>(10);
                        // Rows arrive sorted by published_on, but the maps are keyed by id and do
                        // not keep that order; the order reaches the result only through the
                        // second pass over the cursor.
                        while (_cursor.moveToNext()) {
                            final long _key = _cursor.getLong(_cursorIndexOfContentId);
                            ArrayList<KeywordEntity> _tmpKeywordsCollection = _collectionKeywords.get(_key);
                            if (_tmpKeywordsCollection == null) {
                                _tmpKeywordsCollection = new ArrayList<KeywordEntity>();
                                _collectionKeywords.put(_key, _tmpKeywordsCollection);
                            }
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfHandleId);
                            _collectionUser.put(_tmpKey, null);
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfContentId);
                            _collectionCoverAttr.put(_tmpKey_1, null);
                            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfContentId);
                            _collectionProperties.put(_tmpKey_2, null);
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipKeywordsAscomAppContentModel2KeywordEntity(_collectionKeywords);
                        __fetchRelationshipUserHandleAscomAppProfileModelUserProfile(_collectionUser);
                        __fetchRelationshipContentCoverAttribuionAsUnsplashCoverPhotoAttribution(_collectionCoverAttr);
                        __fetchRelationshipContentHasPropertiesAscomAppContentModel2ContentHasPropertiesEntity(_collectionProperties);
                        // Entries are added in cursor order, so the published_on ordering from the
                        // SQL carries through to the returned list.
                        final List<ContentWithKeywords> _result = new ArrayList<ContentWithKeywords>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ContentEntity _tmpItem;
                            if (_cursor.isNull(_cursorIndexOfContentId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPlainTextContent) && _cursor.isNull(_cursorIndexOfThumbnailImgUrl) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfContentTypeId) && _cursor.isNull(_cursorIndexOfHandleId) && _cursor.isNull(_cursorIndexOfLastModified) && _cursor.isNull(_cursorIndexOfPublishedOn) && _cursor.isNull(_cursorIndexOfIsDraft) && _cursor.isNull(_cursorIndexOfIdempotencyKey) && _cursor.isNull(_cursorIndexOfIsModerated) && _cursor.isNull(_cursorIndexOfCanCollaborate) && _cursor.isNull(_cursorIndexOfIsBookMarked) && _cursor.isNull(_cursorIndexOfIsRead) && _cursor.isNull(_cursorIndexOfPublicId) && _cursor.isNull(_cursorIndexOfLanguageCode) && _cursor.isNull(_cursorIndexOfKeyword) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfLastUsed)) {
                                _tmpItem = null;
                            } else {
                                final KeywordLink _tmpContentDetail;
                                if (_cursor.isNull(_cursorIndexOfKeyword) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfLastUsed)) {
                                    _tmpContentDetail = null;
                                } else {
                                    _tmpContentDetail = new KeywordLink();
                                    if (_cursor.isNull(_cursorIndexOfKeyword)) {
                                        _tmpContentDetail.keyword = null;
                                    } else {
                                        _tmpContentDetail.keyword = _cursor.getString(_cursorIndexOfKeyword);
                                    }
                                    _tmpContentDetail.count = _cursor.getInt(_cursorIndexOfCount);
                                    if (_cursor.isNull(_cursorIndexOfLastUsed)) {
                                        _tmpContentDetail.lastUsed = null;
                                    } else {
                                        _tmpContentDetail.lastUsed = _cursor.getString(_cursorIndexOfLastUsed);
                                    }
                                }
                                _tmpItem = new ContentEntity();
                                _tmpItem.contentId = _cursor.getInt(_cursorIndexOfContentId);
                                if (_cursor.isNull(_cursorIndexOfTitle)) {
                                    _tmpItem.title = null;
                                } else {
                                    _tmpItem.title = _cursor.getString(_cursorIndexOfTitle);
                                }
                                if (_cursor.isNull(_cursorIndexOfPlainTextContent)) {
                                    _tmpItem.plainTextContent = null;
                                } else {
                                    _tmpItem.plainTextContent = _cursor.getString(_cursorIndexOfPlainTextContent);
                                }
                                if (_cursor.isNull(_cursorIndexOfThumbnailImgUrl)) {
                                    _tmpItem.thumbnailImgUrl = null;
                                } else {
                                    _tmpItem.thumbnailImgUrl = _cursor.getString(_cursorIndexOfThumbnailImgUrl);
                                }
                                if (_cursor.isNull(_cursorIndexOfSummary)) {
                                    _tmpItem.summary = null;
                                } else {
                                    _tmpItem.summary = _cursor.getString(_cursorIndexOfSummary);
                                }
                                _tmpItem.contentTypeId = _cursor.getInt(_cursorIndexOfContentTypeId);
                                _tmpItem.handleId = _cursor.getInt(_cursorIndexOfHandleId);
                                _tmpItem.lastModified = _cursor.getLong(_cursorIndexOfLastModified);
                                _tmpItem.publishedOn = _cursor.getLong(_cursorIndexOfPublishedOn);
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsDraft);
                                _tmpItem.isDraft = _tmp != 0;
                                if (_cursor.isNull(_cursorIndexOfIdempotencyKey)) {
                                    _tmpItem.idempotencyKey = null;
                                } else {
                                    _tmpItem.idempotencyKey = _cursor.getString(_cursorIndexOfIdempotencyKey);
                                }
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsModerated);
                                _tmpItem.isModerated = _tmp_1 != 0;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfCanCollaborate);
                                _tmpItem.canCollaborate = _tmp_2 != 0;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfIsBookMarked);
                                _tmpItem.isBookMarked = _tmp_3 != 0;
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsRead);
                                _tmpItem.isRead = _tmp_4 != 0;
                                if (_cursor.isNull(_cursorIndexOfPublicId)) {
                                    _tmpItem.publicId = null;
                                } else {
                                    _tmpItem.publicId = _cursor.getString(_cursorIndexOfPublicId);
                                }
                                if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
                                    _tmpItem.languageCode = null;
                                } else {
                                    _tmpItem.languageCode = _cursor.getString(_cursorIndexOfLanguageCode);
                                }
                                _tmpItem.contentDetail = _tmpContentDetail;
                            }
                            ArrayList<KeywordEntity> _tmpKeywordsEntity = null;
                            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfContentId);
                            _tmpKeywordsEntity = _collectionKeywords.get(_tmpKey_3);
                            if (_tmpKeywordsEntity == null) {
                                _tmpKeywordsEntity = new ArrayList<KeywordEntity>();
                            }
                            UserProfile _tmpProfile = null;
                            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfHandleId);
                            _tmpProfile = _collectionUser.get(_tmpKey_4);
                            UnsplashCoverPhotoAttribution _tmpCoverAttribution = null;
                            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfContentId);
                            _tmpCoverAttribution = _collectionCoverAttr.get(_tmpKey_5);
                            ContentHasPropertiesEntity _tmpProperties = null;
                            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfContentId);
                            _tmpProperties = _collectionProperties.get(_tmpKey_6);
                            final ContentWithKeywords _item = new ContentWithKeywords(_tmpItem, _tmpKeywordsEntity, _tmpProfile, _tmpCoverAttribution, _tmpProperties);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Closed on every subscription; the bound statement persists for the next
                        // one.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Fills each list in _map with the keywords linked to its content_id through
     * content_has_keywords. The lists are filled in place, so nothing is returned; an empty map
     * issues no query, and a content with no links keeps its empty list.
     */
    public final void __fetchRelationshipKeywordsAscomAppContentModel2KeywordEntity(
            final LongSparseArray<ArrayList<KeywordEntity>> _map) {
        // Returning here also avoids building an IN list with no placeholders.
        if (_map.isEmpty()) {
            return;
        }
        // too many keys for one query: load them in batches of 999
        if(_map.size() > 999) {
            // Example: 2500 keys go out in batches of 999, 999 and 502. _tmpIndex reaches 999
            // twice inside the loop, each time sending a full batch and starting a new map, and
            // the check after the loop sends the 502 left over. 999 is the default cap on bound
            // parameters in older SQLite builds.
            LongSparseArray<ArrayList<KeywordEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<KeywordEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Each inner entry carries the outer entry's own list object, so keyword rows
                // appended during the nested call land in the lists the caller reads afterwards.
                // That is why this batching loop has no _map.putAll(_tmpInnerMap) step, while the three
                // single-value fetchers need one after every batch.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // Each nested call gets at most 999 keys, so it takes the single-query path below
                // and never splits again.
                if (_tmpIndex == 999) {
                    __fetchRelationshipKeywordsAscomAppContentModel2KeywordEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<KeywordEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the final partial batch. When the size is an exact multiple of 999, _tmpIndex
            // is 0 here and no empty batch is sent.
            if (_tmpIndex > 0) {
                __fetchRelationshipKeywordsAscomAppContentModel2KeywordEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The junction table is joined to keywords, so one query returns every keyword of every
        // requested content, each row tagged with its content_id. A keyword linked to three
        // requested contents appears in three rows.
        _stringBuilder.append("SELECT `keywords`.`keyword_id` AS `keyword_id`,`keywords`.`keyword_name` AS `keyword_name`,`keywords`.`is_visible` AS `is_visible`,_junction.`content_id` FROM `content_has_keywords` AS _junction INNER JOIN `keywords` ON (_junction.`keyword_id` = `keywords`.`keyword_id`) WHERE _junction.`content_id` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's index order, which for LongSparseArray is ascending key
        // order; the order does not change which rows match.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // the junction's content_id is the fourth selected column
            final int _itemKeyIndex = 3;
            final int _cursorIndexOfKeywordId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_id");
            final int _cursorIndexOfKeywordName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_name");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
            while (_cursor.moveToNext()) {
                // Each row is attached to the list of its content_id; rows whose key has no list
                // in _map are skipped.
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<KeywordEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final int _tmpKeywordId = _cursor.getInt(_cursorIndexOfKeywordId);
                    final String _tmpKeywordName;
                    if (_cursor.isNull(_cursorIndexOfKeywordName)) {
                        _tmpKeywordName = null;
                    } else {
                        _tmpKeywordName = _cursor.getString(_cursorIndexOfKeywordName);
                    }
                    final boolean _tmpVisibility;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfVisibility);
                    // Any non-zero is_visible value reads as true.
                    _tmpVisibility = _tmp != 0;
                    // Keywords are appended in cursor order, and the query has no ORDER BY, so a
                    // content's keywords come in whatever order SQLite returns the joined rows.
                    final KeywordEntity _item_1 = new KeywordEntity(_tmpKeywordId,_tmpKeywordName,_tmpVisibility);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces each null value in _map with the unsplash_attribution_entity row whose id equals
     * the map key. The callers key this map by content_id, so an attribution is found only when
     * its id equals the content's id; keys with no matching row stay null.
     */
    public final void __fetchRelationshipContentCoverAttribuionAsUnsplashCoverPhotoAttribution(
            final LongSparseArray<UnsplashCoverPhotoAttribution> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // too many keys for one query: load them in batches of 999
        if(_map.size() > 999) {
            LongSparseArray<UnsplashCoverPhotoAttribution> _tmpInnerMap = new LongSparseArray<UnsplashCoverPhotoAttribution>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Keys enter the batch with null values, so the nested call fills _tmpInnerMap
                // rather than _map. The _map.putAll(_tmpInnerMap) call after each batch is what brings
                // those attributions into _map. Dropping it would leave every key of a large map
                // null.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                // A batch goes out every 999 keys and the tail after the loop covers the rest, so
                // 1000 keys are loaded as one batch of 999 and one of 1.
                if (_tmpIndex == 999) {
                    __fetchRelationshipContentCoverAttribuionAsUnsplashCoverPhotoAttribution(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<UnsplashCoverPhotoAttribution>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipContentCoverAttribuionAsUnsplashCoverPhotoAttribution(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // One query returns the five attribution columns for every requested id.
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
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing; in that case the method returns early
            // and every value stays null. The SELECT names id explicitly, so the lookup finds it.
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
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only requested keys are filled. A match overwrites the null placeholder, and a
                // second row with the same id would overwrite the first.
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
                    // Constructor arguments follow the SELECT's column order: id, user name, user
                    // URL, website name and website URL.
                    final UnsplashCoverPhotoAttribution _item_1 = new UnsplashCoverPhotoAttribution(_tmpId,_tmpUserName,_tmpUserUrl,_tmpWebsiteName,_tmpWebsiteUrl);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces each null value in _map, keyed by content_id, with the content_has_properties row
     * for that id; contents without a properties row keep null.
     */
    public final void __fetchRelationshipContentHasPropertiesAscomAppContentModel2ContentHasPropertiesEntity(
            final LongSparseArray<ContentHasPropertiesEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // too many keys for one query: load them in batches of 999
        if(_map.size() > 999) {
            LongSparseArray<ContentHasPropertiesEntity> _tmpInnerMap = new LongSparseArray<ContentHasPropertiesEntity>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Same batching as the attribution fetch: keys go in with null values, and each
                // batch is followed by _map.putAll(_tmpInnerMap) so its results reach _map before
                // _tmpInnerMap is replaced.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipContentHasPropertiesAscomAppContentModel2ContentHasPropertiesEntity(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ContentHasPropertiesEntity>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                // Remainder batch: for 1500 keys it sends the last 501 after the single full batch
                // sent inside the loop.
                __fetchRelationshipContentHasPropertiesAscomAppContentModel2ContentHasPropertiesEntity(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The key column content_id is also read back into the entity, so each built entity's id
        // equals the map key it is stored under.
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
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Same early return as the attribution loader when content_id is missing from the
            // cursor, leaving all values null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "content_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfMarkedForDeletion = CursorUtil.getColumnIndexOrThrow(_cursor, "marked_for_deletion");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only ids that were asked for are filled; the rest of the rows, if any, are
                // ignored.
                if (_map.containsKey(_tmpKey)) {
                    final int _tmpContentId;
                    _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
                    final int _tmpPriority;
                    _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                    final boolean _tmpMarkedForDeletion;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfMarkedForDeletion);
                    // Any non-zero marked_for_deletion value reads as true.
                    _tmpMarkedForDeletion = _tmp != 0;
                    final ContentHasPropertiesEntity _item_1 = new ContentHasPropertiesEntity(_tmpContentId,_tmpPriority,_tmpMarkedForDeletion);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Replaces each null value in _map, keyed by user_handle_id, with a UserProfile built from the
     * user_handle row whose handle_id matches. A handle with no row keeps null, so every content
     * by that handle gets a null profile.
     */
    public final void __fetchRelationshipUserHandleAscomAppProfileModelUserProfile(
            final LongSparseArray<UserProfile> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // too many keys for one query: load them in batches of 999
        if(_map.size() > 999) {
            LongSparseArray<UserProfile> _tmpInnerMap = new LongSparseArray<UserProfile>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Batch keys go in with null values, and the profiles found are merged back by
                // putAll after each nested call. For 2000 distinct handles the nested queries
                // cover 999, 999 and 2 keys.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipUserHandleAscomAppProfileModelUserProfile(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<UserProfile>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipUserHandleAscomAppProfileModelUserProfile(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // Eight columns of user_handle are read; only rows whose handle_id is in the IN list come
        // back.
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
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Returns early if handle_id is missing from the cursor, leaving every profile null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "handle_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfHandleId = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_id");
            final int _cursorIndexOfHandleText = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_text");
            final int _cursorIndexOfProfileImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImgUrl");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfPrivilegeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            final int _cursorIndexOfAboutYou = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutYou");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfInstaHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "insta_handle");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    // One new UserProfile per matching row, with its fields set only after all
                    // columns are read; a duplicate handle_id row would replace the earlier
                    // profile in the map.
                    final UserProfile _item_1 = new UserProfile();
                    final int _tmpUserId;
                    _tmpUserId = _cursor.getInt(_cursorIndexOfHandleId);
                    String _tmpTagline = null;
                    if (_cursor.isNull(_cursorIndexOfHandleText)) {
                        _tmpTagline = null;
                    } else {
                        _tmpTagline = _cursor.getString(_cursorIndexOfHandleText);
                    }
                    String _tmpProfileUrl = null;
                    if (_cursor.isNull(_cursorIndexOfProfileImgUrl)) {
                        _tmpProfileUrl = null;
                    } else {
                        _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileImgUrl);
                    }
                    String _tmpProfileUrl_1 = null;
                    if (_cursor.isNull(_cursorIndexOfFullName)) {
                        _tmpProfileUrl_1 = null;
                    } else {
                        _tmpProfileUrl_1 = _cursor.getString(_cursorIndexOfFullName);
                    }
                    final int _tmp;
                    // userType is read as an int and turned into the profile type by
                    // CoroutineUtils.toProfileType further down.
                    _tmp = _cursor.getInt(_cursorIndexOfPrivilegeLevel);
                    String _tmpLocation = null;
                    if (_cursor.isNull(_cursorIndexOfAboutYou)) {
                        _tmpLocation = null;
                    } else {
                        _tmpLocation = _cursor.getString(_cursorIndexOfAboutYou);
                    }
                    String _tmpWebUrl = null;
                    if (_cursor.isNull(_cursorIndexOfWebsite)) {
                        _tmpWebUrl = null;
                    } else {
                        _tmpWebUrl = _cursor.getString(_cursorIndexOfWebsite);
                    }
                    String _tmpHeadline = null;
                    if (_cursor.isNull(_cursorIndexOfInstaHandle)) {
                        _tmpHeadline = null;
                    } else {
                        _tmpHeadline = _cursor.getString(_cursorIndexOfInstaHandle);
                    }
                    _item_1.userId = _tmpUserId;
                    _item_1.bio = _tmpTagline;
                    _item_1.name = _tmpProfileUrl;
                    _item_1.avatarUrl = _tmpProfileUrl_1;
                    _item_1.type = CoroutineUtils.toProfileType(_tmp);
                    _item_1.location = _tmpLocation;
                    _item_1.website = _tmpWebUrl;
                    _item_1.headline = _tmpHeadline;
                    // Overwrites the null placeholder for this key; the callers then hand this one
                    // object to every content row with the same handle.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
