package app.draft.publish;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import com.lorredex.database.domain.DraftWithKeywords;

import l.r.j0;

public final class DraftSuccessCallback implements q.c.u.d
{
    public final j0 result;
    
    public DraftSuccessCallback(final j0 result) {
        super();
        this.result = result;
    }
    
    /**
     * Wraps the received draft in a SUCCESS Resource with no error fields and passes it to result.
     */
    @Override
    public final void a(final Object obj) {
        final j0 result = this.result;
        final DraftWithKeywords draftWithKeywords = (DraftWithKeywords) obj;
        result.j(new Resource<>(ResourceStatus.SUCCESS, draftWithKeywords, null, null, null));
    }
}
