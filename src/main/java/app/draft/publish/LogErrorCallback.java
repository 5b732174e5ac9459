package app.draft.publish;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import l.r.j0;

public final class LogErrorCallback implements q.c.u.d
{
    public final j0 result;
    
    public LogErrorCallback(final j0 result) {
        super();
        this.result = result;
    }
    
    /**
     * Gives the same ERROR Resource as DraftUpdateErrorCallback, but hands the throwable to
     * z.a.a.d.e without a tag.
     */
    @Override
    public final void a(final Object obj) {
        final j0 result = this.result;
        final Throwable t = (Throwable) obj;
        z.a.a.d.e(t);
        final ResourceStatus errorType = ResourceStatus.DB_ERROR;
        result.j(new Resource<>(ResourceStatus.ERROR, null, null, null, errorType, null));
    }
}
