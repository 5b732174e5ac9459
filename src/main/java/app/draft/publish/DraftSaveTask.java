/*
 * Callable that saves one captured DraftEntity through the repository DAO and returns whatever
 * saveDraft returns. Nothing is written until call() runs, so the caller decides the thread by
 * where it invokes it.
 */
package app.draft.publish;

import app.content.model2.DraftEntity;

import java.util.concurrent.Callable;

public final class DraftSaveTask implements Callable
{
    public final DraftEntity entity;
    public final DraftRepository2 repository;
    
    public DraftSaveTask(final DraftRepository2 repository, final DraftEntity entity) {
        super();
        this.repository = repository;
        this.entity = entity;
    }
    
    @Override
    public final Object call() {
        final DraftRepository2 repository = this.repository;
        final DraftEntity entity = this.entity;
        return repository.dao.saveDraft(entity);
    }
}
