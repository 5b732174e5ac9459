package app.content.dao;

import com.lorredex.database.domain.DraftWithKeywords;
import com.lorredex.domain.content.UnsplashCoverPhotoAttribution;

import app.content.model2.DraftEntity;
import app.editor.content2.PartialDraft;

import java.util.List;

/**
 * Drafts can be read in two ways: watched through q.c.e, or read once as a plain value or list.
 */
public interface DraftDao {
    q.c.e<List<DraftWithKeywords>> getAllDrafts();

    q.c.e<DraftWithKeywords> observeDraftById(int draftId);

    DraftWithKeywords getDraftSnapshotById(int draftId);

    DraftWithKeywords getDraftById(int draftId);

    List<DraftWithKeywords> getDraftsSnapshot();

    q.c.n_2<Integer> countDraftsMatching(PartialDraft draft);

    /**
     * Both range bounds are plain ints. The count is returned directly, not wrapped.
     */
    int countDraftsInRange(int from, int to);

    int updateDraft(int draftId, int value);

    Integer upsertDraft(DraftEntity draft);

    q.c.n_2<Long> saveDraft(DraftEntity draft);

    long insertDraft(DraftEntity draft);

    /**
     * Bulk attribution insert returns one id per list element. The single form wraps its id in
     * q.c.n_2.
     */
    public List<Long> insertCoverAttributions(List<UnsplashCoverPhotoAttribution> objs);

    q.c.n_2<Long> insertCoverAttribution(UnsplashCoverPhotoAttribution obj);

    public int deleteDraft(int draftId);

}
