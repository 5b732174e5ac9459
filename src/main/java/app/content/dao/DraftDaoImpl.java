package app.content.dao;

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
 * and read sits between database.a()/i() and j(). o() is reached only when the work inside
 * returned without throwing, and j() runs either way.
 */
public final class DraftDaoImpl implements DraftDao {
    public final l.z.h<UnsplashCoverPhotoAttribution> attributionAbortAdapter;
    public final l.z.h<UnsplashCoverPhotoAttribution> attributionInsertAdapter;
    public final l.z.y_2 attributionIdUpdateAdapter;
    public final l.z.m_2 database;
    public final l.z.g_2<DraftEntity> draftDeleteAdapter;
    public final l.z.h<DraftEntity> draftInsertAdapter;
    public final l.z.g_2<PartialDraft> draftUpdateAdapter;
    public final l.z.y_2 remoteIdUpdateAdapter;
    public final l.z.y_2 deleteByRemoteIdStatement;

    public class DraftInsertionAdapter extends l.z.h<DraftEntity> {
        public DraftInsertionAdapter(l.z.m_2 database) {
            super(database);
        }

        @Override // l.z.y_2
        public String c() {
            // INSERT OR REPLACE: when the new row clashes with an existing one on a primary or
            // unique key, SQLite deletes the old row and inserts this one. A repeated insert
            // therefore overwrites every column, including ones the caller left null. nullif(?, 0)
            // turns a draftId of 0 into NULL, so an entity that has no id yet never writes key 0.
            return "INSERT OR REPLACE INTO `drafts` (`draftId`,`remote_id`,`title`,`main_content`,`plain_text_content`,`cover_img_url`,`thumbnail_img_url`,`summary`,`content_type_id`,`user_handle_id`,`last_modified`,`published_on`,`is_draft`,`idempotency_key`,`is_moderated`,`can_collaborate`,`language_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override // l.z.h
        public void e(l.c0.a.f statement, DraftEntity draftEntity) {
            // Bind indices 1 to 17 follow the column list above one-to-one. Adding or moving a
            // column means adding a placeholder and shifting every later index.
            statement.p0(1, draftEntity.draftId);
            statement.p0(2, draftEntity.remoteId);
            String title = draftEntity.title;
            if (title == null) {
                statement.M(3);
            } else {
                statement.c(3, title);
            }
            String mainContent = draftEntity.mainContent;
            if (mainContent == null) {
                statement.M(4);
            } else {
                statement.c(4, mainContent);
            }
            String plainTextContent = draftEntity.plainTextContent;
            if (plainTextContent == null) {
                statement.M(5);
            } else {
                statement.c(5, plainTextContent);
            }
            String coverImgUrl = draftEntity.coverImgUrl;
            if (coverImgUrl == null) {
                statement.M(6);
            } else {
                statement.c(6, coverImgUrl);
            }
            String thumbnailImgUrl = draftEntity.thumbnailImgUrl;
            if (thumbnailImgUrl == null) {
                statement.M(7);
            } else {
                statement.c(7, thumbnailImgUrl);
            }
            String summary = draftEntity.summary;
            if (summary == null) {
                statement.M(8);
            } else {
                statement.c(8, summary);
            }
            statement.p0(9, draftEntity.contentTypeId);
            // user_handle_id is what the readers later use as the key into current_user_handle.
            statement.p0(10, draftEntity.userHandleId);
            statement.p0(11, draftEntity.lastModified);
            statement.p0(12, draftEntity.publishedOn);
            // Booleans are written as 1 or 0. The readers in this class return only rows whose
            // is_draft is 1, so an entity saved with isDraft false is not returned by
            // getAllDrafts, loadAllDrafts or the rowid lookups.
            statement.p0(13, draftEntity.isDraft ? 1L : 0L);
            String idempotencyKey = draftEntity.idempotencyKey;
            if (idempotencyKey == null) {
                statement.M(14);
            } else {
                statement.c(14, idempotencyKey);
            }
            statement.p0(15, draftEntity.isModerated ? 1L : 0L);
            statement.p0(16, draftEntity.canCollaborate ? 1L : 0L);
            String languageCode = draftEntity.languageCode;
            if (languageCode == null) {
                statement.M(17);
            } else {
                statement.c(17, languageCode);
            }
        }
    }

    /**
     * Replaces an existing attribution that has the same id. Used by insertUnsplashAttribution.
     */
    public class AttributionReplaceAdapter extends l.z.h<UnsplashCoverPhotoAttribution> {
        public AttributionReplaceAdapter(l.z.m_2 database) {
            super(database);
        }

        @Override // l.z.y_2
        public String c() {
            return "INSERT OR REPLACE INTO `unsplash_attribution_entity` (`id`,`user_name`,`user_url`,`website_name`,`website_url`) VALUES (?,?,?,?,?)";
        }

        @Override // l.z.h
        public void e(l.c0.a.f statement, UnsplashCoverPhotoAttribution attribution) {
            // Unlike the draft insert, the id is bound as given with no nullif, so an id of 0 is
            // stored as 0.
            statement.p0(1, attribution.getId());
            if (attribution.getUserName() == null) {
                statement.M(2);
            } else {
                statement.c(2, attribution.getUserName());
            }
            if (attribution.getUserUrl() == null) {
                statement.M(3);
            } else {
                statement.c(3, attribution.getUserUrl());
            }
            if (attribution.getWebsiteName() == null) {
                statement.M(4);
            } else {
                statement.c(4, attribution.getWebsiteName());
            }
            if (attribution.getWebsiteUrl() == null) {
                statement.M(5);
            } else {
                statement.c(5, attribution.getWebsiteUrl());
            }
        }
    }

    /**
     * Same columns as AttributionReplaceAdapter, but with OR ABORT: an id already in the table
     * raises a constraint error instead of overwriting. Used by insertAttributions.
     */
    public class AttributionAbortAdapter extends l.z.h<UnsplashCoverPhotoAttribution> {
        public AttributionAbortAdapter(l.z.m_2 database) {
            super(database);
        }

        @Override // l.z.y_2
        public String c() {
            return "INSERT OR ABORT INTO `unsplash_attribution_entity` (`id`,`user_name`,`user_url`,`website_name`,`website_url`) VALUES (?,?,?,?,?)";
        }

        @Override // l.z.h
        public void e(l.c0.a.f statement, UnsplashCoverPhotoAttribution attribution) {
            statement.p0(1, attribution.getId());
            if (attribution.getUserName() == null) {
                statement.M(2);
            } else {
                statement.c(2, attribution.getUserName());
            }
            if (attribution.getUserUrl() == null) {
                statement.M(3);
            } else {
                statement.c(3, attribution.getUserUrl());
            }
            if (attribution.getWebsiteName() == null) {
                statement.M(4);
            } else {
                statement.c(4, attribution.getWebsiteName());
            }
            if (attribution.getWebsiteUrl() == null) {
                statement.M(5);
            } else {
                statement.c(5, attribution.getWebsiteUrl());
            }
        }
    }

    /**
     * Matches on draftId alone, so every other field of the passed entity is ignored.
     */
    public class DraftDeletionAdapter extends l.z.g_2<DraftEntity> {
        public DraftDeletionAdapter(l.z.m_2 database) {
            super(database);
        }

        @Override // l.z.y_2
        public String c() {
            return "DELETE FROM `drafts` WHERE `draftId` = ?";
        }

        @Override // l.z.g_2
        public void e(l.c0.a.f statement, DraftEntity draftEntity) {
            statement.p0(1, draftEntity.draftId);
        }
    }

    public class PartialDraftUpdateAdapter extends l.z.g_2<PartialDraft> {
        public PartialDraftUpdateAdapter(l.z.m_2 database) {
            super(database);
        }

        @Override // l.z.y_2
        public String c() {
            // Rewrites only the title, content, summary and image columns of one draft. remote_id,
            // content_type_id, user_handle_id, the timestamps, the flags, idempotency_key and
            // language_code are absent from SET and keep their stored values. Every listed column
            // is written on each call, so a null field in PartialDraft is passed to M for its
            // column, not skipped. OR ABORT stops the statement on a constraint violation.
            return "UPDATE OR ABORT `drafts` SET `draftId` = ?,`title` = ?,`main_content` = ?,`plain_text_content` = ?,`cover_img_url` = ?,`thumbnail_img_url` = ?,`summary` = ? WHERE `draftId` = ?";
        }

        @Override // l.z.g_2
        public void e(l.c0.a.f statement, PartialDraft partialDraft) {
            statement.p0(1, partialDraft.draftId);
            String title = partialDraft.title;
            if (title == null) {
                statement.M(2);
            } else {
                statement.c(2, title);
            }
            String mainContent = partialDraft.mainContent;
            if (mainContent == null) {
                statement.M(3);
            } else {
                statement.c(3, mainContent);
            }
            String plainTextContent = partialDraft.plainTextContent;
            if (plainTextContent == null) {
                statement.M(4);
            } else {
                statement.c(4, plainTextContent);
            }
            String coverImgUrl = partialDraft.coverImgUrl;
            if (coverImgUrl == null) {
                statement.M(5);
            } else {
                statement.c(5, coverImgUrl);
            }
            String thumbnailImgUrl = partialDraft.thumbnailImgUrl;
            if (thumbnailImgUrl == null) {
                statement.M(6);
            } else {
                statement.c(6, thumbnailImgUrl);
            }
            String summary = partialDraft.summary;
            if (summary == null) {
                statement.M(7);
            } else {
                statement.c(7, summary);
            }
            // This is the WHERE binding. It carries the same draftId as index 1, so the SET of
            // draftId never moves the row to a new key.
            statement.p0(8, partialDraft.draftId);
        }
    }

    public class DeleteByRemoteIdStatement extends l.z.y_2 {
        public DeleteByRemoteIdStatement(l.z.m_2 database) {
            super(database);
        }

        @Override // l.z.y_2
        public String c() {
            // Removes every row carrying this remote_id, which can be none or more than one.
            return "DELETE FROM drafts WHERE remote_id=?";
        }
    }

    /**
     * Each statement holder is created once here and reused for the life of the DAO.
     */
    public DraftDaoImpl(l.z.m_2 database) {
        this.database = database;
        this.draftInsertAdapter = new DraftInsertionAdapter(database);
        new AtomicBoolean(false);
        this.attributionInsertAdapter = new AttributionReplaceAdapter(database);
        this.attributionAbortAdapter = new AttributionAbortAdapter(database);
        this.draftDeleteAdapter = new DraftDeletionAdapter(database);
        this.draftUpdateAdapter = new PartialDraftUpdateAdapter(database);
        this.remoteIdUpdateAdapter = new l.z.y_2(database) {
            @Override // l.z.y_2
            public String c() {
                // Keyed by SQLite rowid, not by draftId. The SET value comes first in the bind
                // order and the rowid second.
                return "UPDATE drafts SET remote_id = ? WHERE rowid = ?";
            }
        };
        this.attributionIdUpdateAdapter = new l.z.y_2(database) {
            @Override // l.z.y_2
            public String c() {
                // Changes an attribution's id in place. Because attributions are looked up with
                // draftIds as keys, this changes which draft the attribution shows up under.
                return "UPDATE unsplash_attribution_entity SET id = ? WHERE id = ?";
            }
        };
        this.deleteByRemoteIdStatement = new DeleteByRemoteIdStatement(database);
    }

    @Override // app.content.dao.DraftDao
    public q.c.n_2<Long> insertUnsplashAttribution(final UnsplashCoverPhotoAttribution attribution) {
        // Nothing is written when this method returns. The insert runs inside call(), each time
        // the Callable is called. It goes through the REPLACE adapter, so an existing id is
        // overwritten.
        return new q.c.v.e.e.d<>(new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                l.z.m_2 db = DraftDaoImpl.this.database;
                db.a();
                db.i();
                try {
                    long id = DraftDaoImpl.this.attributionInsertAdapter.h(attribution);
                    DraftDaoImpl.this.database.o();
                    return Long.valueOf(id);
                } finally {
                    DraftDaoImpl.this.database.j();
                }
            }
        });
    }

    /**
     * Fills the ArrayList values of keywordsMap, keyed by draftId, with the keywords linked to
     * each draft through draft_has_keywords.
     */
    public final void fetchRelationshipKeywords(l.f.e<ArrayList<KeywordEntity>> keywordsMap) {
        if (!keywordsMap.q()) {
            int i = 0;
            // Each query binds one parameter per key, so maps over 999 keys are split into batches
            // of at most 999 and handled by recursive calls. For 2500 keys the calls get 999, 999
            // and 502 keys. Exactly 999 keys skip this branch and go straight to the single query
            // below. 1998 keys give two full batches and no trailing call.
            if (keywordsMap.C() > 999) {
                l.f.e<ArrayList<KeywordEntity>> batch = new l.f.e<>(999);
                int size = keywordsMap.C();
                int batchCount = 0;
                while (i < size) {
                    // Unlike the two helpers below, each batch entry carries the map's own value
                    // from D(i) rather than null, and no v(batch) follows the recursive call.
                    // Keyword results reach keywordsMap only if these batch values are the same
                    // list objects keywordsMap holds, so keep that in mind before changing either
                    // side.
                    batch.t(keywordsMap.s(i), keywordsMap.D(i));
                    i++;
                    batchCount++;
                    if (batchCount == 999) {
                        fetchRelationshipKeywords(batch);
                        batch = new l.f.e<>(999);
                        batchCount = 0;
                    }
                }
                // Sends the trailing partial batch. It is skipped when the size is an exact
                // multiple of 999, so no query with an empty IN () list is built.
                if (batchCount > 0) {
                    fetchRelationshipKeywords(batch);
                    return;
                }
                return;
            }
            StringBuilder builder = new StringBuilder();
            // Returns one row per (draft, keyword) pair from the junction table. A keyword linked
            // to three requested drafts comes back three times, once into each draft's list. The
            // read of column 3 below depends on `_junction.draftId` staying fourth in this SELECT
            // list.
            builder.append("SELECT `keywords`.`keyword_id` AS `keyword_id`,`keywords`.`keyword_name` AS `keyword_name`,`keywords`.`is_visible` AS `is_visible`,_junction.`draftId` FROM `draft_has_keywords` AS _junction INNER JOIN `keywords` ON (_junction.`keyword_id` = `keywords`.`keyword_id`) WHERE _junction.`draftId` IN (");
            int count = keywordsMap.C();
            l.z.c0.c.a(builder, count);
            builder.append(")");
            // The placeholder count given here and the number of p0 bindings in the loop below
            // must both equal count. The loop binds indices 1..count in the map's index order.
            l.z.u_2 query = l.z.u_2.g(builder.toString(), count + 0);
            int argIndex = 1;
            for (int keyIndex = 0; keyIndex < keywordsMap.C(); keyIndex++) {
                query.p0(argIndex, keywordsMap.s(keyIndex));
                argIndex++;
            }
            Cursor cursor = l.z.c0.b.b(this.database, query, false, null);
            try {
                int keywordIdIndex = k.a.b.b.a.F(cursor, "keyword_id");
                int keywordNameIndex = k.a.b.b.a.F(cursor, "keyword_name");
                int isVisibleIndex = k.a.b.b.a.F(cursor, "is_visible");
                while (cursor.moveToNext()) {
                    // column 3 holds the junction's draftId
                    ArrayList<KeywordEntity> keywords = cursor.isNull(3) ? null : keywordsMap.k(cursor.getLong(3));
                    // A row whose draftId has no list in keywordsMap is dropped, so the lists must
                    // be put into the map before this helper runs.
                    if (keywords != null) {
                        // keyword_name may be NULL. is_visible is stored as an integer, and any
                        // non-zero value counts as visible.
                        keywords.add(new KeywordEntity(cursor.getInt(keywordIdIndex), cursor.isNull(keywordNameIndex) ? null : cursor.getString(keywordNameIndex), cursor.getInt(isVisibleIndex) != 0));
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Fills the null placeholders in handlesMap, keyed by user_handle_id, with matching
     * current_user_handle rows. A key with no matching row keeps its placeholder, so callers must
     * expect null.
     */
    public final void fetchRelationshipCurrentUserHandle(l.f.e<CurrentUserHandle> handlesMap) {
        if (!handlesMap.q()) {
            if (handlesMap.C() > 999) {
                l.f.e<CurrentUserHandle> batch = new l.f.e<>(999);
                int size = handlesMap.C();
                int i = 0;
                int batchCount = 0;
                while (i < size) {
                    // Batch values are null placeholders. After each recursive call, the filled
                    // batch reaches handlesMap only through handlesMap.v(batch), so without that
                    // call every handle in a map over 999 keys would stay as it was.
                    batch.t(handlesMap.s(i), null);
                    i++;
                    batchCount++;
                    if (batchCount == 999) {
                        fetchRelationshipCurrentUserHandle(batch);
                        handlesMap.v(batch);
                        batch = new l.f.e<>(999);
                        batchCount = 0;
                    }
                }
                if (batchCount > 0) {
                    fetchRelationshipCurrentUserHandle(batch);
                    handlesMap.v(batch);
                    return;
                }
                return;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT `handle_id`,`handle_text`,`profileImgUrl`,`public_profile_id`,`fullName`,`userType`,`aboutYou`,`insta_handle`,`website` FROM `current_user_handle` WHERE `handle_id` IN (");
            int count = handlesMap.C();
            l.z.c0.c.a(builder, count);
            builder.append(")");
            l.z.u_2 query = l.z.u_2.g(builder.toString(), count + 0);
            int argIndex = 1;
            for (int keyIndex = 0; keyIndex < handlesMap.C(); keyIndex++) {
                query.p0(argIndex, handlesMap.s(keyIndex));
                argIndex++;
            }
            Cursor cursor = l.z.c0.b.b(this.database, query, false, null);
            try {
                int keyColumnIndex = k.a.b.b.a.E(cursor, "handle_id");
                // If E reports -1 for handle_id, the method returns with the map untouched. The
                // finally block still closes the cursor.
                if (keyColumnIndex == -1) {
                    return;
                }
                int handleIdIndex = k.a.b.b.a.F(cursor, "handle_id");
                int handleTextIndex = k.a.b.b.a.F(cursor, "handle_text");
                int profileImgUrlIndex = k.a.b.b.a.F(cursor, "profileImgUrl");
                int publicProfileIdIndex = k.a.b.b.a.F(cursor, "public_profile_id");
                int fullNameIndex = k.a.b.b.a.F(cursor, "fullName");
                int userTypeIndex = k.a.b.b.a.F(cursor, "userType");
                int aboutYouIndex = k.a.b.b.a.F(cursor, "aboutYou");
                int instaHandleIndex = k.a.b.b.a.F(cursor, "insta_handle");
                int websiteIndex = k.a.b.b.a.F(cursor, "website");
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(keyColumnIndex)) {
                        long key = cursor.getLong(keyColumnIndex);
                        // Rows for which handlesMap.f(key) is false are skipped, so only requested
                        // keys are written.
                        if (handlesMap.f(key)) {
                            int handleId = cursor.getInt(handleIdIndex);
                            String handleText = cursor.isNull(handleTextIndex) ? null : cursor.getString(handleTextIndex);
                            String profileImgUrl = cursor.isNull(profileImgUrlIndex) ? null : cursor.getString(profileImgUrlIndex);
                            String publicProfileId = cursor.isNull(publicProfileIdIndex) ? null : cursor.getString(publicProfileIdIndex);
                            String fullName = cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex);
                            // userType is stored as an int and converted through
                            // CoroutineUtils.toProfileType. Unlike the string columns, it is read
                            // with getInt without an isNull check.
                            ProfileType userType = CoroutineUtils.toProfileType(cursor.getInt(userTypeIndex));
                            String aboutYou = cursor.isNull(aboutYouIndex) ? null : cursor.getString(aboutYouIndex);
                            String instaHandle = cursor.isNull(instaHandleIndex) ? null : cursor.getString(instaHandleIndex);
                            String website = cursor.isNull(websiteIndex) ? null : cursor.getString(websiteIndex);
                            handlesMap.t(key, new CurrentUserHandle(handleId, handleText, profileImgUrl, publicProfileId, fullName, userType, aboutYou, instaHandle, website));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Looks up attributions by `id`, but the draft readers fill attributionMap with draftIds as
     * keys. So a draft gets an attribution only when the attribution's id equals that draft's
     * draftId. updateAttributionId is the method here that changes that id.
     */
    public final void fetchRelationshipUnsplashAttribution(l.f.e<UnsplashCoverPhotoAttribution> attributionMap) {
        if (!attributionMap.q()) {
            if (attributionMap.C() > 999) {
                l.f.e<UnsplashCoverPhotoAttribution> batch = new l.f.e<>(999);
                int size = attributionMap.C();
                int i = 0;
                int batchCount = 0;
                while (i < size) {
                    // Same batching as the handle lookup. Results from each batch reach
                    // attributionMap only through v(batch).
                    batch.t(attributionMap.s(i), null);
                    i++;
                    batchCount++;
                    if (batchCount == 999) {
                        fetchRelationshipUnsplashAttribution(batch);
                        attributionMap.v(batch);
                        batch = new l.f.e<>(999);
                        batchCount = 0;
                    }
                }
                if (batchCount > 0) {
                    fetchRelationshipUnsplashAttribution(batch);
                    attributionMap.v(batch);
                    return;
                }
                return;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT `id`,`user_name`,`user_url`,`website_name`,`website_url` FROM `unsplash_attribution_entity` WHERE `id` IN (");
            int count = attributionMap.C();
            l.z.c0.c.a(builder, count);
            builder.append(")");
            l.z.u_2 query = l.z.u_2.g(builder.toString(), count + 0);
            int argIndex = 1;
            for (int keyIndex = 0; keyIndex < attributionMap.C(); keyIndex++) {
                query.p0(argIndex, attributionMap.s(keyIndex));
                argIndex++;
            }
            Cursor cursor = l.z.c0.b.b(this.database, query, false, null);
            try {
                int keyColumnIndex = k.a.b.b.a.E(cursor, "id");
                // A missing id column leaves every attribution entry as it was.
                if (keyColumnIndex == -1) {
                    return;
                }
                int idIndex = k.a.b.b.a.F(cursor, "id");
                int userNameIndex = k.a.b.b.a.F(cursor, "user_name");
                int userUrlIndex = k.a.b.b.a.F(cursor, "user_url");
                int websiteNameIndex = k.a.b.b.a.F(cursor, "website_name");
                int websiteUrlIndex = k.a.b.b.a.F(cursor, "website_url");
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(keyColumnIndex)) {
                        long key = cursor.getLong(keyColumnIndex);
                        if (attributionMap.f(key)) {
                            int id = cursor.getInt(idIndex);
                            String userName = cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex);
                            String userUrl = cursor.isNull(userUrlIndex) ? null : cursor.getString(userUrlIndex);
                            String websiteName = cursor.isNull(websiteNameIndex) ? null : cursor.getString(websiteNameIndex);
                            attributionMap.t(key, new UnsplashCoverPhotoAttribution(id, userName, userUrl, websiteName, cursor.isNull(websiteUrlIndex) ? null : cursor.getString(websiteUrlIndex)));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    @Override // app.content.dao.DraftDao
    public long insertDraft(DraftEntity draftEntity) {
        this.database.b();
        l.z.m_2 db = this.database;
        db.a();
        db.i();
        try {
            long id = this.draftInsertAdapter.h(draftEntity);
            this.database.o();
            return id;
        } finally {
            this.database.j();
        }
    }

    @Override // app.content.dao.DraftDao
    public int deleteByRemoteId(int remoteId) {
        this.database.b();
        l.c0.a.f statement = this.deleteByRemoteIdStatement.a();
        statement.p0(1, remoteId);
        l.z.m_2 db = this.database;
        db.a();
        db.i();
        try {
            int count = statement.F();
            this.database.o();
            return count;
        } finally {
            this.database.j();
            l.z.y_2 sharedStatement = this.deleteByRemoteIdStatement;
            // Resets flag a only when the statement used here is the same object as the shared
            // holder's field c. This runs after j() whether F() succeeded or threw.
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
    }

    @Override // app.content.dao.DraftDao
    public List<Long> insertAttributions(List<UnsplashCoverPhotoAttribution> list) {
        this.database.b();
        l.z.m_2 db = this.database;
        db.a();
        db.i();
        try {
            List<Long> ids = this.attributionAbortAdapter.i(list);
            this.database.o();
            return ids;
        } finally {
            this.database.j();
        }
    }

    @Override // app.content.dao.DraftDao
    public int updateRemoteId(int rowId, int remoteId) {
        this.database.b();
        l.c0.a.f statement = this.remoteIdUpdateAdapter.a();
        statement.p0(1, remoteId);
        statement.p0(2, rowId);
        l.z.m_2 db = this.database;
        db.a();
        db.i();
        try {
            int count = statement.F();
            this.database.o();
            return count;
        } finally {
            this.database.j();
            l.z.y_2 sharedStatement = this.remoteIdUpdateAdapter;
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
    }

    @Override // app.content.dao.DraftDao
    public List<DraftWithKeywords> getAllDrafts() {
        l.z.u_2 query = l.z.u_2.g("select `drafts`.`draftId` AS `draftId`, `drafts`.`remote_id` AS `remote_id`, `drafts`.`title` AS `title`, `drafts`.`main_content` AS `main_content`, `drafts`.`plain_text_content` AS `plain_text_content`, `drafts`.`cover_img_url` AS `cover_img_url`, `drafts`.`thumbnail_img_url` AS `thumbnail_img_url`, `drafts`.`summary` AS `summary`, `drafts`.`content_type_id` AS `content_type_id`, `drafts`.`user_handle_id` AS `user_handle_id`, `drafts`.`last_modified` AS `last_modified`, `drafts`.`published_on` AS `published_on`, `drafts`.`is_draft` AS `is_draft`, `drafts`.`idempotency_key` AS `idempotency_key`, `drafts`.`is_moderated` AS `is_moderated`, `drafts`.`can_collaborate` AS `can_collaborate`, `drafts`.`language_code` AS `language_code` from drafts WHERE drafts.is_draft = 1 ORDER BY drafts.last_modified DESC", 0);
        this.database.b();
        l.z.m_2 db = this.database;
        db.a();
        db.i();
        try {
            Cursor cursor = l.z.c0.b.b(this.database, query, true, null);
            try {
                int draftIdIndex = k.a.b.b.a.F(cursor, "draftId");
                int remoteIdIndex = k.a.b.b.a.F(cursor, "remote_id");
                int titleIndex = k.a.b.b.a.F(cursor, "title");
                int mainContentIndex = k.a.b.b.a.F(cursor, "main_content");
                int plainTextContentIndex = k.a.b.b.a.F(cursor, "plain_text_content");
                int coverImgUrlIndex = k.a.b.b.a.F(cursor, "cover_img_url");
                int thumbnailImgUrlIndex = k.a.b.b.a.F(cursor, "thumbnail_img_url");
                int summaryIndex = k.a.b.b.a.F(cursor, "summary");
                int contentTypeIdIndex = k.a.b.b.a.F(cursor, "content_type_id");
                int userHandleIdIndex = k.a.b.b.a.F(cursor, "user_handle_id");
                int lastModifiedIndex = k.a.b.b.a.F(cursor, "last_modified");
                int publishedOnIndex = k.a.b.b.a.F(cursor, "published_on");
                int isDraftIndex = k.a.b.b.a.F(cursor, "is_draft");
                int idempotencyKeyIndex = k.a.b.b.a.F(cursor, "idempotency_key");
                int isModeratedIndex = k.a.b.b.a.F(cursor, "is_moderated");
                int canCollaborateIndex = k.a.b.b.a.F(cursor, "can_collaborate");
                int languageCodeIndex = k.a.b.b.a.F(cursor, "language_code");
                // Each map is keyed by a column value: draftId for keywords and attribution,
                // user_handle_id for the handle. Duplicate keys collapse, so drafts sharing a user
                // handle cause one lookup for it.
                l.f.e<ArrayList<KeywordEntity>> keywordsMap = new l.f.e<>(10);
                l.f.e<CurrentUserHandle> userHandleMap = new l.f.e<>(10);
                l.f.e<UnsplashCoverPhotoAttribution> attributionMap = new l.f.e<>(10);
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(draftIdIndex)) {
                        long draftId = cursor.getLong(draftIdIndex);
                        // The list is created only once per draftId, so a repeated id still maps
                        // to a single list.
                        if (keywordsMap.k(draftId) == null) {
                            keywordsMap.t(draftId, new ArrayList<>());
                        }
                    }
                    if (!cursor.isNull(userHandleIdIndex)) {
                        // A null placeholder that fetchRelationshipCurrentUserHandle replaces when
                        // a matching row exists.
                        userHandleMap.t(cursor.getLong(userHandleIdIndex), null);
                    }
                    if (!cursor.isNull(draftIdIndex)) {
                        // The attribution key is the draftId, not a separate attribution column,
                        // so attribution ids must line up with draftIds for this lookup to find
                        // anything.
                        attributionMap.t(cursor.getLong(draftIdIndex), null);
                    }
                }
                // Rewinds to before the first row. Without this, the building loop below would
                // start past the last row and return an empty list.
                cursor.moveToPosition(-1);
                fetchRelationshipKeywords(keywordsMap);
                fetchRelationshipCurrentUserHandle(userHandleMap);
                fetchRelationshipUnsplashAttribution(attributionMap);
                ArrayList<DraftWithKeywords> drafts = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    DraftEntity draftEntity;
                    // The entity is null only when all 17 columns are NULL. Otherwise the numeric
                    // columns are read with getInt/getLong without an isNull check, while NULL
                    // string columns become null.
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
                    // A draft with no keywords gets an empty list, never null. The user handle and
                    // attribution stay null when their lookup found nothing.
                    ArrayList<KeywordEntity> keywords = !cursor.isNull(draftIdIndex) ? keywordsMap.k(cursor.getLong(draftIdIndex)) : null;
                    if (keywords == null) {
                        keywords = new ArrayList<>();
                    }
                    CurrentUserHandle userHandle = !cursor.isNull(userHandleIdIndex) ? userHandleMap.k(cursor.getLong(userHandleIdIndex)) : null;
                    UnsplashCoverPhotoAttribution attribution = !cursor.isNull(draftIdIndex) ? attributionMap.k(cursor.getLong(draftIdIndex)) : null;
                    DraftWithKeywords draftWithKeywords = new DraftWithKeywords();
                    draftWithKeywords.setDraftEntity(draftEntity);
                    draftWithKeywords.setKeywords(keywords);
                    draftWithKeywords.setUserHandle(userHandle);
                    draftWithKeywords.setUnsplashAttribution(attribution);
                    drafts.add(draftWithKeywords);
                }
                this.database.o();
                return drafts;
            } finally {
                cursor.close();
                // query.h() runs after the cursor is closed on every exit, including exceptions.
                query.h();
            }
        } finally {
            this.database.j();
        }
    }

    @Override // app.content.dao.DraftDao
    public Integer deleteDraft(DraftEntity draftEntity) {
        this.database.b();
        l.z.m_2 db = this.database;
        db.a();
        db.i();
        try {
            int count = this.draftDeleteAdapter.f(draftEntity) + 0;
            this.database.o();
            return Integer.valueOf(count);
        } finally {
            this.database.j();
        }
    }

    @Override // app.content.dao.DraftDao
    public q.c.n_2<Long> insertDraftAsync(final DraftEntity draftEntity) {
        // Deferred form of insertDraft. The write happens each time call() runs, not when this
        // method returns.
        return new q.c.v.e.e.d<>(new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                l.z.m_2 db = DraftDaoImpl.this.database;
                db.a();
                db.i();
                try {
                    long id = DraftDaoImpl.this.draftInsertAdapter.h(draftEntity);
                    DraftDaoImpl.this.database.o();
                    return Long.valueOf(id);
                } finally {
                    DraftDaoImpl.this.database.j();
                }
            }
        });
    }

    @Override // app.content.dao.DraftDao
    public q.c.n_2<Integer> updatePartialDraft(final PartialDraft partialDraft) {
        // Deferred. PartialDraftUpdateAdapter determines which columns change.
        return new q.c.v.e.e.d<>(new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                l.z.m_2 db = DraftDaoImpl.this.database;
                db.a();
                db.i();
                try {
                    int count = DraftDaoImpl.this.draftUpdateAdapter.f(partialDraft) + 0;
                    DraftDaoImpl.this.database.o();
                    return Integer.valueOf(count);
                } finally {
                    DraftDaoImpl.this.database.j();
                }
            }
        });
    }

    @Override // app.content.dao.DraftDao
    public DraftWithKeywords getDraftByRowId(int rowId) {
        l.z.u_2 query = l.z.u_2.g("SELECT * FROM drafts WHERE drafts.rowid = ? AND drafts.is_draft = 1", 1);
        query.p0(1, rowId);
        this.database.b();
        l.z.m_2 db = this.database;
        db.a();
        db.i();
        DraftWithKeywords draftWithKeywords = null;
        try {
            Cursor cursor = l.z.c0.b.b(this.database, query, true, null);
            try {
                int draftIdIndex = k.a.b.b.a.F(cursor, "draftId");
                int remoteIdIndex = k.a.b.b.a.F(cursor, "remote_id");
                int titleIndex = k.a.b.b.a.F(cursor, "title");
                int mainContentIndex = k.a.b.b.a.F(cursor, "main_content");
                int plainTextContentIndex = k.a.b.b.a.F(cursor, "plain_text_content");
                int coverImgUrlIndex = k.a.b.b.a.F(cursor, "cover_img_url");
                int thumbnailImgUrlIndex = k.a.b.b.a.F(cursor, "thumbnail_img_url");
                int summaryIndex = k.a.b.b.a.F(cursor, "summary");
                int contentTypeIdIndex = k.a.b.b.a.F(cursor, "content_type_id");
                int userHandleIdIndex = k.a.b.b.a.F(cursor, "user_handle_id");
                int lastModifiedIndex = k.a.b.b.a.F(cursor, "last_modified");
                int publishedOnIndex = k.a.b.b.a.F(cursor, "published_on");
                int isDraftIndex = k.a.b.b.a.F(cursor, "is_draft");
                int idempotencyKeyIndex = k.a.b.b.a.F(cursor, "idempotency_key");
                int isModeratedIndex = k.a.b.b.a.F(cursor, "is_moderated");
                int canCollaborateIndex = k.a.b.b.a.F(cursor, "can_collaborate");
                int languageCodeIndex = k.a.b.b.a.F(cursor, "language_code");
                l.f.e<ArrayList<KeywordEntity>> keywordsMap = new l.f.e<>(10);
                l.f.e<CurrentUserHandle> userHandleMap = new l.f.e<>(10);
                l.f.e<UnsplashCoverPhotoAttribution> attributionMap = new l.f.e<>(10);
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(draftIdIndex)) {
                        long draftId = cursor.getLong(draftIdIndex);
                        if (keywordsMap.k(draftId) == null) {
                            keywordsMap.t(draftId, new ArrayList<>());
                        }
                    }
                    if (!cursor.isNull(userHandleIdIndex)) {
                        userHandleMap.t(cursor.getLong(userHandleIdIndex), null);
                    }
                    if (!cursor.isNull(draftIdIndex)) {
                        attributionMap.t(cursor.getLong(draftIdIndex), null);
                    }
                }
                cursor.moveToPosition(-1);
                fetchRelationshipKeywords(keywordsMap);
                fetchRelationshipCurrentUserHandle(userHandleMap);
                fetchRelationshipUnsplashAttribution(attributionMap);
                // Only the first row is used; a unique rowid gives no second row.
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
                    ArrayList<KeywordEntity> keywords = !cursor.isNull(draftIdIndex) ? keywordsMap.k(cursor.getLong(draftIdIndex)) : null;
                    if (keywords == null) {
                        keywords = new ArrayList<>();
                    }
                    CurrentUserHandle userHandle = !cursor.isNull(userHandleIdIndex) ? userHandleMap.k(cursor.getLong(userHandleIdIndex)) : null;
                    UnsplashCoverPhotoAttribution attribution = !cursor.isNull(draftIdIndex) ? attributionMap.k(cursor.getLong(draftIdIndex)) : null;
                    draftWithKeywords = new DraftWithKeywords();
                    draftWithKeywords.setDraftEntity(draftEntity);
                    draftWithKeywords.setKeywords(keywords);
                    draftWithKeywords.setUserHandle(userHandle);
                    draftWithKeywords.setUnsplashAttribution(attribution);
                }
                this.database.o();
                return draftWithKeywords;
            } finally {
                cursor.close();
                query.h();
            }
        } finally {
            this.database.j();
        }
    }

    @Override // app.content.dao.DraftDao
    public q.c.e<List<DraftWithKeywords>> loadAllDrafts() {
        final l.z.u_2 query = l.z.u_2.g("select `drafts`.`draftId` AS `draftId`, `drafts`.`remote_id` AS `remote_id`, `drafts`.`title` AS `title`, `drafts`.`main_content` AS `main_content`, `drafts`.`plain_text_content` AS `plain_text_content`, `drafts`.`cover_img_url` AS `cover_img_url`, `drafts`.`thumbnail_img_url` AS `thumbnail_img_url`, `drafts`.`summary` AS `summary`, `drafts`.`content_type_id` AS `content_type_id`, `drafts`.`user_handle_id` AS `user_handle_id`, `drafts`.`last_modified` AS `last_modified`, `drafts`.`published_on` AS `published_on`, `drafts`.`is_draft` AS `is_draft`, `drafts`.`idempotency_key` AS `idempotency_key`, `drafts`.`is_moderated` AS `is_moderated`, `drafts`.`can_collaborate` AS `can_collaborate`, `drafts`.`language_code` AS `language_code` from drafts WHERE drafts.is_draft = 1 ORDER BY drafts.last_modified DESC", 0);
        return new q.c.v.e.c.b<>(new Callable<List<DraftWithKeywords>>() {
            @Override // java.util.concurrent.Callable
            public List<DraftWithKeywords> call() throws Exception {
                l.z.m_2 db = DraftDaoImpl.this.database;
                db.a();
                db.i();
                try {
                    Cursor cursor = l.z.c0.b.b(DraftDaoImpl.this.database, query, true, null);
                    try {
                        int draftIdIndex = k.a.b.b.a.F(cursor, "draftId");
                        int remoteIdIndex = k.a.b.b.a.F(cursor, "remote_id");
                        int titleIndex = k.a.b.b.a.F(cursor, "title");
                        int mainContentIndex = k.a.b.b.a.F(cursor, "main_content");
                        int plainTextContentIndex = k.a.b.b.a.F(cursor, "plain_text_content");
                        int coverImgUrlIndex = k.a.b.b.a.F(cursor, "cover_img_url");
                        int thumbnailImgUrlIndex = k.a.b.b.a.F(cursor, "thumbnail_img_url");
                        int summaryIndex = k.a.b.b.a.F(cursor, "summary");
                        int contentTypeIdIndex = k.a.b.b.a.F(cursor, "content_type_id");
                        int userHandleIdIndex = k.a.b.b.a.F(cursor, "user_handle_id");
                        int lastModifiedIndex = k.a.b.b.a.F(cursor, "last_modified");
                        int publishedOnIndex = k.a.b.b.a.F(cursor, "published_on");
                        int isDraftIndex = k.a.b.b.a.F(cursor, "is_draft");
                        int idempotencyKeyIndex = k.a.b.b.a.F(cursor, "idempotency_key");
                        int isModeratedIndex = k.a.b.b.a.F(cursor, "is_moderated");
                        int canCollaborateIndex = k.a.b.b.a.F(cursor, "can_collaborate");
                        int languageCodeIndex = k.a.b.b.a.F(cursor, "language_code");
                        l.f.e<ArrayList<KeywordEntity>> keywordsMap = new l.f.e<>(10);
                        l.f.e<CurrentUserHandle> userHandleMap = new l.f.e<>(10);
                        l.f.e<UnsplashCoverPhotoAttribution> attributionMap = new l.f.e<>(10);
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(draftIdIndex)) {
                                long draftId = cursor.getLong(draftIdIndex);
                                if (keywordsMap.k(draftId) == null) {
                                    keywordsMap.t(draftId, new ArrayList<>());
                                }
                            }
                            if (!cursor.isNull(userHandleIdIndex)) {
                                userHandleMap.t(cursor.getLong(userHandleIdIndex), null);
                            }
                            if (!cursor.isNull(draftIdIndex)) {
                                attributionMap.t(cursor.getLong(draftIdIndex), null);
                            }
                        }
                        cursor.moveToPosition(-1);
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
                            ArrayList<KeywordEntity> keywords = !cursor.isNull(draftIdIndex) ? keywordsMap.k(cursor.getLong(draftIdIndex)) : null;
                            if (keywords == null) {
                                keywords = new ArrayList<>();
                            }
                            CurrentUserHandle userHandle = !cursor.isNull(userHandleIdIndex) ? userHandleMap.k(cursor.getLong(userHandleIdIndex)) : null;
                            UnsplashCoverPhotoAttribution attribution = !cursor.isNull(draftIdIndex) ? attributionMap.k(cursor.getLong(draftIdIndex)) : null;
                            DraftWithKeywords draftWithKeywords = new DraftWithKeywords();
                            draftWithKeywords.setDraftEntity(draftEntity);
                            draftWithKeywords.setKeywords(keywords);
                            draftWithKeywords.setUserHandle(userHandle);
                            draftWithKeywords.setUnsplashAttribution(attribution);
                            drafts.add(draftWithKeywords);
                        }
                        DraftDaoImpl.this.database.o();
                        return drafts;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    DraftDaoImpl.this.database.j();
                }
            }

            // Java finalization runs when the Callable becomes unreachable, which may be long
            // after the last call or never. This is the only place this query gets h().
            @Override
            public void finalize() {
                query.h();
            }
        });
    }

    @Override // app.content.dao.DraftDao
    public int updateAttributionId(int newId, int oldId) {
        this.database.b();
        l.c0.a.f statement = this.attributionIdUpdateAdapter.a();
        statement.p0(1, newId);
        statement.p0(2, oldId);
        l.z.m_2 db = this.database;
        db.a();
        db.i();
        try {
            int count = statement.F();
            this.database.o();
            return count;
        } finally {
            this.database.j();
            l.z.y_2 sharedStatement = this.attributionIdUpdateAdapter;
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
    }

    @Override // app.content.dao.DraftDao
    public DraftWithKeywords findDraftByRowId(int rowId) {
        l.z.u_2 query = l.z.u_2.g("SELECT * FROM drafts WHERE drafts.rowid = ? AND drafts.is_draft = 1", 1);
        query.p0(1, rowId);
        this.database.b();
        l.z.m_2 db = this.database;
        db.a();
        db.i();
        DraftWithKeywords draftWithKeywords = null;
        try {
            Cursor cursor = l.z.c0.b.b(this.database, query, true, null);
            try {
                int draftIdIndex = k.a.b.b.a.F(cursor, "draftId");
                int remoteIdIndex = k.a.b.b.a.F(cursor, "remote_id");
                int titleIndex = k.a.b.b.a.F(cursor, "title");
                int mainContentIndex = k.a.b.b.a.F(cursor, "main_content");
                int plainTextContentIndex = k.a.b.b.a.F(cursor, "plain_text_content");
                int coverImgUrlIndex = k.a.b.b.a.F(cursor, "cover_img_url");
                int thumbnailImgUrlIndex = k.a.b.b.a.F(cursor, "thumbnail_img_url");
                int summaryIndex = k.a.b.b.a.F(cursor, "summary");
                int contentTypeIdIndex = k.a.b.b.a.F(cursor, "content_type_id");
                int userHandleIdIndex = k.a.b.b.a.F(cursor, "user_handle_id");
                int lastModifiedIndex = k.a.b.b.a.F(cursor, "last_modified");
                int publishedOnIndex = k.a.b.b.a.F(cursor, "published_on");
                int isDraftIndex = k.a.b.b.a.F(cursor, "is_draft");
                int idempotencyKeyIndex = k.a.b.b.a.F(cursor, "idempotency_key");
                int isModeratedIndex = k.a.b.b.a.F(cursor, "is_moderated");
                int canCollaborateIndex = k.a.b.b.a.F(cursor, "can_collaborate");
                int languageCodeIndex = k.a.b.b.a.F(cursor, "language_code");
                l.f.e<ArrayList<KeywordEntity>> keywordsMap = new l.f.e<>(10);
                l.f.e<CurrentUserHandle> userHandleMap = new l.f.e<>(10);
                l.f.e<UnsplashCoverPhotoAttribution> attributionMap = new l.f.e<>(10);
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(draftIdIndex)) {
                        long draftId = cursor.getLong(draftIdIndex);
                        if (keywordsMap.k(draftId) == null) {
                            keywordsMap.t(draftId, new ArrayList<>());
                        }
                    }
                    if (!cursor.isNull(userHandleIdIndex)) {
                        userHandleMap.t(cursor.getLong(userHandleIdIndex), null);
                    }
                    if (!cursor.isNull(draftIdIndex)) {
                        attributionMap.t(cursor.getLong(draftIdIndex), null);
                    }
                }
                cursor.moveToPosition(-1);
                fetchRelationshipKeywords(keywordsMap);
                fetchRelationshipCurrentUserHandle(userHandleMap);
                fetchRelationshipUnsplashAttribution(attributionMap);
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
                    ArrayList<KeywordEntity> keywords = !cursor.isNull(draftIdIndex) ? keywordsMap.k(cursor.getLong(draftIdIndex)) : null;
                    if (keywords == null) {
                        keywords = new ArrayList<>();
                    }
                    CurrentUserHandle userHandle = !cursor.isNull(userHandleIdIndex) ? userHandleMap.k(cursor.getLong(userHandleIdIndex)) : null;
                    UnsplashCoverPhotoAttribution attribution = !cursor.isNull(draftIdIndex) ? attributionMap.k(cursor.getLong(draftIdIndex)) : null;
                    draftWithKeywords = new DraftWithKeywords();
                    draftWithKeywords.setDraftEntity(draftEntity);
                    draftWithKeywords.setKeywords(keywords);
                    draftWithKeywords.setUserHandle(userHandle);
                    draftWithKeywords.setUnsplashAttribution(attribution);
                }
                this.database.o();
                return draftWithKeywords;
            } finally {
                cursor.close();
                query.h();
            }
        } finally {
            this.database.j();
        }
    }

    @Override // app.content.dao.DraftDao
    public q.c.e<DraftWithKeywords> loadDraftByRowId(int rowId) {
        final l.z.u_2 query = l.z.u_2.g("SELECT * FROM drafts WHERE drafts.rowid = ? AND drafts.is_draft = 1", 1);
        // rowId is bound once, when loadDraftByRowId is called. Every later call of the returned
        // Callable reads that same rowid.
        query.p0(1, rowId);
        return new q.c.v.e.c.b<>(new Callable<DraftWithKeywords>() {
            @Override // java.util.concurrent.Callable
            public DraftWithKeywords call() throws Exception {
                l.z.m_2 db = DraftDaoImpl.this.database;
                db.a();
                db.i();
                try {
                    // Stays null when the rowid is missing or the row is not a draft, and that
                    // null is what call() returns.
                    DraftWithKeywords draftWithKeywords = null;
                    Cursor cursor = l.z.c0.b.b(DraftDaoImpl.this.database, query, true, null);
                    try {
                        int draftIdIndex = k.a.b.b.a.F(cursor, "draftId");
                        int remoteIdIndex = k.a.b.b.a.F(cursor, "remote_id");
                        int titleIndex = k.a.b.b.a.F(cursor, "title");
                        int mainContentIndex = k.a.b.b.a.F(cursor, "main_content");
                        int plainTextContentIndex = k.a.b.b.a.F(cursor, "plain_text_content");
                        int coverImgUrlIndex = k.a.b.b.a.F(cursor, "cover_img_url");
                        int thumbnailImgUrlIndex = k.a.b.b.a.F(cursor, "thumbnail_img_url");
                        int summaryIndex = k.a.b.b.a.F(cursor, "summary");
                        int contentTypeIdIndex = k.a.b.b.a.F(cursor, "content_type_id");
                        int userHandleIdIndex = k.a.b.b.a.F(cursor, "user_handle_id");
                        int lastModifiedIndex = k.a.b.b.a.F(cursor, "last_modified");
                        int publishedOnIndex = k.a.b.b.a.F(cursor, "published_on");
                        int isDraftIndex = k.a.b.b.a.F(cursor, "is_draft");
                        int idempotencyKeyIndex = k.a.b.b.a.F(cursor, "idempotency_key");
                        int isModeratedIndex = k.a.b.b.a.F(cursor, "is_moderated");
                        int canCollaborateIndex = k.a.b.b.a.F(cursor, "can_collaborate");
                        int languageCodeIndex = k.a.b.b.a.F(cursor, "language_code");
                        l.f.e<ArrayList<KeywordEntity>> keywordsMap = new l.f.e<>(10);
                        l.f.e<CurrentUserHandle> userHandleMap = new l.f.e<>(10);
                        l.f.e<UnsplashCoverPhotoAttribution> attributionMap = new l.f.e<>(10);
                        while (cursor.moveToNext()) {
                            if (!cursor.isNull(draftIdIndex)) {
                                long draftId = cursor.getLong(draftIdIndex);
                                if (keywordsMap.k(draftId) == null) {
                                    keywordsMap.t(draftId, new ArrayList<>());
                                }
                            }
                            if (!cursor.isNull(userHandleIdIndex)) {
                                userHandleMap.t(cursor.getLong(userHandleIdIndex), null);
                            }
                            if (!cursor.isNull(draftIdIndex)) {
                                attributionMap.t(cursor.getLong(draftIdIndex), null);
                            }
                        }
                        cursor.moveToPosition(-1);
                        DraftDaoImpl.this.fetchRelationshipKeywords(keywordsMap);
                        DraftDaoImpl.this.fetchRelationshipCurrentUserHandle(userHandleMap);
                        DraftDaoImpl.this.fetchRelationshipUnsplashAttribution(attributionMap);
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
                            ArrayList<KeywordEntity> keywords = !cursor.isNull(draftIdIndex) ? keywordsMap.k(cursor.getLong(draftIdIndex)) : null;
                            if (keywords == null) {
                                keywords = new ArrayList<>();
                            }
                            CurrentUserHandle userHandle = !cursor.isNull(userHandleIdIndex) ? userHandleMap.k(cursor.getLong(userHandleIdIndex)) : null;
                            UnsplashCoverPhotoAttribution attribution = !cursor.isNull(draftIdIndex) ? attributionMap.k(cursor.getLong(draftIdIndex)) : null;
                            draftWithKeywords = new DraftWithKeywords();
                            draftWithKeywords.setDraftEntity(draftEntity);
                            draftWithKeywords.setKeywords(keywords);
                            draftWithKeywords.setUserHandle(userHandle);
                            draftWithKeywords.setUnsplashAttribution(attribution);
                        }
                        DraftDaoImpl.this.database.o();
                        return draftWithKeywords;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    DraftDaoImpl.this.database.j();
                }
            }

            @Override
            public void finalize() {
                query.h();
            }
        });
    }
}
