/*
 * Turns each appreciate-content ApolloCall into a Flowable of WorkManager results: a new
 * AppreciateContentFlow runs the call with null executors, and ListenableResultMapper maps each
 * Resource it emits to success or retry. One instance holds one worker and can be applied to many
 * calls.
 */
package app.worker.loader;

import com.lorredex.apis.workers.AppreciateContentWorker2;
import androidx.work.ListenableWorker;
import app.graphql.AppreciateContentMutation;
import com.apollographql.apollo.ApolloCall;
import io.reactivex.Flowable;

public final class AppreciateContentMapper implements io.reactivex.functions.Function<ApolloCall<AppreciateContentMutation.AppreciateContentData>, Flowable<ListenableWorker.Result>> {

    public final AppreciateContentWorker2 worker;

    public AppreciateContentMapper(AppreciateContentWorker2 worker) {
        this.worker = worker;
    }

    @Override
    public Flowable<ListenableWorker.Result> apply(ApolloCall<AppreciateContentMutation.AppreciateContentData> page) {
        return new AppreciateContentFlow(this.worker, null, page).performCall().map(ListenableResultMapper.INSTANCE);
    }
}
