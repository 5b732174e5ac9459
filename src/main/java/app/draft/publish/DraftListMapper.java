package app.draft.publish;

import app.data.resource.Resource;
import app.util.CoroutineUtils;

import java.util.List;

/**
 * Swaps the data of an incoming Resource for every draft read from the dao. Status and error
 * fields are copied over unchanged.
 */
public final class DraftListMapper implements q.c.u.e {
    public final DraftRepository2 repository;

    public DraftListMapper(DraftRepository2 draftRepository) {
        super();
        this.repository = draftRepository;
    }

    @Override
    public final Object apply(final Object obj) {
        final DraftRepository2 repository = this.repository;
        final Resource resource = (Resource) obj;
        final List drafts = repository.dao.getAllDrafts();
        final Resource updated = new Resource<>(resource.status, drafts, resource.error, resource.errorCodeResponse, resource.errorType, null);
        return CoroutineUtils.onAssembly(new q.c.v.e.d.o_2<>(updated));
    }
}
