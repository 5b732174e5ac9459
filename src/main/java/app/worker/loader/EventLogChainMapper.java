/*
 * Takes the user and StatsSummary loaded by EventLoadCallable, builds a LogEventMutation from
 * them, runs it through EventLogPagingSource and maps the outcome to a WorkManager result with
 * EventLogResultMapper. The eventId given at construction picks the event category and is passed
 * on for log text.
 */
package app.worker.loader;

import com.lorredex.apis.workers.EventLogWorker;

import app.content.model.NotificationEventType;
import app.content.model.UserRole;
import app.content.model2.StatsSummary;
import app.graphql.LogEventMutation;
import app.profile.model.ProfileType;
import app.profile.model.User;
import app.util.CoroutineUtils;

public final class EventLogChainMapper implements io.reactivex.functions.Function<kotlin.Pair<User, StatsSummary>, io.reactivex.Observable<androidx.work.ListenableWorker.Result>> {
    public final int eventId;
    public final EventLogWorker worker;

    @Override
    public io.reactivex.Observable<androidx.work.ListenableWorker.Result> apply(kotlin.Pair<User, StatsSummary> pair) {
        // contentId goes in via fromNullable, so a null content id is still sent as a set value.
        com.apollographql.apollo.api.Input details = com.apollographql.apollo.api.Input.fromNullable(pair.getSecond().contentId);
        NotificationEventType eventCategory = CoroutineUtils.toEventCategory(eventId);
        StatsSummary event = pair.getSecond();
        int count2 = event.eventTypeId;
        int handleId = pair.getFirst().getUserEntity().userHandleId;
        // userType 25 selects ProfileType25; 11 and every other value, for example 3, select
        // ProfileType11.
        int count5 = event.userType;
        // 25 marks a writer; anything else is treated as a patron
        Integer code = (count5 != 11 ? count5 != 25 ? new ProfileType.ProfileType11() : new ProfileType.ProfileType25()
                : new ProfileType.ProfileType11()).getTypeId();
        // The role comes from the chosen type's getTypeId, not from userType directly; a null
        // typeId also yields PATRON because the null test runs before intValue().
        UserRole userRole = code == null || code.intValue() != 25 ? UserRole.PATRON : UserRole.WRITER;
        com.apollographql.apollo.api.internal.Utils.checkNotNull(eventCategory, "eventCategory == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(userRole, "userType == null");
        // Arguments follow the mutation's constructor: eventTypeId, content details, category, the
        // user's handle id, role.
        LogEventMutation mutation = new LogEventMutation(count2, details, eventCategory, handleId, userRole);
        io.reactivex.Observable logged = new EventLogPagingSource(worker, mutation).performCall().map(new EventLogResultMapper(pair, eventId)).toObservable();
        // Only errors get a handler, CrashLogConsumer.
        return logged.doOnError(CrashLogConsumer.INSTANCE);
    }

    public EventLogChainMapper(int eventId, EventLogWorker worker) {
        this.eventId = eventId;
        this.worker = worker;
    }
}
