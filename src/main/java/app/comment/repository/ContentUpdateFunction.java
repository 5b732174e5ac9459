/*
 * RxJava Function that flips the bookmark flag on a ContentWithKeywords' entity and then writes
 * that entity through the repository's contentDao, returning the insert result once it completes.
 */
package app.comment.repository;

import app.content.model2.ContentEntity;

import com.lorredex.database.domain.ContentWithKeywords;

public final class ContentUpdateFunction implements io.reactivex.functions.Function {
    public final FeedRepositoryImpl repository;

    public ContentUpdateFunction(FeedRepositoryImpl feedRepositoryImpl) {
        this.repository = feedRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        ContentWithKeywords contentWithKeywords = (ContentWithKeywords) obj;
        ContentEntity contentEntity = contentWithKeywords.getContentEntity();
        // A null entity skips the toggle; otherwise the flag ends up true unless it was already
        // true.
        if (contentEntity != null) {
            // toggle the bookmark flag
            contentEntity.isBookMarked = !kotlin.jvm.internal.Intrinsics.areEqual(contentWithKeywords.getContentEntity() == null ? null : Boolean.valueOf(contentWithKeywords.getContentEntity().isBookMarked), Boolean.TRUE);
        }
        // blockingGet holds the thread running apply until the insert finishes, and an insert
        // error comes out of apply as an exception.
        return this.repository.contentDao.insertContentEntryAsync(contentWithKeywords.getContentEntity()).blockingGet();
    }
}
