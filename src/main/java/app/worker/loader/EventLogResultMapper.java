package app.worker.loader;

import androidx.work.ListenableWorker;

import app.content.model2.StatsSummary;
import app.data.resource.Resource;
import app.profile.model.User;
import app.util.CoroutineUtils;

/**
 * Turns the LogEventMutation result into a work result, logging the event's count2 and category
 * either way.
 */
public final class EventLogResultMapper implements q.c.u.e<Resource<Boolean>, ListenableWorker.a> {
    public final s.h<User, StatsSummary> state;
    public final int category;

    public EventLogResultMapper(s.h<User, StatsSummary> state, int category) {
        this.state = state;
        this.category = category;
    }

    @Override
    public ListenableWorker.a apply(Resource<Boolean> writersResource) {
        // A failure gives a.b and logs the whole resource. Success gives a.c whatever the Boolean
        // data holds, unlike ListenableResultMapper.
        if (!writersResource.isSuccess()) {

            z.a.a.d.m(
                    new StringBuilder().append("[Event [")
                            .append(state.k.count2)
                            .append(" of category ").append(CoroutineUtils.toEventCategory(category)).append("]] Failed. Retyring ")
                            .append(writersResource).toString(), new Object[0]);

            return new ListenableWorker.a.b();
        } else {
            z.a.a.d.a(new StringBuilder().append("Event [")
                    .append(state.k.count2)
                    .append(" of category ")
                    .append(CoroutineUtils.toEventCategory(category))
                    .append("] is LOGGED").toString(), new Object[0]);
            return new ListenableWorker.a.c();
        }
    }
}
