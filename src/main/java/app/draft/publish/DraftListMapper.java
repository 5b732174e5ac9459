/*
 * Function that keeps a Resource's status, message, error code and error type but swaps its data
 * for the DAO's current draft snapshot, and returns the result wrapped in a single-item
 * Observable.
 */
package app.draft.publish;

import app.data.resource.Resource;

import java.util.List;

public final class DraftListMapper implements io.reactivex.functions.Function {
    public final DraftRepository2 repository;

    public DraftListMapper(DraftRepository2 draftRepository) {
        super();
        this.repository = draftRepository;
    }

    @Override
    public final Object apply(final Object obj) {
        final DraftRepository2 repository = this.repository;
        final Resource resource = (Resource) obj;
        // The snapshot is read when apply runs, not when the mapper is built, so each emission
        // sees the drafts stored at that moment.
        final List drafts = repository.dao.getDraftsSnapshot();
        final Resource updated = new Resource<>(resource.status, drafts, resource.getMessage(), resource.getErrorCodeResponse(), resource.getErrorType());
        return io.reactivex.Observable.just(updated);
    }
}
