package app.worker.loader;

import androidx.annotation.Nullable;

import com.lorredex.apis.workers.AppreciateContentWorker;

import app.content.ui.AppExecutors;
import app.data.resource.DatabaseLoader;
import app.graphql.AppreciateContentMutation;

/**
 * Sends the appreciate-content mutation to remote; always fetches.
 */
public class AppreciateContentFlow extends DatabaseLoader<Boolean, AppreciateContentMutation.AppreciateContentData, Boolean> {
    public final i.a.a.b contentEvent;

    public AppreciateContentFlow(final AppreciateContentWorker worker, final AppExecutors appExecutors, final i.a.a.b contentEvent) {
        // The worker and appExecutors arguments are not stored, and the superclass receives null.
        super(null);
        this.contentEvent = contentEvent;
    }

    @Override
    public q.c.h<i.a.a.a.q_2<AppreciateContentMutation.AppreciateContentData>> createCall() {
        // The call is built from contentEvent alone.
        return l.f0.w_2.o(this.contentEvent);
    }

    @Override
    public Boolean processResponse(i.a.a.a.n_2.a appCompatResponse) {
        // The result is the appreciate field of the response, cast to AppreciateContentData.
        return ((AppreciateContentMutation.AppreciateContentData) appCompatResponse).appreciate;
    }

    @Override
    public boolean shouldFetch(@Nullable Boolean data) {
        // Returns true for any data, including null.
        return true;
    }

    @Override
    public boolean isStale() {
        return false;
    }
}
