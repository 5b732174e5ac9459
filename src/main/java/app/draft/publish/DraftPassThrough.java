package app.draft.publish;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import com.lorredex.database.domain.DraftWithKeywords;

import l.r.j0;

public final class DraftPassThrough implements q.c.u.e
{
    public final j0 result;
    
    public DraftPassThrough(final j0 result) {
        super();
        this.result = result;
    }
    
    /**
     * Sends a SUCCESS Resource for the draft to result as a side effect. It returns the same draft
     * so the chain goes on.
     */
    @Override
    public final Object apply(final Object obj) {
        final j0 result = this.result;
        final DraftWithKeywords draftWithKeywords = (DraftWithKeywords) obj;
        result.j(new Resource<>(ResourceStatus.SUCCESS, draftWithKeywords, null, null, null));
        return draftWithKeywords;
    }
}
