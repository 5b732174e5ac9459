package app.content.dao;

import io.reactivex.Maybe;
import io.reactivex.Single;

import app.comment.repository.ReadContentPartial;
import app.content.model2.ContentEntity;
import app.content.model2.ContentHasPropertiesEntity;

import com.lorredex.database.domain.ContentWithKeywords;
import com.lorredex.domain.content.UnsplashCoverPhotoAttribution;

import java.util.List;

/**
 * Covers content entries with their keywords and cover attribution. The observe methods return
 * Maybe, while the get, insert, update and delete methods return plain values.
 * insertContentEntryAsync is the only insert that returns Single.
 */
public interface ContentDao2 {
    Maybe<List<ContentWithKeywords>> observeAllContentWithKeywords();

    Maybe<List<ContentWithKeywords>> observeContentWithKeywordsByType(int contentType);

    ContentWithKeywords getContentWithKeywords(int contentId);

    List<ContentWithKeywords> getContentsWithKeywords(List<Integer> contentId);

    Maybe<ContentWithKeywords> observeContentWithKeywords(int contentId);

    long insertContentEntry(ContentEntity content);

    int updateContentFlags(int contentId, int time);

    List<Long> insertKeywords(List<ContentHasPropertiesEntity> keyword);

    long insertKeyword(ContentHasPropertiesEntity keyword);

    int updateKeywordLinks(List<ReadContentPartial> linkEntities);

    int deleteContentEntry(int contentId);

    void clearContentEntries();

    Single<Long> insertContentEntryAsync(ContentEntity content);

    List<Long> insertContentEntries(List<ContentEntity> content);

    long insertCoverAttribution(UnsplashCoverPhotoAttribution attribution);
}
