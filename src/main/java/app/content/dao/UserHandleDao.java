/*
 * Stores and loads the signed-in account's rows in a Room database: the user table, the
 * user_handle table, the current_user_handle table and the currentuser_has_keywords junction. Each
 * write method runs its insert, update or delete inside its own transaction, using an adapter or
 * shared statement built once in the constructor. The three User readers share one path: select
 * the user rows, collect their user_handle_id keys, batch-load the matching current_user_handle
 * rows through c and the linked keywords through d, then build a User from the first row. Those
 * readers do the whole path inside one transaction, so the user row, its handle and its keywords
 * come from a single database state.
 */
package app.content.dao;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.editor.keyword.KeywordEntity;
import app.profile.model.CurrentUserHandle;
import app.profile.model.CurrentUserHandlePartial;
import app.profile.model.ProfileType;
import app.profile.model.User;
import app.profile.model.UserEntity;
import app.profile.model.UserProfile;

import app.util.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * All adapters and shared statements are created once in the constructor against the same database
 * and reused for the life of the object; each call only changes the values bound into them.
 */
public final class UserHandleDao implements DraftDao2 {
    /**
     * The database that every adapter, statement and query here runs against; it also supplies the
     * transactions and the invalidation tracker behind the observable readers.
     */
    public final RoomDatabase __db;

    /**
     * Writes UserEntity rows into the user table; a row that collides on a unique or primary key
     * is replaced rather than rejected.
     */
    public final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

    /**
     * Writes UserProfile values into user_handle with the same replace-on-conflict rule.
     */
    public final EntityInsertionAdapter<UserProfile> __insertionAdapterOfUserProfile;

    /**
     * Writes CurrentUserHandle values into current_user_handle, replacing on conflict;
     * getPreferences and c read the same nine columns back.
     */
    public final EntityInsertionAdapter<CurrentUserHandle> __insertionAdapterOfCurrentUserHandle;

    /**
     * Updates one existing current_user_handle row, matched by handle_id, from a
     * CurrentUserHandlePartial; profileImgUrl and public_profile_id are not in its SET list, so
     * they keep their stored values.
     */
    public final EntityDeletionOrUpdateAdapter<CurrentUserHandlePartial> __updateAdapterOfCurrentUserHandlePartial;

    /**
     * Reusable statement that empties current_user_handle; publishDrafts runs it.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearCurrentUserHandle;

    /**
     * Reusable statement that empties the user table; clearDrafts runs it.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearUser;

    /**
     * Reusable statement that empties the keyword junction; deleteDrafts runs it.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearKeywords;

    public UserHandleDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
            @Override
            public String createQuery() {
                // Six placeholders filled by position in bind below, so this column list and the
                // bind indexes must change together.
                return "INSERT OR REPLACE INTO `user` (`userId`,`email_id`,`joining_date`,`user_handle_id`,`dob`,`gender`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserEntity value) {
                // Numeric fields are bound directly. Each string field is written as SQL NULL when
                // it is null, so a missing email, joining date or dob is stored as NULL and not as
                // text.
                stmt.bindLong(1, value.userId);
                if (value.emailId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.emailId);
                }
                if (value.joiningDate == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.joiningDate);
                }
                stmt.bindLong(4, value.userHandleId);
                if (value.dob == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.dob);
                }
                stmt.bindLong(6, value.gender);
            }
        };
        this.__insertionAdapterOfUserProfile = new EntityInsertionAdapter<UserProfile>(__db) {
            @Override
            public String createQuery() {
                // Eight columns are filled from eight fields by position; the bind index of a
                // field, not its name, decides which column it lands in.
                return "INSERT OR REPLACE INTO `user_handle` (`handle_id`,`handle_text`,`profileImgUrl`,`fullName`,`userType`,`aboutYou`,`website`,`insta_handle`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserProfile value) {
                stmt.bindLong(1, value.userId);
                if (value.bio == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.bio);
                }
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                if (value.avatarUrl == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.avatarUrl);
                }
                stmt.bindLong(5, CoroutineUtils.P0(value.type));
                if (value.location == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.location);
                }
                if (value.website == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.website);
                }
                if (value.headline == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.headline);
                }
            }
        };
        this.__insertionAdapterOfCurrentUserHandle = new EntityInsertionAdapter<CurrentUserHandle>(__db) {
            @Override
            public String createQuery() {
                // This column order matches the SELECT lists in getPreferences and c and the
                // argument order of the CurrentUserHandle constructor used there, which keeps
                // writes and reads in step.
                return "INSERT OR REPLACE INTO `current_user_handle` (`handle_id`,`handle_text`,`profileImgUrl`,`public_profile_id`,`fullName`,`userType`,`aboutYou`,`insta_handle`,`website`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CurrentUserHandle value) {
                stmt.bindLong(1, value.handleId);
                if (value.handleText == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.handleText);
                }
                if (value.profileImgUrl == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.profileImgUrl);
                }
                if (value.publicProfileId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.publicProfileId);
                }
                if (value.fullName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.fullName);
                }
                // The userType column holds the long bound from value.userType here;
                // getPreferences and c turn it back into a ProfileType through
                // CoroutineUtils.toProfileType, so the two conversions have to stay paired.
                stmt.bindLong(6, CoroutineUtils.P0(value.userType));
                if (value.aboutYou == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.aboutYou);
                }
                if (value.instaHandle == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.instaHandle);
                }
                if (value.website == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.website);
                }
            }
        };
        this.__updateAdapterOfCurrentUserHandlePartial = new EntityDeletionOrUpdateAdapter<CurrentUserHandlePartial>(__db) {
            @Override
            public String createQuery() {
                // SET and WHERE both take value.handleId, so the key is written back to itself and
                // the row keeps its identity. An update that matches no row changes nothing. OR
                // ABORT makes a constraint violation abort this statement and throw.
                return "UPDATE OR ABORT `current_user_handle` SET `handle_id` = ?,`fullName` = ?,`aboutYou` = ?,`handle_text` = ?,`website` = ?,`insta_handle` = ?,`userType` = ? WHERE `handle_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CurrentUserHandlePartial value) {
                stmt.bindLong(1, value.handleId);
                if (value.fullName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.fullName);
                }
                if (value.aboutYou == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.aboutYou);
                }
                if (value.handleText == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.handleText);
                }
                if (value.website == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.website);
                }
                if (value.instaHandle == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.instaHandle);
                }
                stmt.bindLong(7, CoroutineUtils.P0(value.userType));
                // Slot 8 feeds the WHERE clause; slots 1 and 8 always carry the same id.
                stmt.bindLong(8, value.handleId);
            }
        };
        this.__preparedStmtOfClearCurrentUserHandle = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause: every row of current_user_handle is removed.
                return "DELETE FROM current_user_handle";
            }
        };
        this.__preparedStmtOfClearUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row of the user table.
                return "DELETE FROM user";
            }
        };
        this.__preparedStmtOfClearKeywords = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every junction row linking handles to keywords; the keywords table
                // itself is not touched here.
                return "DELETE FROM currentuser_has_keywords";
            }
        };
    }

    /**
     * Room checks run first: this blocking write must not be called from inside a coroutine
     * transaction or on the main thread, and both checks come before the transaction opens.
     */
    @Override
    public long insertDraft(UserProfile profileEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Returns the SQLite row id reported for the inserted row.
            long _result = this.__insertionAdapterOfUserProfile.insertAndReturnId(profileEntity);
            // Only marking success makes endTransaction commit; if the insert throws, the finally
            // block ends the transaction without it and the write is rolled back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * All profiles are inserted under one transaction, so a failure part way rolls back the
     * earlier inserts in the list too. An empty list writes nothing and returns an empty id list.
     */
    @Override
    public List<Long> insertDrafts(List<UserProfile> profiles) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // The ids come back in the same order as the input list, one per profile.
            List<Long> _result = this.__insertionAdapterOfUserProfile.insertAndReturnIdsList(profiles);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts or replaces the single current_user_handle row for this handle and returns its row
     * id.
     */
    @Override
    public long insertDraftEntry(CurrentUserHandle handle) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfCurrentUserHandle.insertAndReturnId(handle);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Despite the method name, this writes a UserEntity into the user table, replacing any
     * conflicting row.
     */
    @Override
    public long insertDraftKeyword(UserEntity user) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfUserEntity.insertAndReturnId(user);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the number of rows the update changed, which is 0 when no row has that handle_id.
     */
    @Override
    public int updateDraft(CurrentUserHandlePartial handle) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // The count starts at 0 and takes the adapter's result for the one entity passed in.
            int _total = 0;
            _total += this.__updateAdapterOfCurrentUserHandlePartial.handle(handle);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The shared statement is borrowed before the transaction opens and handed back in the finally
     * block after endTransaction, so a failing delete still returns it for reuse.
     */
    @Override
    public void clearDrafts() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearUser.acquire();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // The count of deleted rows that executeUpdateDelete returns is discarded, so callers
            // cannot tell an empty table from a full one.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearUser.release(_stmt);
        }
    }

    /**
     * Despite the method name, this only deletes every row of current_user_handle, under the same
     * borrow, transaction and release order as clearDrafts.
     */
    @Override
    public void publishDrafts() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearCurrentUserHandle.acquire();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearCurrentUserHandle.release(_stmt);
        }
    }

    /**
     * Despite the method name, this deletes every row of the keyword junction table, so each
     * handle's keyword list comes back empty until new links are inserted.
     */
    @Override
    public void deleteDrafts() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearKeywords.acquire();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearKeywords.release(_stmt);
        }
    }

    @Override
    public CurrentUserHandle getPreferences() {
        // There is no WHERE clause and no ORDER BY, so only the first row SQLite returns is
        // mapped; an empty table yields null.
        final String _sql = "SELECT `current_user_handle`.`handle_id` AS `handle_id`, `current_user_handle`.`handle_text` AS `handle_text`, `current_user_handle`.`profileImgUrl` AS `profileImgUrl`, `current_user_handle`.`public_profile_id` AS `public_profile_id`, `current_user_handle`.`fullName` AS `fullName`, `current_user_handle`.`userType` AS `userType`, `current_user_handle`.`aboutYou` AS `aboutYou`, `current_user_handle`.`insta_handle` AS `insta_handle`, `current_user_handle`.`website` AS `website` FROM current_user_handle";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Unlike the User readers, this runs a single query with no follow-up lookups and opens no
        // transaction of its own.
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is looked up once by its alias; if an alias in the SQL changes,
            // getColumnIndexOrThrow throws instead of reading the wrong column.
            final int _cursorIndexOfHandleId = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_id");
            final int _cursorIndexOfHandleText = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_text");
            final int _cursorIndexOfProfileImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImgUrl");
            final int _cursorIndexOfPublicProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "public_profile_id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            final int _cursorIndexOfAboutYou = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutYou");
            final int _cursorIndexOfInstaHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "insta_handle");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final CurrentUserHandle _result;
            if (_cursor.moveToFirst()) {
                final int _tmpHandleId;
                // handle_id is read as an int with no NULL check, while each string column maps
                // SQL NULL to a null field.
                _tmpHandleId = _cursor.getInt(_cursorIndexOfHandleId);
                final String _tmpHandleText;
                if (_cursor.isNull(_cursorIndexOfHandleText)) {
                    _tmpHandleText = null;
                } else {
                    _tmpHandleText = _cursor.getString(_cursorIndexOfHandleText);
                }
                final String _tmpProfileImgUrl;
                if (_cursor.isNull(_cursorIndexOfProfileImgUrl)) {
                    _tmpProfileImgUrl = null;
                } else {
                    _tmpProfileImgUrl = _cursor.getString(_cursorIndexOfProfileImgUrl);
                }
                final String _tmpPublicProfileId;
                if (_cursor.isNull(_cursorIndexOfPublicProfileId)) {
                    _tmpPublicProfileId = null;
                } else {
                    _tmpPublicProfileId = _cursor.getString(_cursorIndexOfPublicProfileId);
                }
                final String _tmpFullName;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                }
                final ProfileType _tmpUserType;
                // The stored integer is turned back into a ProfileType here.
                _tmpUserType = CoroutineUtils.toProfileType(_cursor.getInt(_cursorIndexOfUserType));
                final String _tmpAboutYou;
                if (_cursor.isNull(_cursorIndexOfAboutYou)) {
                    _tmpAboutYou = null;
                } else {
                    _tmpAboutYou = _cursor.getString(_cursorIndexOfAboutYou);
                }
                final String _tmpInstaHandle;
                if (_cursor.isNull(_cursorIndexOfInstaHandle)) {
                    _tmpInstaHandle = null;
                } else {
                    _tmpInstaHandle = _cursor.getString(_cursorIndexOfInstaHandle);
                }
                final String _tmpWebsite;
                if (_cursor.isNull(_cursorIndexOfWebsite)) {
                    _tmpWebsite = null;
                } else {
                    _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                }
                // The constructor arguments follow the SELECT column order.
                _result = new CurrentUserHandle(_tmpHandleId,_tmpHandleText,_tmpProfileImgUrl,_tmpPublicProfileId,_tmpFullName,_tmpUserType,_tmpAboutYou,_tmpInstaHandle,_tmpWebsite);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads the signed-in user once, together with the current_user_handle row and keywords linked
     * to that user's user_handle_id.
     */
    @Override
    public User getCurrentDraft() {
        final String _sql = "SELECT `user`.`userId` AS `userId`, `user`.`email_id` AS `email_id`, `user`.`joining_date` AS `joining_date`, `user`.`user_handle_id` AS `user_handle_id`, `user`.`dob` AS `dob`, `user`.`gender` AS `gender` FROM user";
        // The query has no arguments, so the pooled statement is acquired with zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        // One transaction spans the user query and the lookups in c and d, so all three reads see
        // the same state of the database.
        this.__db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "email_id");
                final int _cursorIndexOfJoiningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "joining_date");
                final int _cursorIndexOfUserHandleId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_handle_id");
                final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
                final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                // Two maps keyed by user_handle_id with initial capacity 10: c fills the first
                // with handle rows, and d appends to the lists held in the second.
                final LongSparseArray<CurrentUserHandle> _collectionUser = new LongSparseArray<CurrentUserHandle>(10);
                final LongSparseArray<ArrayList<KeywordEntity>> _collectionKeywords = new LongSparseArray<ArrayList<KeywordEntity>>(10);
                // First pass: record the handle id of every user row, not just the first, with a
                // null handle placeholder and an empty keyword list. Repeated ids fold onto one
                // key, so each handle is fetched once.
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfUserHandleId);
                    _collectionUser.put(_tmpKey, null);
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserHandleId);
                    ArrayList<KeywordEntity> _tmpKeywordsCollection = _collectionKeywords.get(_tmpKey_1);
                    if (_tmpKeywordsCollection == null) {
                        _tmpKeywordsCollection = new ArrayList<KeywordEntity>();
                        _collectionKeywords.put(_tmpKey_1, _tmpKeywordsCollection);
                    }
                }
                // Rewind before the second pass that builds the result.
                _cursor.moveToPosition(-1);
                // c and d run their own queries inside this transaction. Afterwards a key with no
                // handle row still maps to null, and a handle with no linked keywords keeps its
                // empty list.
                c(_collectionUser);
                d(_collectionKeywords);
                final User _result;
                // Only the first user row becomes the result; any further rows only added keys to
                // the lookups. An empty user table returns null.
                if (_cursor.moveToFirst()) {
                    final UserEntity _tmpUserEntity;
                    // A row whose six columns are all NULL gives a null UserEntity, but the handle
                    // and keyword lookups for that row still run.
                    if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfEmailId) && _cursor.isNull(_cursorIndexOfJoiningDate) && _cursor.isNull(_cursorIndexOfUserHandleId) && _cursor.isNull(_cursorIndexOfDob) && _cursor.isNull(_cursorIndexOfGender))) {
                        _tmpUserEntity = new UserEntity();
                        _tmpUserEntity.userId = _cursor.getInt(_cursorIndexOfUserId);
                        if (_cursor.isNull(_cursorIndexOfEmailId)) {
                            _tmpUserEntity.emailId = null;
                        } else {
                            _tmpUserEntity.emailId = _cursor.getString(_cursorIndexOfEmailId);
                        }
                        if (_cursor.isNull(_cursorIndexOfJoiningDate)) {
                            _tmpUserEntity.joiningDate = null;
                        } else {
                            _tmpUserEntity.joiningDate = _cursor.getString(_cursorIndexOfJoiningDate);
                        }
                        _tmpUserEntity.userHandleId = _cursor.getInt(_cursorIndexOfUserHandleId);
                        if (_cursor.isNull(_cursorIndexOfDob)) {
                            _tmpUserEntity.dob = null;
                        } else {
                            _tmpUserEntity.dob = _cursor.getString(_cursorIndexOfDob);
                        }
                        _tmpUserEntity.gender = _cursor.getInt(_cursorIndexOfGender);
                    } else {
                        _tmpUserEntity = null;
                    }
                    // Example: a user row with user_handle_id 7 gives the key set {7}. c turns 7 →
                    // null into 7 → its current_user_handle row, d fills 7 → [k1, k2] from two
                    // junction rows, and the User receives that handle and the two-item list.
                    final CurrentUserHandle _tmpUserCollection = _collectionUser.get(_cursor.getLong(_cursorIndexOfUserHandleId));
                    ArrayList<KeywordEntity> _tmpKeywordsCollection_1 = _collectionKeywords.get(_cursor.getLong(_cursorIndexOfUserHandleId));
                    // Covers a key absent from the map, so User never receives a null keyword
                    // list.
                    if (_tmpKeywordsCollection_1 == null) {
                        _tmpKeywordsCollection_1 = new ArrayList<KeywordEntity>();
                    }
                    _result = new User(_tmpUserEntity,_tmpUserCollection,_tmpKeywordsCollection_1);
                } else {
                    _result = null;
                }
                // Marked successful only after the whole User is built; any throw before this
                // leaves the read transaction uncommitted.
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns LiveData holding the same User that getCurrentDraft builds, recomputed whenever its
     * source tables change.
     */
    @Override
    public LiveData<User> getSignedInUser() {
        final String _sql = "SELECT `user`.`userId` AS `userId`, `user`.`email_id` AS `email_id`, `user`.`joining_date` AS `joining_date`, `user`.`user_handle_id` AS `user_handle_id`, `user`.`dob` AS `dob`, `user`.`gender` AS `gender` FROM user";
        // This query object is acquired once and reused by every re-run of the callable below, so
        // it is released only in finalize and not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The four tables listed are every table the user query, c and d read, so a change to any
        // of them re-runs the callable. The true flag marks the callable as transactional.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"current_user_handle",
                "currentuser_has_keywords", "keywords", "user"}, true, new Callable<User>() {
            @Override
            public User call() throws Exception {
                // Each re-run repeats the getCurrentDraft steps off the main thread: collect keys,
                // look up handles and keywords, then map the first row.
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                        final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "email_id");
                        final int _cursorIndexOfJoiningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "joining_date");
                        final int _cursorIndexOfUserHandleId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_handle_id");
                        final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
                        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                        final LongSparseArray<CurrentUserHandle> _collectionUser = new LongSparseArray<CurrentUserHandle>(10);
                        final LongSparseArray<ArrayList<KeywordEntity>> _collectionKeywords = new LongSparseArray<ArrayList<KeywordEntity>>(10);
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfUserHandleId);
                            _collectionUser.put(_tmpKey, null);
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserHandleId);
                            ArrayList<KeywordEntity> _tmpKeywordsCollection = _collectionKeywords.get(_tmpKey_1);
                            if (_tmpKeywordsCollection == null) {
                                _tmpKeywordsCollection = new ArrayList<KeywordEntity>();
                                _collectionKeywords.put(_tmpKey_1, _tmpKeywordsCollection);
                            }
                        }
                        // Rewind after collecting keys so the mapping pass starts from the first
                        // row.
                        _cursor.moveToPosition(-1);
                        // Both lookups run inside the transaction opened at the top of call.
                        c(_collectionUser);
                        d(_collectionKeywords);
                        final User _result;
                        if (_cursor.moveToFirst()) {
                            final UserEntity _tmpUserEntity;
                            if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfEmailId) && _cursor.isNull(_cursorIndexOfJoiningDate) && _cursor.isNull(_cursorIndexOfUserHandleId) && _cursor.isNull(_cursorIndexOfDob) && _cursor.isNull(_cursorIndexOfGender))) {
                                _tmpUserEntity = new UserEntity();
                                _tmpUserEntity.userId = _cursor.getInt(_cursorIndexOfUserId);
                                if (_cursor.isNull(_cursorIndexOfEmailId)) {
                                    _tmpUserEntity.emailId = null;
                                } else {
                                    _tmpUserEntity.emailId = _cursor.getString(_cursorIndexOfEmailId);
                                }
                                if (_cursor.isNull(_cursorIndexOfJoiningDate)) {
                                    _tmpUserEntity.joiningDate = null;
                                } else {
                                    _tmpUserEntity.joiningDate = _cursor.getString(_cursorIndexOfJoiningDate);
                                }
                                _tmpUserEntity.userHandleId = _cursor.getInt(_cursorIndexOfUserHandleId);
                                if (_cursor.isNull(_cursorIndexOfDob)) {
                                    _tmpUserEntity.dob = null;
                                } else {
                                    _tmpUserEntity.dob = _cursor.getString(_cursorIndexOfDob);
                                }
                                _tmpUserEntity.gender = _cursor.getInt(_cursorIndexOfGender);
                            } else {
                                _tmpUserEntity = null;
                            }
                            final CurrentUserHandle _tmpUserCollection = _collectionUser.get(_cursor.getLong(_cursorIndexOfUserHandleId));
                            ArrayList<KeywordEntity> _tmpKeywordsCollection_1 = _collectionKeywords.get(_cursor.getLong(_cursorIndexOfUserHandleId));
                            if (_tmpKeywordsCollection_1 == null) {
                                _tmpKeywordsCollection_1 = new ArrayList<KeywordEntity>();
                            }
                            _result = new User(_tmpUserEntity,_tmpUserCollection,_tmpKeywordsCollection_1);
                        } else {
                            _result = null;
                        }
                        // Commit only once the User or null result is ready.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Only the cursor is closed here; the statement must survive for the next
                        // re-run.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Releases the pooled query once the callable itself is finalized, after which no
            // further re-run can use it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Flow form of getSignedInUser: collecting it emits a User, or null when the user table is
     * empty, and emits again after each change to the same four tables.
     */
    @Override
    public Flow<User> observeSignedInUser() {
        final String _sql = "SELECT `user`.`userId` AS `userId`, `user`.`email_id` AS `email_id`, `user`.`joining_date` AS `joining_date`, `user`.`user_handle_id` AS `user_handle_id`, `user`.`dob` AS `dob`, `user`.`gender` AS `gender` FROM user";
        // Acquired once and shared by every run of the callable, like the LiveData version; it is
        // released in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // true marks the query as transactional, matching the transaction the callable opens
        // itself.
        return CoroutinesRoom.createFlow(__db, true, new String[]{"current_user_handle",
                "currentuser_has_keywords", "keywords", "user"}, new Callable<User>() {
            @Override
            public User call() throws Exception {
                // The mapping below repeats getCurrentDraft on each invalidation.
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                        final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "email_id");
                        final int _cursorIndexOfJoiningDate = CursorUtil.getColumnIndexOrThrow(_cursor, "joining_date");
                        final int _cursorIndexOfUserHandleId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_handle_id");
                        final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
                        final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                        final LongSparseArray<CurrentUserHandle> _collectionUser = new LongSparseArray<CurrentUserHandle>(10);
                        final LongSparseArray<ArrayList<KeywordEntity>> _collectionKeywords = new LongSparseArray<ArrayList<KeywordEntity>>(10);
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfUserHandleId);
                            _collectionUser.put(_tmpKey, null);
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserHandleId);
                            ArrayList<KeywordEntity> _tmpKeywordsCollection = _collectionKeywords.get(_tmpKey_1);
                            if (_tmpKeywordsCollection == null) {
                                _tmpKeywordsCollection = new ArrayList<KeywordEntity>();
                                _collectionKeywords.put(_tmpKey_1, _tmpKeywordsCollection);
                            }
                        }
                        // Rewind so the result pass starts again from the first row.
                        _cursor.moveToPosition(-1);
                        // The lookups fill the key maps in place before the result is built.
                        c(_collectionUser);
                        d(_collectionKeywords);
                        final User _result;
                        if (_cursor.moveToFirst()) {
                            final UserEntity _tmpUserEntity;
                            if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfEmailId) && _cursor.isNull(_cursorIndexOfJoiningDate) && _cursor.isNull(_cursorIndexOfUserHandleId) && _cursor.isNull(_cursorIndexOfDob) && _cursor.isNull(_cursorIndexOfGender))) {
                                _tmpUserEntity = new UserEntity();
                                _tmpUserEntity.userId = _cursor.getInt(_cursorIndexOfUserId);
                                if (_cursor.isNull(_cursorIndexOfEmailId)) {
                                    _tmpUserEntity.emailId = null;
                                } else {
                                    _tmpUserEntity.emailId = _cursor.getString(_cursorIndexOfEmailId);
                                }
                                if (_cursor.isNull(_cursorIndexOfJoiningDate)) {
                                    _tmpUserEntity.joiningDate = null;
                                } else {
                                    _tmpUserEntity.joiningDate = _cursor.getString(_cursorIndexOfJoiningDate);
                                }
                                _tmpUserEntity.userHandleId = _cursor.getInt(_cursorIndexOfUserHandleId);
                                if (_cursor.isNull(_cursorIndexOfDob)) {
                                    _tmpUserEntity.dob = null;
                                } else {
                                    _tmpUserEntity.dob = _cursor.getString(_cursorIndexOfDob);
                                }
                                _tmpUserEntity.gender = _cursor.getInt(_cursorIndexOfGender);
                            } else {
                                _tmpUserEntity = null;
                            }
                            final CurrentUserHandle _tmpUserCollection = _collectionUser.get(_cursor.getLong(_cursorIndexOfUserHandleId));
                            ArrayList<KeywordEntity> _tmpKeywordsCollection_1 = _collectionKeywords.get(_cursor.getLong(_cursorIndexOfUserHandleId));
                            if (_tmpKeywordsCollection_1 == null) {
                                _tmpKeywordsCollection_1 = new ArrayList<KeywordEntity>();
                            }
                            _result = new User(_tmpUserEntity,_tmpUserCollection,_tmpKeywordsCollection_1);
                        } else {
                            _result = null;
                        }
                        // Commit the read transaction once the result is built.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Only the cursor is closed; the statement stays pooled for later
                        // emissions.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The statement is released only when the callable object is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Replaces the value under each key of _map with the current_user_handle row whose handle_id
     * equals that key. Keys without a matching row keep their current value, which callers here
     * set to null. The map is both the input key set and the output.
     */
    public final void c(final LongSparseArray<CurrentUserHandle> _map) {
        // No keys: no query is run.
        if (_map.isEmpty()) {
            return;
        }
        // large key sets are loaded in batches of 999
        if (_map.size() > 999) {
            LongSparseArray<CurrentUserHandle> _tmpInnerMap = new LongSparseArray<CurrentUserHandle>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Batch values start as null; the recursive call fills them in.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // The batch map is a separate object, so the handles it found must be copied
                    // back into _map with putAll or they would be lost.
                    c(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<CurrentUserHandle>(999);
                    _tmpIndex = 0;
                }
            }
            // Leftover keys that did not fill a whole batch.
            if (_tmpIndex > 0) {
                c(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            // All batches are done; the single-query path below must not run on the full set.
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `handle_id`,`handle_text`,`profileImgUrl`,`public_profile_id`,`fullName`,`userType`,`aboutYou`,`insta_handle`,`website` FROM `current_user_handle` WHERE `handle_id` IN (");
        final int _inputSize = _map.size();
        // appendPlaceholders writes one comma-separated ? per key, so three keys produce IN
        // (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bound argument per key; the query has no other parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in sparse-array order, which is ascending; the order does not affect
        // which rows IN matches.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // No transaction is opened here; the User readers call this inside theirs.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "handle_id");
            // If the result has no handle_id column, return and leave every value as it was.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfHandleId = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_id");
            final int _cursorIndexOfHandleText = CursorUtil.getColumnIndexOrThrow(_cursor, "handle_text");
            final int _cursorIndexOfProfileImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImgUrl");
            final int _cursorIndexOfPublicProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "public_profile_id");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            final int _cursorIndexOfAboutYou = CursorUtil.getColumnIndexOrThrow(_cursor, "aboutYou");
            final int _cursorIndexOfInstaHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "insta_handle");
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Rows are kept only for requested keys; a match replaces the null placeholder.
                if (_map.containsKey(_tmpKey)) {
                    final CurrentUserHandle _item_1;
                    final int _tmpHandleId;
                    _tmpHandleId = _cursor.getInt(_cursorIndexOfHandleId);
                    final String _tmpHandleText;
                    if (_cursor.isNull(_cursorIndexOfHandleText)) {
                        _tmpHandleText = null;
                    } else {
                        _tmpHandleText = _cursor.getString(_cursorIndexOfHandleText);
                    }
                    final String _tmpProfileImgUrl;
                    if (_cursor.isNull(_cursorIndexOfProfileImgUrl)) {
                        _tmpProfileImgUrl = null;
                    } else {
                        _tmpProfileImgUrl = _cursor.getString(_cursorIndexOfProfileImgUrl);
                    }
                    final String _tmpPublicProfileId;
                    if (_cursor.isNull(_cursorIndexOfPublicProfileId)) {
                        _tmpPublicProfileId = null;
                    } else {
                        _tmpPublicProfileId = _cursor.getString(_cursorIndexOfPublicProfileId);
                    }
                    final String _tmpFullName;
                    if (_cursor.isNull(_cursorIndexOfFullName)) {
                        _tmpFullName = null;
                    } else {
                        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                    }
                    final ProfileType _tmpUserType;
                    // Same int-to-ProfileType conversion as getPreferences.
                    _tmpUserType = CoroutineUtils.toProfileType(_cursor.getInt(_cursorIndexOfUserType));
                    final String _tmpAboutYou;
                    if (_cursor.isNull(_cursorIndexOfAboutYou)) {
                        _tmpAboutYou = null;
                    } else {
                        _tmpAboutYou = _cursor.getString(_cursorIndexOfAboutYou);
                    }
                    final String _tmpInstaHandle;
                    if (_cursor.isNull(_cursorIndexOfInstaHandle)) {
                        _tmpInstaHandle = null;
                    } else {
                        _tmpInstaHandle = _cursor.getString(_cursorIndexOfInstaHandle);
                    }
                    final String _tmpWebsite;
                    if (_cursor.isNull(_cursorIndexOfWebsite)) {
                        _tmpWebsite = null;
                    } else {
                        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                    }
                    _item_1 = new CurrentUserHandle(_tmpHandleId,_tmpHandleText,_tmpProfileImgUrl,_tmpPublicProfileId,_tmpFullName,_tmpUserType,_tmpAboutYou,_tmpInstaHandle,_tmpWebsite);
                    // The handle is stored under the key read from the row, which equals its
                    // handle_id.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            // The cursor is closed even if mapping throws partway.
            _cursor.close();
        }
    }

    /**
     * Appends to the list under each handle id in _map one KeywordEntity for every junction row
     * that links that handle to a keywords row. Lists are changed in place, so callers must place
     * a list, empty or not, under every key they want filled; a key holding null receives nothing.
     */
    public final void d(final LongSparseArray<ArrayList<KeywordEntity>> _map) {
        // No keys: no query is run.
        if (_map.isEmpty()) {
            return;
        }
        // large key sets are loaded in batches of 999
        if (_map.size() > 999) {
            LongSparseArray<ArrayList<KeywordEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<KeywordEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Unlike c, the batch map holds the outer map's own list objects, so entries
                // appended during the recursive call already land in the outer lists and no
                // copy-back is needed.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    // Run one full batch of 999, then start a new batch map.
                    d(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<KeywordEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Leftover keys that did not fill a whole batch.
            if (_tmpIndex > 0) {
                d(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // Inner join: a junction row whose keyword_id has no keywords row is dropped. The
        // junction's handle_id is selected last and decides which list each row joins.
        _stringBuilder.append("SELECT `keywords`.`keyword_id` AS `keyword_id`,`keywords`.`keyword_name` AS `keyword_name`,`keywords`.`is_visible` AS `is_visible`,_junction.`handle_id` FROM `currentuser_has_keywords` AS _junction INNER JOIN `keywords` ON (_junction.`keyword_id` = `keywords`.`keyword_id`) WHERE _junction.`handle_id` IN (");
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
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // the junction's handle_id is the fourth selected column
            final int _itemKeyIndex = 3;
            final int _cursorIndexOfKeywordId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_id");
            final int _cursorIndexOfKeywordName = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword_name");
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_visible");
            while (_cursor.moveToNext()) {
                // The key is read by fixed position, so inserting a column before
                // _junction.handle_id in the SELECT would shift it and route rows by the wrong
                // value.
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<KeywordEntity> _tmpInnerListKeyword = _map.get(_tmpKey);
                // Rows whose handle id has no list in this map are skipped.
                if (_tmpInnerListKeyword != null) {
                    final KeywordEntity _item_1;
                    final int _tmpKeywordId;
                    _tmpKeywordId = _cursor.getInt(_cursorIndexOfKeywordId);
                    final String _tmpKeywordName;
                    if (_cursor.isNull(_cursorIndexOfKeywordName)) {
                        _tmpKeywordName = null;
                    } else {
                        _tmpKeywordName = _cursor.getString(_cursorIndexOfKeywordName);
                    }
                    final boolean _tmpIsVisible;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsVisible);
                    // is_visible is stored as an integer: 0 reads as false, and any other value,
                    // for example 1, reads as true.
                    _tmpIsVisible = _tmp != 0;
                    _item_1 = new KeywordEntity(_tmpKeywordId,_tmpKeywordName,_tmpIsVisible);
                    // Entries are appended in cursor order; the query has no ORDER BY, so the list
                    // order is whatever order SQLite returns.
                    _tmpInnerListKeyword.add(_item_1);
                }
            }
        } finally {
            // The cursor is closed even if mapping throws partway.
            _cursor.close();
        }
    }
}
