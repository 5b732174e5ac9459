/*
 * Adapts one appreciate-content ApolloCall to the DatabaseLoader pipeline: createCall turns the
 * call into a Flowable, processResponse pulls the appreciate flag out of the response data, and
 * shouldFetch and isStale fix the loader's decisions. Only the ApolloCall is kept as a field.
 */
package app.worker.loader;

import androidx.annotation.Nullable;

import com.lorredex.apis.workers.AppreciateContentWorker2;

import app.content.ui.AppExecutors;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import app.data.resource.DatabaseLoader;
import app.graphql.AppreciateContentMutation;

/**
 * Sends the appreciate-content mutation to remote; always fetches.
 */
public class AppreciateContentFlow extends DatabaseLoader<AppreciateContentMutation.AppreciateContentData, Boolean> {
    public final ApolloCall<AppreciateContentMutation.AppreciateContentData> contentEvent;

    public AppreciateContentFlow(final AppreciateContentWorker2 worker, final AppExecutors appExecutors, final ApolloCall<AppreciateContentMutation.AppreciateContentData> contentEvent) {
        super(null);
        this.contentEvent = contentEvent;
    }

    @Override
    public Flowable<Response<AppreciateContentMutation.AppreciateContentData>> createCall() {
        // Rx2Apollo emits the call's responses as an Observable; BUFFER holds every emission until
        // downstream requests it.
        return Rx2Apollo.from(this.contentEvent).toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    public Boolean processResponse(Operation.Data appCompatResponse) {
        // Casts to AppreciateContentData, so any other Data type throws ClassCastException.
        return ((AppreciateContentMutation.AppreciateContentData) appCompatResponse).appreciate;
    }

    @Override
    public boolean shouldFetch(@Nullable Boolean data) {
        // Returns true for any cached value, null included.
        return true;
    }

    @Override
    public boolean isStale() {
        return false;
    }
}
