package app.draft.publish;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import l.r.j0;

public final class DraftUpdateErrorCallback implements q.c.u.d
{
    public final j0 result;
    
    public DraftUpdateErrorCallback(final j0 result) {
        super();
        this.result = result;
    }
    
    /**
     * Passes the throwable and a tag to z.a.a.d.c. It then gives result an ERROR Resource of type
     * DB_ERROR with no data.
     */
    @Override
    public final void a(final Object obj) {
        final j0 result = this.result;
        final Throwable t = (Throwable) obj;
        z.a.a.d.c(t, "[updateDraftLocally]", new Object[0]);
        final ResourceStatus errorType = ResourceStatus.DB_ERROR;
        result.j(new Resource<>(ResourceStatus.ERROR, null, null, null, errorType, null));
    }
}
