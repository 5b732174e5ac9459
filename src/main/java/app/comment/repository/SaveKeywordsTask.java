/*
 * Runnable that writes one ContentWithKeywords through the repository's DAOs. It writes the
 * content entity, then the keywords and one link per keyword when the list is non-empty, then the
 * cover attribution if present. Unlike FetchSingleTask it stores no user handle and catches
 * nothing, so an Exception leaves run to whoever executes it.
 */
package app.comment.repository;

import com.lorredex.database.domain.ContentWithKeywords;

import app.content.dao.ContentDao3;
import app.content.model2.ContentHasKeywordsEntity;
import app.editor.keyword.KeywordEntity;

import java.util.ArrayList;
import java.util.List;

public final class SaveKeywordsTask implements Runnable {
    public final ContentWithKeywords content;
    public final FeedRepositoryImpl repository;

    public SaveKeywordsTask(FeedRepositoryImpl feedRepositoryImpl, ContentWithKeywords contentWithKeywords) {
        this.repository = feedRepositoryImpl;
        this.content = contentWithKeywords;
    }

    @Override
    public final void run() {
        // Written before the links, which carry this entity's contentId.
        this.repository.contentDao.insertContentEntry(this.content.getContentEntity());
        // Null or empty keywords skip both the keyword write and the links.
        if (!(this.content.getKeywords() == null || this.content.getKeywords().isEmpty())) {
            this.repository.keywordDao.replaceBanners(this.content.getKeywords());
            FeedRepositoryImpl feedRepositoryImpl = this.repository;
            ContentDao3 keywordDao = feedRepositoryImpl.keywordDao;
            // One link per keyword; for example, two keywords give two links that share the
            // content's id.
            List<ContentHasKeywordsEntity> arrayList = new ArrayList<>(this.content.getKeywords().size());
            for (KeywordEntity keywordEntity : this.content.getKeywords()) {
                // link entity built with its default ids, then filled in
                ContentHasKeywordsEntity contentHasKeywordsEntity = new ContentHasKeywordsEntity(0L, 0);
                contentHasKeywordsEntity.contentId = this.content.getContentEntity().contentId;
                contentHasKeywordsEntity.keywordId = keywordEntity.keywordId;
                arrayList.add(contentHasKeywordsEntity);
            }
            // Inserted as one batch after all links are built.
            keywordDao.insertContentLinks(arrayList);
        }
        if (this.content.getCoverPhotoAttribution() != null) {
            this.repository.contentDao.insertCoverAttribution(this.content.getCoverPhotoAttribution());
        }
    }
}
