package app.content.dao;

import io.reactivex.Maybe;
import io.reactivex.Single;

import com.lorredex.database.domain.DraftWithKeywords;
import com.lorredex.domain.content.UnsplashCoverPhotoAttribution;

import app.content.model2.DraftEntity;
import app.editor.content2.PartialDraft;

import java.util.List;

/**
 * Drafts can be read in two ways: watched through Maybe, or read once as a plain value or list.
 */
public interface DraftDao {
    Maybe<List<DraftWithKeywords>> getAllDrafts();

    Maybe<DraftWithKeywords> observeDraftById(int draftId);

    DraftWithKeywords getDraftSnapshotById(int draftId);

    DraftWithKeywords getDraftById(int draftId);

    List<DraftWithKeywords> getDraftsSnapshot();

    Single<Integer> countDraftsMatching(PartialDraft draft);

    /**
     * Both range bounds are plain ints. The count is returned directly, not wrapped.
     */
    int countDraftsInRange(int from, int to);

    int updateDraft(int draftId, int value);

    Integer upsertDraft(DraftEntity draft);

    Single<Long> saveDraft(DraftEntity draft);

    long insertDraft(DraftEntity draft);

    /**
     * Bulk attribution insert returns one id per list element. The single form wraps its id in
     * Single.
     */
    public List<Long> insertCoverAttributions(List<UnsplashCoverPhotoAttribution> objs);

    Single<Long> insertCoverAttribution(UnsplashCoverPhotoAttribution obj);

    public int deleteDraft(int draftId);

}
