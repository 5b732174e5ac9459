/*
 * Maps the Resource from a logged event to a WorkManager result: failure gives retry with a
 * warning, success gives success with a debug line. Unlike ListenableResultMapper, success here
 * ignores the Boolean data, so a successful Resource holding false still counts as logged.
 */
package app.worker.loader;

import androidx.work.ListenableWorker;

import app.content.model2.StatsSummary;
import app.data.resource.Resource;
import app.profile.model.User;
import app.util.CoroutineUtils;

public final class EventLogResultMapper implements io.reactivex.functions.Function<Resource<Boolean>, ListenableWorker.Result> {
    public final kotlin.Pair<User, StatsSummary> state;
    /**
     * The event id; it is only used for log text, converted with toEventCategory.
     */
    public final int category;

    public EventLogResultMapper(kotlin.Pair<User, StatsSummary> state, int category) {
        this.state = state;
        this.category = category;
    }

    @Override
    public ListenableWorker.Result apply(Resource<Boolean> writersResource) {
        // Any non-success Resource, whatever its data, leads to retry; the Resource's own text is
        // appended to the warning.
        if (!writersResource.isSuccess()) {

            timber.log.Timber.w(
                    new StringBuilder().append("[Event [")
                            .append(state.getSecond().eventTypeId)
                            .append(" of category ").append(CoroutineUtils.toEventCategory(category)).append("]] Failed. Retyring ")
                            .append(writersResource).toString(), new Object[0]);

            return ListenableWorker.Result.retry();
        } else {
            timber.log.Timber.d(new StringBuilder().append("Event [")
                    .append(state.getSecond().eventTypeId)
                    .append(" of category ")
                    .append(CoroutineUtils.toEventCategory(category))
                    .append("] is LOGGED").toString(), new Object[0]);
            return ListenableWorker.Result.success();
        }
    }
}
