/*
 * Function that loads a draft through the repository DAO, using the emitted Long as the draft id.
 */
package app.draft.publish;

public final class DraftLoader implements io.reactivex.functions.Function
{
    public final DraftRepository2 repository;

    public DraftLoader(final DraftRepository2 repository) {
        super();
        this.repository = repository;
    }

    @Override
    public final Object apply(final Object obj) {
        final DraftRepository2 repository = this.repository;
        final Long id = (Long) obj;
        // The int cast drops the high bits, so an id of 4294967298 becomes 2.
        return repository.dao.getDraftById((int) id.longValue());
    }
}
