package app.editor.content2;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import l.r.j0;

import q.c.u.d;

/**
 * Called with an object that it ignores; every call resets the state to a LOADING Resource with no
 * data.
 */
public final class LoadingStateCallback implements d {
    public final j0 state;

    @Override
    public final void a(Object disposable) {
        j0 state = this.state;
        // All other Resource fields are null, so no earlier payload or error is carried into the
        // LOADING state.
        state.m(new Resource<Object>(ResourceStatus.LOADING, null, null, null, null));
    }

    public LoadingStateCallback(j0 state) {
        this.state = state;
    }
}
