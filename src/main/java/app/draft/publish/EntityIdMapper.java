/*
 * Function that ignores the emitted Integer and returns the captured entity's draftId widened to
 * long.
 */
package app.draft.publish;

import app.content.model2.DraftEntity;

public final class EntityIdMapper implements io.reactivex.functions.Function
{
    public final DraftEntity entity;
    
    public EntityIdMapper(final DraftEntity entity) {
        super();
        this.entity = entity;
    }
    
    @Override
    public final Object apply(final Object obj) {
        final DraftEntity entity = this.entity;
        final Integer n = (Integer) obj;
        // draftId is read when apply runs, so changes made to the entity after construction are
        // reflected in the result.
        return (long) entity.draftId;
    }
}
