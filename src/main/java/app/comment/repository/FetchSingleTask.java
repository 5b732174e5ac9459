package app.comment.repository;

import com.lorredex.database.domain.ContentWithKeywords;

import i.t.c4;
import app.database.dao.KeywordDao;
import app.content.model2.ContentHasKeywordsEntity;
import app.editor.keyword.KeywordEntity;

import java.util.ArrayList;
import java.util.List;

import s.u.c.y_2;

/**
 * Same write sequence as SaveKeywordsTask, reading the content from result.j. Failures are handled
 * inside run.
 */
public final class FetchSingleTask implements Runnable {
    public final y_2 result;
    public final FeedRepositoryImpl repository;

    public FetchSingleTask(FeedRepositoryImpl feedRepositoryImpl, y_2 result) {
        this.repository = feedRepositoryImpl;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            this.repository.contentDao.insertContentEntities(((ContentWithKeywords) this.result.j).getContentEntity());
            // Null or empty keywords mean no keyword writes and no link writes.
            if (!(((ContentWithKeywords) this.result.j).getKeywords() == null || ((ContentWithKeywords) this.result.j).getKeywords().isEmpty())) {
                this.repository.keywordDao.replaceBanners(((ContentWithKeywords) this.result.j).getKeywords());
                FeedRepositoryImpl feedRepositoryImpl = this.repository;
                KeywordDao keywordDao = feedRepositoryImpl.keywordDao;
                // Each link pairs the content's id with one keyword's id. It is built after both
                // have been written.
                List<ContentHasKeywordsEntity> arrayList = new ArrayList<>(c4.K(((ContentWithKeywords) this.result.j).getKeywords(), 10));
                for (KeywordEntity keywordEntity : ((ContentWithKeywords) this.result.j).getKeywords()) {
                    // link entity built with its default ids, then filled in
                    ContentHasKeywordsEntity contentHasKeywordsEntity = new ContentHasKeywordsEntity(0L, 0, 3);
                    contentHasKeywordsEntity.contentId = ((ContentWithKeywords) this.result.j).getContentEntity().contentId;
                    contentHasKeywordsEntity.keywordId = keywordEntity.keywordId;
                    arrayList.add(contentHasKeywordsEntity);
                }
                keywordDao.insertContentLinks(s.p.h.e0(arrayList));
            }
            // Without an attribution, the banner insert is skipped.
            if (((ContentWithKeywords) this.result.j).getCoverPhotoAttribution() != null) {
                this.repository.contentDao.insertBanners(((ContentWithKeywords) this.result.j).getCoverPhotoAttribution());
            }
            // only store the author when the content carries a handle
            if (((ContentWithKeywords) this.result.j).getUserHandle().id != 0) {
                this.repository.userDao.insertUserHandle(((ContentWithKeywords) this.result.j).getUserHandle());
            }
        } catch (Exception e) {
            // Any exception ends the remaining steps. It is logged here and not rethrown, so the
            // caller never sees it.
            z.a.a.d.f(e, "Fetch single crashed", new Object[0]);
        }
    }
}
