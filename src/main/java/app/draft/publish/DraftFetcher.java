/*
 * Function that turns an emitted Long draft id into the repository DAO's getDraftById result for
 * that id.
 */
package app.draft.publish;

public final class DraftFetcher implements io.reactivex.functions.Function
{
    public final DraftRepository2 repository;
    
    public DraftFetcher(final DraftRepository2 repository) {
        super();
        this.repository = repository;
    }
    
    @Override
    public final Object apply(final Object obj) {
        final DraftRepository2 repository = this.repository;
        final long id = (Long) obj;
        // The narrowing cast keeps only the low 32 bits, so an id of 4294967297 looks up draft 1.
        return repository.dao.getDraftById((int) id);
    }
}
