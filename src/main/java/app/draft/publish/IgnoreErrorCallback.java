/*
 * Stateless error consumer shared through one static INSTANCE.
 */
package app.draft.publish;

import app.data.resource.ResourceStatus;

public final class IgnoreErrorCallback implements io.reactivex.functions.Consumer
{
    public static final IgnoreErrorCallback INSTANCE;
    
    static {
        INSTANCE = new IgnoreErrorCallback();
    }
    
    // The error is not reported anywhere
    @Override
    public final void accept(final Object obj) {
        // A non-Throwable argument fails this cast with ClassCastException.
        final Throwable t = (Throwable) obj;
        final ResourceStatus error = ResourceStatus.ERROR;
    }
}
