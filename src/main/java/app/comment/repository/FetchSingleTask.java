/*
 * Runnable that stores one fetched ContentWithKeywords. It writes the content entity, then the
 * keywords and one content-to-keyword link per keyword when there are any, then the cover
 * attribution if present, then the user handle when its userId is nonzero. Any Exception is logged
 * and swallowed, so writes made before the failing one are not undone here and later ones are
 * skipped.
 */
package app.comment.repository;

import com.lorredex.database.domain.ContentWithKeywords;

import app.content.dao.ContentDao3;
import app.content.model2.ContentHasKeywordsEntity;
import app.editor.keyword.KeywordEntity;

import java.util.ArrayList;
import java.util.List;


/**
 * Same write sequence as SaveKeywordsTask, reading the content from result. Failures are handled
 * inside run.
 */
public final class FetchSingleTask implements Runnable {
    /**
     * The fetched bundle whose parts run writes out.
     */
    public final ContentWithKeywords result;
    public final FeedRepositoryImpl repository;

    public FetchSingleTask(FeedRepositoryImpl feedRepositoryImpl, ContentWithKeywords result) {
        this.repository = feedRepositoryImpl;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            // The content row goes in before the links that reference its contentId.
            this.repository.contentDao.insertContentEntry(this.result.getContentEntity());
            // A null or empty keyword list skips both the keyword write and the links.
            if (!(this.result.getKeywords() == null || this.result.getKeywords().isEmpty())) {
                this.repository.keywordDao.replaceBanners(this.result.getKeywords());
                FeedRepositoryImpl feedRepositoryImpl = this.repository;
                ContentDao3 keywordDao = feedRepositoryImpl.keywordDao;
                // Presized to the keyword count; for example, three keywords give three links, all
                // with the same contentId and each with its own keywordId.
                List<ContentHasKeywordsEntity> arrayList = new ArrayList<>(this.result.getKeywords().size());
                for (KeywordEntity keywordEntity : this.result.getKeywords()) {
                    // link entity built with its default ids, then filled in
                    ContentHasKeywordsEntity contentHasKeywordsEntity = new ContentHasKeywordsEntity(0L, 0);
                    contentHasKeywordsEntity.contentId = this.result.getContentEntity().contentId;
                    contentHasKeywordsEntity.keywordId = keywordEntity.keywordId;
                    arrayList.add(contentHasKeywordsEntity);
                }
                // All links are inserted in one call after the loop.
                keywordDao.insertContentLinks(arrayList);
            }
            if (this.result.getCoverPhotoAttribution() != null) {
                this.repository.contentDao.insertCoverAttribution(this.result.getCoverPhotoAttribution());
            }
            // only store the author when the content carries a handle
            if (this.result.getUserHandle().userId != 0) {
                // Runs last, so it is skipped if any earlier write threw.
                this.repository.userDao.insertDraft(this.result.getUserHandle());
            }
        } catch (Exception e) {
            // The failure is visible only in this log entry; run itself returns normally.
            timber.log.Timber.e(e, "Fetch single crashed", new Object[0]);
        }
    }
}
