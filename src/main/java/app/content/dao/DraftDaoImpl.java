/*
 * Stores editor drafts and cover-photo attributions through Room adapters and hand-built SQL, and
 * reads drafts back as DraftWithKeywords objects. Each read walks one cursor twice. The first pass
 * records draft ids and user handle ids as keys in three LongSparseArray maps. The
 * fetchRelationship helpers then fill each map with one IN query per batch, and the second pass
 * builds the results by looking up each row's keys in the filled maps. The constructor builds the
 * statement objects once, and every call on this instance shares them; the Single and Maybe
 * methods defer their database work until subscription, while the others run at once on the
 * calling thread.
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

import com.lorredex.database.domain.DraftWithKeywords;
import com.lorredex.domain.content.UnsplashCoverPhotoAttribution;

import app.content.model2.DraftEntity;
import app.editor.content2.PartialDraft;
import app.editor.keyword.KeywordEntity;
import app.profile.model.CurrentUserHandle;
import app.profile.model.ProfileType;

import app.util.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores drafts in `drafts` and Unsplash cover attributions in `unsplash_attribution_entity`, and
 * reads drafts back with their keywords, current user handle and attribution attached. Every write
 * and read sits between database.assertNotMainThread()/i() and j(). o() is reached only when the work inside
 * returned without throwing, and j() runs either way.
 */
public final class DraftDaoImpl implements DraftDao {
    /**
     * INSERT OR ABORT adapter for attribution rows, used only by insertCoverAttributions, where an
     * id that already exists makes the insert throw instead of replacing the stored row.
     */
    public final EntityInsertionAdapter<UnsplashCoverPhotoAttribution> attributionAbortAdapter;
    /**
     * INSERT OR REPLACE adapter for attribution rows; insertCoverAttribution uses it, so writing
     * an attribution whose id already exists replaces the old row.
     */
    public final EntityInsertionAdapter<UnsplashCoverPhotoAttribution> attributionInsertAdapter;
    /**
     * Shared statement that rewrites an attribution's id; countDraftsInRange binds the new id
     * first and the old id second.
     */
    public final SharedSQLiteStatement attributionIdUpdateAdapter;
    /**
     * The single Room database that every adapter, shared statement and query here is bound to;
     * every transaction in this class begins and ends on it.
     */
    public final RoomDatabase database;
    /**
     * Deletes a drafts row using only the entity's draftId; the other fields of the entity passed
     * to upsertDraft play no part.
     */
    public final EntityDeletionOrUpdateAdapter<DraftEntity> draftDeleteAdapter;
    /**
     * Shared by insertDraft and saveDraft, so both write through the same INSERT OR REPLACE
     * statement and return the same kind of rowid.
     */
    public final EntityInsertionAdapter<DraftEntity> draftInsertAdapter;
    /**
     * Writes the id and six text fields of a PartialDraft into an existing drafts row; used by
     * countDraftsMatching.
     */
    public final EntityDeletionOrUpdateAdapter<PartialDraft> draftUpdateAdapter;
    /**
     * Sets remote_id on the row chosen by SQLite rowid, for updateDraft.
     */
    public final SharedSQLiteStatement remoteIdUpdateAdapter;
    /**
     * Deletes by remote_id rather than by draftId, so one call removes every row that carries that
     * remote id; used by deleteDraft.
     */
    public final SharedSQLiteStatement deleteByRemoteIdStatement;

    /**
     * Maps 17 DraftEntity fields onto the 17 columns of drafts. The bind positions below must stay
     * in the same order as the column list in createQuery, or values land in the wrong columns
     * without any error.
     */
    public class DraftInsertionAdapter extends EntityInsertionAdapter<DraftEntity> {
        public DraftInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override // SharedSQLiteStatement
        public String createQuery() {
            // nullif(?, 0) turns a draftId of 0 into SQL NULL before it reaches the draftId
            // column, so an entity that was never given an id is written with NULL there rather
            // than 0. OR REPLACE means a row that collides on a unique or primary key is deleted
            // and the new row inserted in its place, instead of the insert failing.
            return "INSERT OR REPLACE INTO `drafts` (`draftId`,`remote_id`,`title`,`main_content`,`plain_text_content`,`cover_img_url`,`thumbnail_img_url`,`summary`,`content_type_id`,`user_handle_id`,`last_modified`,`published_on`,`is_draft`,`idempotency_key`,`is_moderated`,`can_collaborate`,`language_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override // EntityInsertionAdapter
        public void bind(SupportSQLiteStatement statement, DraftEntity draftEntity) {
            // Position 1 feeds the nullif above, so binding a draftId of 0 here is the one case
            // that writes NULL.
            statement.bindLong(1, draftEntity.draftId);
            // remoteId has no null branch; whatever number it holds, including 0, is stored as
            // given.
            statement.bindLong(2, draftEntity.remoteId);
            String title = draftEntity.title;
            // Each nullable String is checked first so that null becomes SQL NULL through bindNull
            // instead of being passed to bindString.
            if (title == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, title);
            }
            String mainContent = draftEntity.mainContent;
            if (mainContent == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, mainContent);
            }
            String plainTextContent = draftEntity.plainTextContent;
            if (plainTextContent == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, plainTextContent);
            }
            String coverImgUrl = draftEntity.coverImgUrl;
            if (coverImgUrl == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, coverImgUrl);
            }
            String thumbnailImgUrl = draftEntity.thumbnailImgUrl;
            if (thumbnailImgUrl == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, thumbnailImgUrl);
            }
            String summary = draftEntity.summary;
            if (summary == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, summary);
            }
            // These four numeric fields are bound directly with no null branch; last_modified is
            // the column the list queries sort by, newest first.
            statement.bindLong(9, draftEntity.contentTypeId);
            statement.bindLong(10, draftEntity.userHandleId);
            statement.bindLong(11, draftEntity.lastModified);
            statement.bindLong(12, draftEntity.publishedOn);
            // Booleans are stored as 1 or 0. The read paths turn any non-zero value back into
            // true, and every read query here keeps only rows with is_draft = 1, so a draft saved
            // with isDraft false is never returned by them.
            statement.bindLong(13, draftEntity.isDraft ? 1L : 0L);
            String idempotencyKey = draftEntity.idempotencyKey;
            if (idempotencyKey == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, idempotencyKey);
            }
            statement.bindLong(15, draftEntity.isModerated ? 1L : 0L);
            statement.bindLong(16, draftEntity.canCollaborate ? 1L : 0L);
            // language_code is the last of the 17 columns, so it takes position 17.
            String languageCode = draftEntity.languageCode;
            if (languageCode == null) {
                statement.bindNull(17);
            } else {
                statement.bindString(17, languageCode);
            }
        }
    }

    /**
     * Writes the five attribution columns with INSERT OR REPLACE; its query differs from
     * AttributionAbortAdapter only in the conflict clause, and its binding is identical.
     */
    public class AttributionReplaceAdapter extends EntityInsertionAdapter<UnsplashCoverPhotoAttribution> {
        public AttributionReplaceAdapter(RoomDatabase database) {
            super(database);
        }

        @Override // SharedSQLiteStatement
        public String createQuery() {
            return "INSERT OR REPLACE INTO `unsplash_attribution_entity` (`id`,`user_name`,`user_url`,`website_name`,`website_url`) VALUES (?,?,?,?,?)";
        }

        @Override // EntityInsertionAdapter
        public void bind(SupportSQLiteStatement statement, UnsplashCoverPhotoAttribution attribution) {
            // The id is bound exactly as given, with no nullif, so the caller's id becomes the
            // row's id. The read methods attach an attribution to the draft whose draftId equals
            // this id.
            statement.bindLong(1, attribution.getId());
            // Each getter is called twice, once for the null test and once for the bind, so the
            // getters are expected to return the same value both times.
            if (attribution.getUserName() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, attribution.getUserName());
            }
            if (attribution.getUserUrl() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, attribution.getUserUrl());
            }
            if (attribution.getWebsiteName() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, attribution.getWebsiteName());
            }
            if (attribution.getWebsiteUrl() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, attribution.getWebsiteUrl());
            }
        }
    }

    /**
     * INSERT OR ABORT variant: a row whose id collides with a stored one makes SQLite abort the
     * statement, and the insert call throws.
     */
    public class AttributionAbortAdapter extends EntityInsertionAdapter<UnsplashCoverPhotoAttribution> {
        public AttributionAbortAdapter(RoomDatabase database) {
            super(database);
        }

        @Override // SharedSQLiteStatement
        public String createQuery() {
            return "INSERT OR ABORT INTO `unsplash_attribution_entity` (`id`,`user_name`,`user_url`,`website_name`,`website_url`) VALUES (?,?,?,?,?)";
        }

        @Override // EntityInsertionAdapter
        public void bind(SupportSQLiteStatement statement, UnsplashCoverPhotoAttribution attribution) {
            // Binding order follows the column list: id, user_name, user_url, website_name,
            // website_url.
            statement.bindLong(1, attribution.getId());
            if (attribution.getUserName() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, attribution.getUserName());
            }
            if (attribution.getUserUrl() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, attribution.getUserUrl());
            }
            if (attribution.getWebsiteName() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, attribution.getWebsiteName());
            }
            if (attribution.getWebsiteUrl() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, attribution.getWebsiteUrl());
            }
        }
    }

    /**
     * Delete adapter keyed only on draftId; Room's handle runs it once for the entity and returns
     * the count of changed rows.
     */
    public class DraftDeletionAdapter extends EntityDeletionOrUpdateAdapter<DraftEntity> {
        public DraftDeletionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override // SharedSQLiteStatement
        public String createQuery() {
            // Deletes only the rows with that draftId; a draftId with no row deletes nothing and
            // makes handle return 0.
            return "DELETE FROM `drafts` WHERE `draftId` = ?";
        }

        @Override // EntityDeletionOrUpdateAdapter
        public void bind(SupportSQLiteStatement statement, DraftEntity draftEntity) {
            statement.bindLong(1, draftEntity.draftId);
        }
    }

    /**
     * Updates only the key and six text columns of an existing draft. remote_id, content type,
     * user handle, timestamps, flags, idempotency key and language code keep their stored values.
     */
    public class PartialDraftUpdateAdapter extends EntityDeletionOrUpdateAdapter<PartialDraft> {
        public PartialDraftUpdateAdapter(RoomDatabase database) {
            super(database);
        }

        @Override // SharedSQLiteStatement
        public String createQuery() {
            // draftId appears in both SET and WHERE with the same bound value, so the key is
            // written back to itself. OR ABORT makes a constraint failure throw and undo this
            // statement.
            return "UPDATE OR ABORT `drafts` SET `draftId` = ?,`title` = ?,`main_content` = ?,`plain_text_content` = ?,`cover_img_url` = ?,`thumbnail_img_url` = ?,`summary` = ? WHERE `draftId` = ?";
        }

        @Override // EntityDeletionOrUpdateAdapter
        public void bind(SupportSQLiteStatement statement, PartialDraft partialDraft) {
            // Position 1 is the SET value and position 8 the WHERE value; both come from
            // partialDraft.draftId, so the row keeps its key.
            statement.bindLong(1, partialDraft.draftId);
            String title = partialDraft.title;
            if (title == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, title);
            }
            String mainContent = partialDraft.mainContent;
            if (mainContent == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, mainContent);
            }
            String plainTextContent = partialDraft.plainTextContent;
            if (plainTextContent == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, plainTextContent);
            }
            String coverImgUrl = partialDraft.coverImgUrl;
            if (coverImgUrl == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, coverImgUrl);
            }
            String thumbnailImgUrl = partialDraft.thumbnailImgUrl;
            if (thumbnailImgUrl == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, thumbnailImgUrl);
            }
            String summary = partialDraft.summary;
            if (summary == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, summary);
            }
            // If no stored row has this draftId, the update touches nothing and handle returns 0
            // rather than inserting a row.
            statement.bindLong(8, partialDraft.draftId);
        }
    }

    /**
     * Shared statement with one parameter, the remote id that deleteDraft binds before it
     * executes.
     */
    public class DeleteByRemoteIdStatement extends SharedSQLiteStatement {
        public DeleteByRemoteIdStatement(RoomDatabase database) {
            super(database);
        }

        @Override // SharedSQLiteStatement
        public String createQuery() {
            // The WHERE clause puts no limit on the number of rows, so one call can remove several
            // drafts that share a remote id; deleteDraft returns that count.
            return "DELETE FROM drafts WHERE remote_id=?";
        }
    }

    /**
     * Builds each adapter once per DAO instance. Room compiles a shared statement when it is first
     * acquired and reuses it for later calls while no other call holds it.
     */
    public DraftDaoImpl(RoomDatabase database) {
        this.database = database;
        this.draftInsertAdapter = new DraftInsertionAdapter(database);
        new AtomicBoolean(false);
        this.attributionInsertAdapter = new AttributionReplaceAdapter(database);
        this.attributionAbortAdapter = new AttributionAbortAdapter(database);
        this.draftDeleteAdapter = new DraftDeletionAdapter(database);
        this.draftUpdateAdapter = new PartialDraftUpdateAdapter(database);
        // rowid is SQLite's built-in row key, so updateDraft addresses the same number that
        // insertAndReturnId reported for the inserted row.
        this.remoteIdUpdateAdapter = new SharedSQLiteStatement(database) {
            @Override // SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE drafts SET remote_id = ? WHERE rowid = ?";
            }
        };
        // Rewrites the key of one attribution row; the read paths pair attributions with drafts by
        // id, so this changes which draft the attribution belongs to.
        this.attributionIdUpdateAdapter = new SharedSQLiteStatement(database) {
            @Override // SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE unsplash_attribution_entity SET id = ? WHERE id = ?";
            }
        };
        this.deleteByRemoteIdStatement = new DeleteByRemoteIdStatement(database);
    }

    /**
     * Returns a cold Single. Nothing is written until subscription, and each new subscription runs
     * the insert again. The emitted value is the rowid SQLite reports for the inserted or
     * replacing row.
     */
    @Override // app.content.dao.DraftDao
    public Single<Long> insertCoverAttribution(final UnsplashCoverPhotoAttribution attribution) {
        return new SingleFromCallable<>(new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                RoomDatabase db = DraftDaoImpl.this.database;
                // assertNotMainThread throws when call runs on the main thread unless the database
                // allows main-thread queries, so the Single has to be subscribed on a background
                // scheduler.
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    long id = DraftDaoImpl.this.attributionInsertAdapter.insertAndReturnId(attribution);
                    // Success is marked only after insertAndReturnId has returned; if it throws,
                    // the exception reaches the subscriber as an error and the insert does not
                    // commit.
                    DraftDaoImpl.this.database.setTransactionSuccessful();
                    return Long.valueOf(id);
                } finally {
                    DraftDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Fills the keyword list of each draftId key in keywordsMap, adding one KeywordEntity per
     * junction row. Callers put an empty list under each key first, because rows are added into
     * the lists already in the map and a key that maps to null is skipped. Maps over 999 keys are
     * split into batches of at most 999, and this method runs again on each batch, because each
     * key takes one bound parameter in the IN clause and 999 is SQLite's long-standing default
     * limit on host parameters.
     */
    public final void fetchRelationshipKeywords(LongSparseArray<ArrayList<KeywordEntity>> keywordsMap) {
        // An empty map issues no query, so no IN () clause with zero placeholders is ever built.
        if (!keywordsMap.isEmpty()) {
            int i = 0;
            // Example: 2,500 keys run as batches of 999, 999 and 502. The last batch is sent by
            // the batchCount > 0 branch after the loop.
            if (keywordsMap.size() > 999) {
                LongSparseArray<ArrayList<KeywordEntity>> batch = new LongSparseArray<>(999);
                int size = keywordsMap.size();
                int batchCount = 0;
                while (i < size) {
                    // The batch holds the same list objects as keywordsMap, so the keywords the
                    // recursive call adds already show up through keywordsMap and nothing needs to
                    // be copied back.
                    batch.put(keywordsMap.keyAt(i), keywordsMap.valueAt(i));
                    i++;
                    batchCount++;
                    if (batchCount == 999) {
                        fetchRelationshipKeywords(batch);
                        // A fresh batch is needed because the recursive call binds every key it
                        // holds; reusing the old one would query the earlier 999 keys again.
                        batch = new LongSparseArray<>(999);
                        batchCount = 0;
                    }
                }
                // Handles the remainder when the size is not a multiple of 999; with exactly 1,998
                // keys the loop ends with batchCount 0 and no extra call is made.
                if (batchCount > 0) {
                    fetchRelationshipKeywords(batch);
                    return;
                }
                return;
            }
            // Below the limit, one SELECT joins the junction table to keywords, so each result row
            // pairs one keyword with one draft it is tagged on.
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT `keywords`.`keyword_id` AS `keyword_id`,`keywords`.`keyword_name` AS `keyword_name`,`keywords`.`is_visible` AS `is_visible`,_junction.`draftId` FROM `draft_has_keywords` AS _junction INNER JOIN `keywords` ON (_junction.`keyword_id` = `keywords`.`keyword_id`) WHERE _junction.`draftId` IN (");
            int count = keywordsMap.size();
            // Appends one ? per key, separated by commas; three keys give ?,?,? and the clause
            // reads IN (?,?,?).
            StringUtil.appendPlaceholders(builder, count);
            builder.append(")");
            // The argument count equals the number of keys; the + 0 adds nothing.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
            int argIndex = 1;
            for (int keyIndex = 0; keyIndex < keywordsMap.size(); keyIndex++) {
                // SQL parameters count from 1, so key index 0 binds to parameter 1, and argIndex
                // stays one ahead of keyIndex.
                query.bindLong(argIndex, keywordsMap.keyAt(keyIndex));
                argIndex++;
            }
            // The cursor is read directly, with maybeCopy false and no cancellation signal.
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                int keywordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyword_id");
                int keywordNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyword_name");
                int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_visible");
                // If a draft's junction rows list the same keyword twice, its list gets two equal
                // entries; rows for draftIds that are not keys in the map get null from get and
                // are dropped.
                while (cursor.moveToNext()) {
                    // column 3 holds the junction's draftId
                    ArrayList<KeywordEntity> keywords = cursor.isNull(3) ? null : keywordsMap.get(cursor.getLong(3));
                    if (keywords != null) {
                        // is_visible is stored as an integer and any non-zero value reads as true;
                        // a NULL keyword_name stays null in the entity.
                        keywords.add(new KeywordEntity(cursor.getInt(keywordIdIndex), cursor.isNull(keywordNameIndex) ? null : cursor.getString(keywordNameIndex), cursor.getInt(isVisibleIndex) != 0));
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Replaces the null placeholder under each key of handlesMap with the current_user_handle row
     * whose handle_id equals that key. Keys with no matching row keep the value they came in with,
     * which is null as the read methods fill the map. Batching follows fetchRelationshipKeywords,
     * except that the values here are new objects created per row rather than lists filled in
     * place.
     */
    public final void fetchRelationshipCurrentUserHandle(LongSparseArray<CurrentUserHandle> handlesMap) {
        if (!handlesMap.isEmpty()) {
            // Example: 1,000 keys give one batch of 999 inside the loop and a batch of 1 after it,
            // each merged back into handlesMap.
            if (handlesMap.size() > 999) {
                LongSparseArray<CurrentUserHandle> batch = new LongSparseArray<>(999);
                int size = handlesMap.size();
                int i = 0;
                int batchCount = 0;
                while (i < size) {
                    // Batch values are null placeholders. After each recursive call, the filled
                    // batch reaches handlesMap only through handlesMap.putAll(batch), so without that
                    // call every handle in a map over 999 keys would stay as it was.
                    batch.put(handlesMap.keyAt(i), null);
                    i++;
                    batchCount++;
                    if (batchCount == 999) {
                        fetchRelationshipCurrentUserHandle(batch);
                        // putAll overwrites keys already present, so every key in this batch gets
                        // either the fetched handle or the batch's own null.
                        handlesMap.putAll(batch);
                        // A fresh batch is needed because the recursive call queries every key in
                        // the array it receives.
                        batch = new LongSparseArray<>(999);
                        batchCount = 0;
                    }
                }
                if (batchCount > 0) {
                    fetchRelationshipCurrentUserHandle(batch);
                    handlesMap.putAll(batch);
                    return;
                }
                return;
            }
            StringBuilder builder = new StringBuilder();
            // Selects all nine handle columns for every requested id in one statement.
            builder.append("SELECT `handle_id`,`handle_text`,`profileImgUrl`,`public_profile_id`,`fullName`,`userType`,`aboutYou`,`insta_handle`,`website` FROM `current_user_handle` WHERE `handle_id` IN (");
            int count = handlesMap.size();
            StringUtil.appendPlaceholders(builder, count);
            builder.append(")");
            // One bound argument per key; the + 0 adds nothing.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
            int argIndex = 1;
            for (int keyIndex = 0; keyIndex < handlesMap.size(); keyIndex++) {
                query.bindLong(argIndex, handlesMap.keyAt(keyIndex));
                argIndex++;
            }
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                // getColumnIndex returns -1 instead of throwing when the key column is absent; the
                // method then returns with the map unchanged, and the finally block still closes
                // the cursor.
                int keyColumnIndex = CursorUtil.getColumnIndex(cursor, "handle_id");
                if (keyColumnIndex == -1) {
                    return;
                }
                // handle_id is looked up twice, once as the key column above and once as a field
                // of the entity.
                int handleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "handle_id");
                int handleTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "handle_text");
                int profileImgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileImgUrl");
                int publicProfileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "public_profile_id");
                int fullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
                int userTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userType");
                int aboutYouIndex = CursorUtil.getColumnIndexOrThrow(cursor, "aboutYou");
                int instaHandleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "insta_handle");
                int websiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "website");
                while (cursor.moveToNext()) {
                    // A NULL handle_id cannot match any key, so that row is skipped.
                    if (!cursor.isNull(keyColumnIndex)) {
                        long key = cursor.getLong(keyColumnIndex);
                        // Rows for which handlesMap.containsKey(key) is false are skipped, so only requested
                        // keys are written.
                        if (handlesMap.containsKey(key)) {
                            int handleId = cursor.getInt(handleIdIndex);
                            String handleText = cursor.isNull(handleTextIndex) ? null : cursor.getString(handleTextIndex);
                            String profileImgUrl = cursor.isNull(profileImgUrlIndex) ? null : cursor.getString(profileImgUrlIndex);
                            String publicProfileId = cursor.isNull(publicProfileIdIndex) ? null : cursor.getString(publicProfileIdIndex);
                            String fullName = cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex);
                            // userType is stored as an integer and turned into a ProfileType by
                            // CoroutineUtils.toProfileType; a NULL column reads as 0 through
                            // getInt before that conversion.
                            ProfileType userType = CoroutineUtils.toProfileType(cursor.getInt(userTypeIndex));
                            String aboutYou = cursor.isNull(aboutYouIndex) ? null : cursor.getString(aboutYouIndex);
                            String instaHandle = cursor.isNull(instaHandleIndex) ? null : cursor.getString(instaHandleIndex);
                            String website = cursor.isNull(websiteIndex) ? null : cursor.getString(websiteIndex);
                            // put replaces the placeholder under the same key; if the table held
                            // two rows with one handle_id, the later row read would be the one
                            // kept.
                            handlesMap.put(key, new CurrentUserHandle(handleId, handleText, profileImgUrl, publicProfileId, fullName, userType, aboutYou, instaHandle, website));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Fills attributionMap with the unsplash_attribution_entity row whose id equals each key. The
     * read methods key this map by draftId, so a draft's attribution is the row whose id equals
     * its draftId, and a draft with no such row keeps null.
     */
    public final void fetchRelationshipUnsplashAttribution(LongSparseArray<UnsplashCoverPhotoAttribution> attributionMap) {
        if (!attributionMap.isEmpty()) {
            // Uses the same batching as the handle lookup: batches of at most 999 null
            // placeholders, each fetched by a recursive call and merged back with putAll.
            if (attributionMap.size() > 999) {
                LongSparseArray<UnsplashCoverPhotoAttribution> batch = new LongSparseArray<>(999);
                int size = attributionMap.size();
                int i = 0;
                int batchCount = 0;
                while (i < size) {
                    // Only the keys are copied; the batch's values start as null and are filled by
                    // the recursive call.
                    batch.put(attributionMap.keyAt(i), null);
                    i++;
                    batchCount++;
                    if (batchCount == 999) {
                        fetchRelationshipUnsplashAttribution(batch);
                        attributionMap.putAll(batch);
                        batch = new LongSparseArray<>(999);
                        batchCount = 0;
                    }
                }
                if (batchCount > 0) {
                    fetchRelationshipUnsplashAttribution(batch);
                    attributionMap.putAll(batch);
                    return;
                }
                return;
            }
            StringBuilder builder = new StringBuilder();
            // Selects the five attribution columns for every requested id in one statement.
            builder.append("SELECT `id`,`user_name`,`user_url`,`website_name`,`website_url` FROM `unsplash_attribution_entity` WHERE `id` IN (");
            int count = attributionMap.size();
            StringUtil.appendPlaceholders(builder, count);
            builder.append(")");
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
            int argIndex = 1;
            for (int keyIndex = 0; keyIndex < attributionMap.size(); keyIndex++) {
                query.bindLong(argIndex, attributionMap.keyAt(keyIndex));
                argIndex++;
            }
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                // If the id column is missing, the method ends without changing the map; the
                // cursor is still closed.
                int keyColumnIndex = CursorUtil.getColumnIndex(cursor, "id");
                if (keyColumnIndex == -1) {
                    return;
                }
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
                int userUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_url");
                int websiteNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "website_name");
                int websiteUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "website_url");
                while (cursor.moveToNext()) {
                    // A row with a NULL id has no key to match and is skipped; rows whose id was
                    // not requested are ignored by the containsKey test.
                    if (!cursor.isNull(keyColumnIndex)) {
                        long key = cursor.getLong(keyColumnIndex);
                        if (attributionMap.containsKey(key)) {
                            int id = cursor.getInt(idIndex);
                            String userName = cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex);
                            String userUrl = cursor.isNull(userUrlIndex) ? null : cursor.getString(userUrlIndex);
                            String websiteName = cursor.isNull(websiteNameIndex) ? null : cursor.getString(websiteNameIndex);
                            // The fifth constructor argument is website_url, and a NULL there
                            // stays null like the other text columns.
                            attributionMap.put(key, new UnsplashCoverPhotoAttribution(id, userName, userUrl, websiteName, cursor.isNull(websiteUrlIndex) ? null : cursor.getString(websiteUrlIndex)));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Runs the replace-insert at once on the calling thread and returns the rowid of the written
     * row. That rowid is the number that updateDraft, getDraftById, getDraftSnapshotById and
     * observeDraftById match against drafts.rowid.
     */
    @Override // app.content.dao.DraftDao
    public long insertDraft(DraftEntity draftEntity) {
        // assertNotSuspendingTransaction rejects a blocking call made from inside a
        // coroutine-based Room transaction.
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        // The single insert runs in its own transaction. If insertAndReturnId throws, the
        // exception propagates after endTransaction and nothing is committed.
        db.beginTransaction();
        try {
            long id = this.draftInsertAdapter.insertAndReturnId(draftEntity);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes every drafts row whose remote_id equals remoteId and returns how many were removed,
     * 0 when none match.
     */
    @Override // app.content.dao.DraftDao
    public int deleteDraft(int remoteId) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction starts. It is released
        // only in the finally, after endTransaction, so it goes back to the shared slot whether
        // the delete succeeds or throws.
        SupportSQLiteStatement statement = this.deleteByRemoteIdStatement.acquire();
        // remoteId is widened from int to long for binding.
        statement.bindLong(1, remoteId);
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            int count = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
            SharedSQLiteStatement sharedStatement = this.deleteByRemoteIdStatement;
            sharedStatement.release(statement);
        }
    }

    /**
     * Inserts the whole list with INSERT OR ABORT in one transaction and returns the rowids in
     * list order. If any element's id collides, the abort throws, setTransactionSuccessful is
     * skipped, and the rows already inserted from this list are rolled back, so the list is stored
     * in full or not at all. An empty list returns an empty list of ids.
     */
    @Override // app.content.dao.DraftDao
    public List<Long> insertCoverAttributions(List<UnsplashCoverPhotoAttribution> list) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            List<Long> ids = this.attributionAbortAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Sets remote_id to remoteId on the row whose SQLite rowid is rowId and returns the number of
     * changed rows: 1 on a match, 0 when no row has that rowid.
     */
    @Override // app.content.dao.DraftDao
    public int updateDraft(int rowId, int remoteId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.remoteIdUpdateAdapter.acquire();
        // Parameter 1 is the new remote_id and parameter 2 the rowid, in the SET-then-WHERE order
        // of the query; swapping them would write the rowid into remote_id.
        statement.bindLong(1, remoteId);
        statement.bindLong(2, rowId);
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            int count = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
            SharedSQLiteStatement sharedStatement = this.remoteIdUpdateAdapter;
            sharedStatement.release(statement);
        }
    }

    /**
     * Returns every row with is_draft = 1, newest last_modified first, each wrapped with its
     * keywords, user handle and attribution, and runs on the calling thread. A table with no
     * drafts gives an empty list, and the three fetch helpers then receive empty maps and run no
     * query.
     */
    @Override // app.content.dao.DraftDao
    public List<DraftWithKeywords> getDraftsSnapshot() {
        // The explicit column aliases give the cursor exactly the names the index lookups below
        // ask for. No parameters are bound, so the argument count is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select `drafts`.`draftId` AS `draftId`, `drafts`.`remote_id` AS `remote_id`, `drafts`.`title` AS `title`, `drafts`.`main_content` AS `main_content`, `drafts`.`plain_text_content` AS `plain_text_content`, `drafts`.`cover_img_url` AS `cover_img_url`, `drafts`.`thumbnail_img_url` AS `thumbnail_img_url`, `drafts`.`summary` AS `summary`, `drafts`.`content_type_id` AS `content_type_id`, `drafts`.`user_handle_id` AS `user_handle_id`, `drafts`.`last_modified` AS `last_modified`, `drafts`.`published_on` AS `published_on`, `drafts`.`is_draft` AS `is_draft`, `drafts`.`idempotency_key` AS `idempotency_key`, `drafts`.`is_moderated` AS `is_moderated`, `drafts`.`can_collaborate` AS `can_collaborate`, `drafts`.`language_code` AS `language_code` from drafts WHERE drafts.is_draft = 1 ORDER BY drafts.last_modified DESC", 0);
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        // One transaction covers the main query and the relation queries, so they all read the
        // same committed state.
        db.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, query, true, null);
            try {
                // Column indexes are found once by name before the loops; getColumnIndexOrThrow
                // throws if a name is missing from the result.
                int draftIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draftId");
                int remoteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int mainContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "main_content");
                int plainTextContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plain_text_content");
                int coverImgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_img_url");
                int thumbnailImgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_img_url");
                int summaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
                int contentTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_type_id");
                int userHandleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_handle_id");
                int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
                int publishedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published_on");
                int isDraftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_draft");
                int idempotencyKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idempotency_key");
                int isModeratedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_moderated");
                int canCollaborateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "can_collaborate");
                int languageCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language_code");
                // Three maps keyed by row values: keywords and attributions by draftId, handles by
                // user_handle_id. The initial capacity of 10 only sizes the arrays; they grow as
                // keys are added.
                LongSparseArray<ArrayList<KeywordEntity>> keywordsMap = new LongSparseArray<>(10);
                LongSparseArray<CurrentUserHandle> userHandleMap = new LongSparseArray<>(10);
                LongSparseArray<UnsplashCoverPhotoAttribution> attributionMap = new LongSparseArray<>(10);
                // The first pass only collects keys. Duplicate keys collapse into one entry, so
                // many drafts that share a user_handle_id cause one handle lookup.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(draftIdIndex)) {
                        long draftId = cursor.getLong(draftIdIndex);
                        // The get-null test keeps the list already stored for a draftId seen on an
                        // earlier row, so rows with the same draftId share one list.
                        if (keywordsMap.get(draftId) == null) {
                            keywordsMap.put(draftId, new ArrayList<>());
                        }
                    }
                    if (!cursor.isNull(userHandleIdIndex)) {
                        // The value is a null placeholder that fetchRelationshipCurrentUserHandle
                        // later replaces.
                        userHandleMap.put(cursor.getLong(userHandleIdIndex), null);
                    }
                    if (!cursor.isNull(draftIdIndex)) {
                        // Attributions are keyed by the draft's own draftId; drafts has no
                        // separate attribution column in this query.
                        attributionMap.put(cursor.getLong(draftIdIndex), null);
                    }
                }
                // Rewinds to before the first row, so the second moveToNext loop starts again at
                // row 0.
                cursor.moveToPosition(-1);
                // Every relation map is filled before any DraftWithKeywords is built, which is why
                // the keys are gathered in a pass of their own.
                fetchRelationshipKeywords(keywordsMap);
                fetchRelationshipCurrentUserHandle(userHandleMap);
                fetchRelationshipUnsplashAttribution(attributionMap);
                // getCount sizes the list for one entry per row.
                ArrayList<DraftWithKeywords> drafts = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    DraftEntity draftEntity;
                    // A DraftEntity is built only when at least one of the 17 columns is non-null.
                    // When every column is NULL, a wrapper is still added, holding a null entity.
                    if (cursor.isNull(draftIdIndex) && cursor.isNull(remoteIdIndex) && cursor.isNull(titleIndex) && cursor.isNull(mainContentIndex) && cursor.isNull(plainTextContentIndex) && cursor.isNull(coverImgUrlIndex) && cursor.isNull(thumbnailImgUrlIndex) && cursor.isNull(summaryIndex) && cursor.isNull(contentTypeIdIndex) && cursor.isNull(userHandleIdIndex) && cursor.isNull(lastModifiedIndex) && cursor.isNull(publishedOnIndex) && cursor.isNull(isDraftIndex) && cursor.isNull(idempotencyKeyIndex) && cursor.isNull(isModeratedIndex) && cursor.isNull(canCollaborateIndex) && cursor.isNull(languageCodeIndex)) {
                        draftEntity = null;
                    } else {
                        draftEntity = new DraftEntity();
                        // Numeric columns are read with getInt or getLong, and a NULL numeric
                        // column reads as 0.
                        draftEntity.draftId = cursor.getInt(draftIdIndex);
                        draftEntity.remoteId = cursor.getInt(remoteIdIndex);
                        draftEntity.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        draftEntity.mainContent = cursor.isNull(mainContentIndex) ? null : cursor.getString(mainContentIndex);
                        draftEntity.plainTextContent = cursor.isNull(plainTextContentIndex) ? null : cursor.getString(plainTextContentIndex);
                        draftEntity.coverImgUrl = cursor.isNull(coverImgUrlIndex) ? null : cursor.getString(coverImgUrlIndex);
                        draftEntity.thumbnailImgUrl = cursor.isNull(thumbnailImgUrlIndex) ? null : cursor.getString(thumbnailImgUrlIndex);
                        draftEntity.summary = cursor.isNull(summaryIndex) ? null : cursor.getString(summaryIndex);
                        draftEntity.contentTypeId = cursor.getInt(contentTypeIdIndex);
                        draftEntity.userHandleId = cursor.getInt(userHandleIdIndex);
                        draftEntity.lastModified = cursor.getLong(lastModifiedIndex);
                        draftEntity.publishedOn = cursor.getLong(publishedOnIndex);
                        // The three flags come back true for any non-zero stored value.
                        draftEntity.isDraft = cursor.getInt(isDraftIndex) != 0;
                        draftEntity.idempotencyKey = cursor.isNull(idempotencyKeyIndex) ? null : cursor.getString(idempotencyKeyIndex);
                        draftEntity.isModerated = cursor.getInt(isModeratedIndex) != 0;
                        draftEntity.canCollaborate = cursor.getInt(canCollaborateIndex) != 0;
                        draftEntity.languageCode = cursor.isNull(languageCodeIndex) ? null : cursor.getString(languageCodeIndex);
                    }
                    // Falls back to a new empty list only when draftId is NULL; otherwise it uses
                    // the list from keywordsMap, which may be empty.
                    ArrayList<KeywordEntity> keywords = !cursor.isNull(draftIdIndex) ? keywordsMap.get(cursor.getLong(draftIdIndex)) : null;
                    if (keywords == null) {
                        keywords = new ArrayList<>();
                    }
                    // userHandle stays null when user_handle_id is NULL or when no
                    // current_user_handle row matched it.
                    CurrentUserHandle userHandle = !cursor.isNull(userHandleIdIndex) ? userHandleMap.get(cursor.getLong(userHandleIdIndex)) : null;
                    // attribution is null unless an attribution row's id equals this draft's
                    // draftId.
                    UnsplashCoverPhotoAttribution attribution = !cursor.isNull(draftIdIndex) ? attributionMap.get(cursor.getLong(draftIdIndex)) : null;
                    DraftWithKeywords draftWithKeywords = new DraftWithKeywords();
                    draftWithKeywords.setDraftEntity(draftEntity);
                    draftWithKeywords.setKeywords(keywords);
                    draftWithKeywords.setUserHandle(userHandle);
                    draftWithKeywords.setUnsplashAttribution(attribution);
                    drafts.add(draftWithKeywords);
                }
                this.database.setTransactionSuccessful();
                return drafts;
            } finally {
                cursor.close();
                // query.release() runs after the cursor is closed on every exit, including exceptions.
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes the drafts row whose draftId equals draftEntity.draftId and returns the number of
     * rows deleted as an Integer; a draftId with no stored row returns 0.
     */
    @Override // app.content.dao.DraftDao
    public Integer upsertDraft(DraftEntity draftEntity) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // handle runs the DELETE with the entity's draftId bound; the + 0 leaves the count
            // unchanged.
            int count = this.draftDeleteAdapter.handle(draftEntity) + 0;
            this.database.setTransactionSuccessful();
            return Integer.valueOf(count);
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Single form of insertDraft: the same replace-insert runs on each subscription instead of at
     * call time and emits the rowid. Inside call it checks only assertNotMainThread.
     */
    @Override // app.content.dao.DraftDao
    public Single<Long> saveDraft(final DraftEntity draftEntity) {
        return new SingleFromCallable<>(new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                RoomDatabase db = DraftDaoImpl.this.database;
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    long id = DraftDaoImpl.this.draftInsertAdapter.insertAndReturnId(draftEntity);
                    DraftDaoImpl.this.database.setTransactionSuccessful();
                    return Long.valueOf(id);
                } finally {
                    DraftDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Returns a cold Single. On subscription it runs the partial UPDATE for partialDraft.draftId
     * and emits the number of rows changed; 0 means no draft had that id.
     */
    @Override // app.content.dao.DraftDao
    public Single<Integer> countDraftsMatching(final PartialDraft partialDraft) {
        return new SingleFromCallable<>(new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                RoomDatabase db = DraftDaoImpl.this.database;
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    // Only draftId, title, main_content, plain_text_content, the two image URLs
                    // and summary are written; the rest of the row keeps its stored values.
                    int count = DraftDaoImpl.this.draftUpdateAdapter.handle(partialDraft) + 0;
                    DraftDaoImpl.this.database.setTransactionSuccessful();
                    return Integer.valueOf(count);
                } finally {
                    DraftDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    /**
     * Loads the draft whose SQLite rowid is rowId and whose is_draft is 1, with its relations, or
     * returns null when no such row exists.
     */
    @Override // app.content.dao.DraftDao
    public DraftWithKeywords getDraftSnapshotById(int rowId) {
        // SELECT * depends on the drafts column names matching the names looked up below. rowid is
        // unique, so at most one row comes back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM drafts WHERE drafts.rowid = ? AND drafts.is_draft = 1", 1);
        query.bindLong(1, rowId);
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        // Stays null when the cursor is empty, and that null is returned for a missing or
        // non-draft row.
        DraftWithKeywords draftWithKeywords = null;
        try {
            Cursor cursor = DBUtil.query(this.database, query, true, null);
            try {
                int draftIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draftId");
                int remoteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int mainContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "main_content");
                int plainTextContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plain_text_content");
                int coverImgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_img_url");
                int thumbnailImgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_img_url");
                int summaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
                int contentTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_type_id");
                int userHandleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_handle_id");
                int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
                int publishedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published_on");
                int isDraftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_draft");
                int idempotencyKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idempotency_key");
                int isModeratedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_moderated");
                int canCollaborateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "can_collaborate");
                int languageCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language_code");
                LongSparseArray<ArrayList<KeywordEntity>> keywordsMap = new LongSparseArray<>(10);
                LongSparseArray<CurrentUserHandle> userHandleMap = new LongSparseArray<>(10);
                LongSparseArray<UnsplashCoverPhotoAttribution> attributionMap = new LongSparseArray<>(10);
                // This key-gathering pass sees at most one row here, but it takes the same steps
                // as the list queries.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(draftIdIndex)) {
                        long draftId = cursor.getLong(draftIdIndex);
                        if (keywordsMap.get(draftId) == null) {
                            keywordsMap.put(draftId, new ArrayList<>());
                        }
                    }
                    if (!cursor.isNull(userHandleIdIndex)) {
                        userHandleMap.put(cursor.getLong(userHandleIdIndex), null);
                    }
                    if (!cursor.isNull(draftIdIndex)) {
                        attributionMap.put(cursor.getLong(draftIdIndex), null);
                    }
                }
                cursor.moveToPosition(-1);
                fetchRelationshipKeywords(keywordsMap);
                fetchRelationshipCurrentUserHandle(userHandleMap);
                fetchRelationshipUnsplashAttribution(attributionMap);
                // moveToFirst returns false on an empty cursor, leaving draftWithKeywords null.
                if (cursor.moveToFirst()) {
                    DraftEntity draftEntity;
                    // Same all-NULL test as the list readers: an entity is built only when some
                    // column holds a value.
                    if (cursor.isNull(draftIdIndex) && cursor.isNull(remoteIdIndex) && cursor.isNull(titleIndex) && cursor.isNull(mainContentIndex) && cursor.isNull(plainTextContentIndex) && cursor.isNull(coverImgUrlIndex) && cursor.isNull(thumbnailImgUrlIndex) && cursor.isNull(summaryIndex) && cursor.isNull(contentTypeIdIndex) && cursor.isNull(userHandleIdIndex) && cursor.isNull(lastModifiedIndex) && cursor.isNull(publishedOnIndex) && cursor.isNull(isDraftIndex) && cursor.isNull(idempotencyKeyIndex) && cursor.isNull(isModeratedIndex) && cursor.isNull(canCollaborateIndex) && cursor.isNull(languageCodeIndex)) {
                        draftEntity = null;
                    } else {
                        draftEntity = new DraftEntity();
                        draftEntity.draftId = cursor.getInt(draftIdIndex);
                        draftEntity.remoteId = cursor.getInt(remoteIdIndex);
                        draftEntity.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        draftEntity.mainContent = cursor.isNull(mainContentIndex) ? null : cursor.getString(mainContentIndex);
                        draftEntity.plainTextContent = cursor.isNull(plainTextContentIndex) ? null : cursor.getString(plainTextContentIndex);
                        draftEntity.coverImgUrl = cursor.isNull(coverImgUrlIndex) ? null : cursor.getString(coverImgUrlIndex);
                        draftEntity.thumbnailImgUrl = cursor.isNull(thumbnailImgUrlIndex) ? null : cursor.getString(thumbnailImgUrlIndex);
                        draftEntity.summary = cursor.isNull(summaryIndex) ? null : cursor.getString(summaryIndex);
                        draftEntity.contentTypeId = cursor.getInt(contentTypeIdIndex);
                        draftEntity.userHandleId = cursor.getInt(userHandleIdIndex);
                        draftEntity.lastModified = cursor.getLong(lastModifiedIndex);
                        draftEntity.publishedOn = cursor.getLong(publishedOnIndex);
                        draftEntity.isDraft = cursor.getInt(isDraftIndex) != 0;
                        draftEntity.idempotencyKey = cursor.isNull(idempotencyKeyIndex) ? null : cursor.getString(idempotencyKeyIndex);
                        draftEntity.isModerated = cursor.getInt(isModeratedIndex) != 0;
                        draftEntity.canCollaborate = cursor.getInt(canCollaborateIndex) != 0;
                        draftEntity.languageCode = cursor.isNull(languageCodeIndex) ? null : cursor.getString(languageCodeIndex);
                    }
                    ArrayList<KeywordEntity> keywords = !cursor.isNull(draftIdIndex) ? keywordsMap.get(cursor.getLong(draftIdIndex)) : null;
                    if (keywords == null) {
                        keywords = new ArrayList<>();
                    }
                    CurrentUserHandle userHandle = !cursor.isNull(userHandleIdIndex) ? userHandleMap.get(cursor.getLong(userHandleIdIndex)) : null;
                    UnsplashCoverPhotoAttribution attribution = !cursor.isNull(draftIdIndex) ? attributionMap.get(cursor.getLong(draftIdIndex)) : null;
                    draftWithKeywords = new DraftWithKeywords();
                    draftWithKeywords.setDraftEntity(draftEntity);
                    draftWithKeywords.setKeywords(keywords);
                    draftWithKeywords.setUserHandle(userHandle);
                    draftWithKeywords.setUnsplashAttribution(attribution);
                }
                this.database.setTransactionSuccessful();
                return draftWithKeywords;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Maybe form of getDraftsSnapshot: the same query and two-pass assembly run on each
     * subscription. The list is never null, so the Maybe emits a list, empty when there are no
     * drafts, rather than completing without a value.
     */
    @Override // app.content.dao.DraftDao
    public Maybe<List<DraftWithKeywords>> getAllDrafts() {
        // The query is acquired once, when getAllDrafts is called rather than per subscription,
        // and every run of the callable shares it.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select `drafts`.`draftId` AS `draftId`, `drafts`.`remote_id` AS `remote_id`, `drafts`.`title` AS `title`, `drafts`.`main_content` AS `main_content`, `drafts`.`plain_text_content` AS `plain_text_content`, `drafts`.`cover_img_url` AS `cover_img_url`, `drafts`.`thumbnail_img_url` AS `thumbnail_img_url`, `drafts`.`summary` AS `summary`, `drafts`.`content_type_id` AS `content_type_id`, `drafts`.`user_handle_id` AS `user_handle_id`, `drafts`.`last_modified` AS `last_modified`, `drafts`.`published_on` AS `published_on`, `drafts`.`is_draft` AS `is_draft`, `drafts`.`idempotency_key` AS `idempotency_key`, `drafts`.`is_moderated` AS `is_moderated`, `drafts`.`can_collaborate` AS `can_collaborate`, `drafts`.`language_code` AS `language_code` from drafts WHERE drafts.is_draft = 1 ORDER BY drafts.last_modified DESC", 0);
        return new MaybeFromCallable<>(new Callable<List<DraftWithKeywords>>() {
            @Override // java.util.concurrent.Callable
            public List<DraftWithKeywords> call() throws Exception {
                RoomDatabase db = DraftDaoImpl.this.database;
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    // The query is not released after the cursor closes, so later subscriptions
                    // can run it again.
                    Cursor cursor = DBUtil.query(DraftDaoImpl.this.database, query, true, null);
                    try {
                        int draftIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draftId");
                        int remoteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int mainContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "main_content");
                        int plainTextContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plain_text_content");
                        int coverImgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_img_url");
                        int thumbnailImgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_img_url");
                        int summaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
                        int contentTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_type_id");
                        int userHandleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_handle_id");
                        int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
                        int publishedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published_on");
                        int isDraftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_draft");
                        int idempotencyKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idempotency_key");
                        int isModeratedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_moderated");
                        int canCollaborateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "can_collaborate");
                        int languageCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language_code");
                        LongSparseArray<ArrayList<KeywordEntity>> keywordsMap = new LongSparseArray<>(10);
                        LongSparseArray<CurrentUserHandle> userHandleMap = new LongSparseArray<>(10);
                        LongSparseArray<UnsplashCoverPhotoAttribution> attributionMap = new LongSparseArray<>(10);
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(draftIdIndex)) {
                                long draftId = cursor.getLong(draftIdIndex);
                                if (keywordsMap.get(draftId) == null) {
                                    keywordsMap.put(draftId, new ArrayList<>());
                                }
                            }
                            if (!cursor.isNull(userHandleIdIndex)) {
                                userHandleMap.put(cursor.getLong(userHandleIdIndex), null);
                            }
                            if (!cursor.isNull(draftIdIndex)) {
                                attributionMap.put(cursor.getLong(draftIdIndex), null);
                            }
                        }
                        cursor.moveToPosition(-1);
                        // The fetch helpers are called through DraftDaoImpl.this because this code
                        // runs inside the anonymous Callable.
                        DraftDaoImpl.this.fetchRelationshipKeywords(keywordsMap);
                        DraftDaoImpl.this.fetchRelationshipCurrentUserHandle(userHandleMap);
                        DraftDaoImpl.this.fetchRelationshipUnsplashAttribution(attributionMap);
                        ArrayList<DraftWithKeywords> drafts = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            DraftEntity draftEntity;
                            if (cursor.isNull(draftIdIndex) && cursor.isNull(remoteIdIndex) && cursor.isNull(titleIndex) && cursor.isNull(mainContentIndex) && cursor.isNull(plainTextContentIndex) && cursor.isNull(coverImgUrlIndex) && cursor.isNull(thumbnailImgUrlIndex) && cursor.isNull(summaryIndex) && cursor.isNull(contentTypeIdIndex) && cursor.isNull(userHandleIdIndex) && cursor.isNull(lastModifiedIndex) && cursor.isNull(publishedOnIndex) && cursor.isNull(isDraftIndex) && cursor.isNull(idempotencyKeyIndex) && cursor.isNull(isModeratedIndex) && cursor.isNull(canCollaborateIndex) && cursor.isNull(languageCodeIndex)) {
                                draftEntity = null;
                            } else {
                                draftEntity = new DraftEntity();
                                draftEntity.draftId = cursor.getInt(draftIdIndex);
                                draftEntity.remoteId = cursor.getInt(remoteIdIndex);
                                draftEntity.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                                draftEntity.mainContent = cursor.isNull(mainContentIndex) ? null : cursor.getString(mainContentIndex);
                                draftEntity.plainTextContent = cursor.isNull(plainTextContentIndex) ? null : cursor.getString(plainTextContentIndex);
                                draftEntity.coverImgUrl = cursor.isNull(coverImgUrlIndex) ? null : cursor.getString(coverImgUrlIndex);
                                draftEntity.thumbnailImgUrl = cursor.isNull(thumbnailImgUrlIndex) ? null : cursor.getString(thumbnailImgUrlIndex);
                                draftEntity.summary = cursor.isNull(summaryIndex) ? null : cursor.getString(summaryIndex);
                                draftEntity.contentTypeId = cursor.getInt(contentTypeIdIndex);
                                draftEntity.userHandleId = cursor.getInt(userHandleIdIndex);
                                draftEntity.lastModified = cursor.getLong(lastModifiedIndex);
                                draftEntity.publishedOn = cursor.getLong(publishedOnIndex);
                                draftEntity.isDraft = cursor.getInt(isDraftIndex) != 0;
                                draftEntity.idempotencyKey = cursor.isNull(idempotencyKeyIndex) ? null : cursor.getString(idempotencyKeyIndex);
                                draftEntity.isModerated = cursor.getInt(isModeratedIndex) != 0;
                                draftEntity.canCollaborate = cursor.getInt(canCollaborateIndex) != 0;
                                draftEntity.languageCode = cursor.isNull(languageCodeIndex) ? null : cursor.getString(languageCodeIndex);
                            }
                            ArrayList<KeywordEntity> keywords = !cursor.isNull(draftIdIndex) ? keywordsMap.get(cursor.getLong(draftIdIndex)) : null;
                            if (keywords == null) {
                                keywords = new ArrayList<>();
                            }
                            CurrentUserHandle userHandle = !cursor.isNull(userHandleIdIndex) ? userHandleMap.get(cursor.getLong(userHandleIdIndex)) : null;
                            UnsplashCoverPhotoAttribution attribution = !cursor.isNull(draftIdIndex) ? attributionMap.get(cursor.getLong(draftIdIndex)) : null;
                            DraftWithKeywords draftWithKeywords = new DraftWithKeywords();
                            draftWithKeywords.setDraftEntity(draftEntity);
                            draftWithKeywords.setKeywords(keywords);
                            draftWithKeywords.setUserHandle(userHandle);
                            draftWithKeywords.setUnsplashAttribution(attribution);
                            drafts.add(draftWithKeywords);
                        }
                        DraftDaoImpl.this.database.setTransactionSuccessful();
                        return drafts;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    DraftDaoImpl.this.database.endTransaction();
                }
            }

            // finalize runs when the garbage collector reclaims the callable, and only then does
            // the query go back to Room's pool.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Changes the id of the unsplash_attribution_entity row from oldId to newId and returns how
     * many rows changed, 0 when no row has oldId. Since reads pair attributions with drafts by
     * draftId, this moves the attribution to the draft whose draftId is newId.
     */
    @Override // app.content.dao.DraftDao
    public int countDraftsInRange(int newId, int oldId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.attributionIdUpdateAdapter.acquire();
        // newId is the SET value and oldId the WHERE test; a call with (12, 5) turns attribution 5
        // into attribution 12.
        statement.bindLong(1, newId);
        statement.bindLong(2, oldId);
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            int count = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
            SharedSQLiteStatement sharedStatement = this.attributionIdUpdateAdapter;
            sharedStatement.release(statement);
        }
    }

    /**
     * Same lookup and assembly as getDraftSnapshotById: one rowid, is_draft = 1, relations
     * attached, and null when nothing matches.
     */
    @Override // app.content.dao.DraftDao
    public DraftWithKeywords getDraftById(int rowId) {
        // A fresh query is acquired on each call and released in the inner finally after the
        // cursor closes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM drafts WHERE drafts.rowid = ? AND drafts.is_draft = 1", 1);
        query.bindLong(1, rowId);
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        DraftWithKeywords draftWithKeywords = null;
        try {
            Cursor cursor = DBUtil.query(this.database, query, true, null);
            try {
                int draftIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draftId");
                int remoteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int mainContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "main_content");
                int plainTextContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plain_text_content");
                int coverImgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_img_url");
                int thumbnailImgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_img_url");
                int summaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
                int contentTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_type_id");
                int userHandleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_handle_id");
                int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
                int publishedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published_on");
                int isDraftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_draft");
                int idempotencyKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idempotency_key");
                int isModeratedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_moderated");
                int canCollaborateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "can_collaborate");
                int languageCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language_code");
                LongSparseArray<ArrayList<KeywordEntity>> keywordsMap = new LongSparseArray<>(10);
                LongSparseArray<CurrentUserHandle> userHandleMap = new LongSparseArray<>(10);
                LongSparseArray<UnsplashCoverPhotoAttribution> attributionMap = new LongSparseArray<>(10);
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(draftIdIndex)) {
                        long draftId = cursor.getLong(draftIdIndex);
                        if (keywordsMap.get(draftId) == null) {
                            keywordsMap.put(draftId, new ArrayList<>());
                        }
                    }
                    if (!cursor.isNull(userHandleIdIndex)) {
                        userHandleMap.put(cursor.getLong(userHandleIdIndex), null);
                    }
                    if (!cursor.isNull(draftIdIndex)) {
                        attributionMap.put(cursor.getLong(draftIdIndex), null);
                    }
                }
                cursor.moveToPosition(-1);
                fetchRelationshipKeywords(keywordsMap);
                fetchRelationshipCurrentUserHandle(userHandleMap);
                fetchRelationshipUnsplashAttribution(attributionMap);
                // Only the first row is read; rowid is unique, so no second row can exist.
                if (cursor.moveToFirst()) {
                    DraftEntity draftEntity;
                    if (cursor.isNull(draftIdIndex) && cursor.isNull(remoteIdIndex) && cursor.isNull(titleIndex) && cursor.isNull(mainContentIndex) && cursor.isNull(plainTextContentIndex) && cursor.isNull(coverImgUrlIndex) && cursor.isNull(thumbnailImgUrlIndex) && cursor.isNull(summaryIndex) && cursor.isNull(contentTypeIdIndex) && cursor.isNull(userHandleIdIndex) && cursor.isNull(lastModifiedIndex) && cursor.isNull(publishedOnIndex) && cursor.isNull(isDraftIndex) && cursor.isNull(idempotencyKeyIndex) && cursor.isNull(isModeratedIndex) && cursor.isNull(canCollaborateIndex) && cursor.isNull(languageCodeIndex)) {
                        draftEntity = null;
                    } else {
                        draftEntity = new DraftEntity();
                        draftEntity.draftId = cursor.getInt(draftIdIndex);
                        draftEntity.remoteId = cursor.getInt(remoteIdIndex);
                        draftEntity.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        draftEntity.mainContent = cursor.isNull(mainContentIndex) ? null : cursor.getString(mainContentIndex);
                        draftEntity.plainTextContent = cursor.isNull(plainTextContentIndex) ? null : cursor.getString(plainTextContentIndex);
                        draftEntity.coverImgUrl = cursor.isNull(coverImgUrlIndex) ? null : cursor.getString(coverImgUrlIndex);
                        draftEntity.thumbnailImgUrl = cursor.isNull(thumbnailImgUrlIndex) ? null : cursor.getString(thumbnailImgUrlIndex);
                        draftEntity.summary = cursor.isNull(summaryIndex) ? null : cursor.getString(summaryIndex);
                        draftEntity.contentTypeId = cursor.getInt(contentTypeIdIndex);
                        draftEntity.userHandleId = cursor.getInt(userHandleIdIndex);
                        draftEntity.lastModified = cursor.getLong(lastModifiedIndex);
                        draftEntity.publishedOn = cursor.getLong(publishedOnIndex);
                        draftEntity.isDraft = cursor.getInt(isDraftIndex) != 0;
                        draftEntity.idempotencyKey = cursor.isNull(idempotencyKeyIndex) ? null : cursor.getString(idempotencyKeyIndex);
                        draftEntity.isModerated = cursor.getInt(isModeratedIndex) != 0;
                        draftEntity.canCollaborate = cursor.getInt(canCollaborateIndex) != 0;
                        draftEntity.languageCode = cursor.isNull(languageCodeIndex) ? null : cursor.getString(languageCodeIndex);
                    }
                    ArrayList<KeywordEntity> keywords = !cursor.isNull(draftIdIndex) ? keywordsMap.get(cursor.getLong(draftIdIndex)) : null;
                    if (keywords == null) {
                        keywords = new ArrayList<>();
                    }
                    CurrentUserHandle userHandle = !cursor.isNull(userHandleIdIndex) ? userHandleMap.get(cursor.getLong(userHandleIdIndex)) : null;
                    UnsplashCoverPhotoAttribution attribution = !cursor.isNull(draftIdIndex) ? attributionMap.get(cursor.getLong(draftIdIndex)) : null;
                    draftWithKeywords = new DraftWithKeywords();
                    draftWithKeywords.setDraftEntity(draftEntity);
                    draftWithKeywords.setKeywords(keywords);
                    draftWithKeywords.setUserHandle(userHandle);
                    draftWithKeywords.setUnsplashAttribution(attribution);
                }
                this.database.setTransactionSuccessful();
                return draftWithKeywords;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Maybe form of getDraftById. When the row is missing or is not a draft, the callable returns
     * null, which MaybeFromCallable turns into an empty completion instead of an error.
     */
    @Override // app.content.dao.DraftDao
    public Maybe<DraftWithKeywords> observeDraftById(int rowId) {
        // rowId is bound once here, so every subscription to the returned Maybe reads the same
        // row.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM drafts WHERE drafts.rowid = ? AND drafts.is_draft = 1", 1);
        query.bindLong(1, rowId);
        return new MaybeFromCallable<>(new Callable<DraftWithKeywords>() {
            @Override // java.util.concurrent.Callable
            public DraftWithKeywords call() throws Exception {
                RoomDatabase db = DraftDaoImpl.this.database;
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    // Declared inside call, so each subscription starts from null and cannot see
                    // the result of an earlier run.
                    DraftWithKeywords draftWithKeywords = null;
                    Cursor cursor = DBUtil.query(DraftDaoImpl.this.database, query, true, null);
                    try {
                        int draftIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draftId");
                        int remoteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remote_id");
                        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int mainContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "main_content");
                        int plainTextContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plain_text_content");
                        int coverImgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_img_url");
                        int thumbnailImgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_img_url");
                        int summaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
                        int contentTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_type_id");
                        int userHandleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_handle_id");
                        int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
                        int publishedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published_on");
                        int isDraftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_draft");
                        int idempotencyKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idempotency_key");
                        int isModeratedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_moderated");
                        int canCollaborateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "can_collaborate");
                        int languageCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language_code");
                        LongSparseArray<ArrayList<KeywordEntity>> keywordsMap = new LongSparseArray<>(10);
                        LongSparseArray<CurrentUserHandle> userHandleMap = new LongSparseArray<>(10);
                        LongSparseArray<UnsplashCoverPhotoAttribution> attributionMap = new LongSparseArray<>(10);
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(draftIdIndex)) {
                                long draftId = cursor.getLong(draftIdIndex);
                                if (keywordsMap.get(draftId) == null) {
                                    keywordsMap.put(draftId, new ArrayList<>());
                                }
                            }
                            if (!cursor.isNull(userHandleIdIndex)) {
                                userHandleMap.put(cursor.getLong(userHandleIdIndex), null);
                            }
                            if (!cursor.isNull(draftIdIndex)) {
                                attributionMap.put(cursor.getLong(draftIdIndex), null);
                            }
                        }
                        cursor.moveToPosition(-1);
                        DraftDaoImpl.this.fetchRelationshipKeywords(keywordsMap);
                        DraftDaoImpl.this.fetchRelationshipCurrentUserHandle(userHandleMap);
                        DraftDaoImpl.this.fetchRelationshipUnsplashAttribution(attributionMap);
                        // An empty cursor skips assembly, and the Maybe then completes without a
                        // value.
                        if (cursor.moveToFirst()) {
                            DraftEntity draftEntity;
                            if (cursor.isNull(draftIdIndex) && cursor.isNull(remoteIdIndex) && cursor.isNull(titleIndex) && cursor.isNull(mainContentIndex) && cursor.isNull(plainTextContentIndex) && cursor.isNull(coverImgUrlIndex) && cursor.isNull(thumbnailImgUrlIndex) && cursor.isNull(summaryIndex) && cursor.isNull(contentTypeIdIndex) && cursor.isNull(userHandleIdIndex) && cursor.isNull(lastModifiedIndex) && cursor.isNull(publishedOnIndex) && cursor.isNull(isDraftIndex) && cursor.isNull(idempotencyKeyIndex) && cursor.isNull(isModeratedIndex) && cursor.isNull(canCollaborateIndex) && cursor.isNull(languageCodeIndex)) {
                                draftEntity = null;
                            } else {
                                draftEntity = new DraftEntity();
                                draftEntity.draftId = cursor.getInt(draftIdIndex);
                                draftEntity.remoteId = cursor.getInt(remoteIdIndex);
                                draftEntity.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                                draftEntity.mainContent = cursor.isNull(mainContentIndex) ? null : cursor.getString(mainContentIndex);
                                draftEntity.plainTextContent = cursor.isNull(plainTextContentIndex) ? null : cursor.getString(plainTextContentIndex);
                                draftEntity.coverImgUrl = cursor.isNull(coverImgUrlIndex) ? null : cursor.getString(coverImgUrlIndex);
                                draftEntity.thumbnailImgUrl = cursor.isNull(thumbnailImgUrlIndex) ? null : cursor.getString(thumbnailImgUrlIndex);
                                draftEntity.summary = cursor.isNull(summaryIndex) ? null : cursor.getString(summaryIndex);
                                draftEntity.contentTypeId = cursor.getInt(contentTypeIdIndex);
                                draftEntity.userHandleId = cursor.getInt(userHandleIdIndex);
                                draftEntity.lastModified = cursor.getLong(lastModifiedIndex);
                                draftEntity.publishedOn = cursor.getLong(publishedOnIndex);
                                draftEntity.isDraft = cursor.getInt(isDraftIndex) != 0;
                                draftEntity.idempotencyKey = cursor.isNull(idempotencyKeyIndex) ? null : cursor.getString(idempotencyKeyIndex);
                                draftEntity.isModerated = cursor.getInt(isModeratedIndex) != 0;
                                draftEntity.canCollaborate = cursor.getInt(canCollaborateIndex) != 0;
                                draftEntity.languageCode = cursor.isNull(languageCodeIndex) ? null : cursor.getString(languageCodeIndex);
                            }
                            ArrayList<KeywordEntity> keywords = !cursor.isNull(draftIdIndex) ? keywordsMap.get(cursor.getLong(draftIdIndex)) : null;
                            if (keywords == null) {
                                keywords = new ArrayList<>();
                            }
                            CurrentUserHandle userHandle = !cursor.isNull(userHandleIdIndex) ? userHandleMap.get(cursor.getLong(userHandleIdIndex)) : null;
                            UnsplashCoverPhotoAttribution attribution = !cursor.isNull(draftIdIndex) ? attributionMap.get(cursor.getLong(draftIdIndex)) : null;
                            draftWithKeywords = new DraftWithKeywords();
                            draftWithKeywords.setDraftEntity(draftEntity);
                            draftWithKeywords.setKeywords(keywords);
                            draftWithKeywords.setUserHandle(userHandle);
                            draftWithKeywords.setUnsplashAttribution(attribution);
                        }
                        DraftDaoImpl.this.database.setTransactionSuccessful();
                        return draftWithKeywords;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    DraftDaoImpl.this.database.endTransaction();
                }
            }

            // As in getAllDrafts, the query goes back to Room's pool only when this callable is
            // garbage-collected.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }
}
