package app.worker.loader;

import com.lorredex.apis.workers.EventLogWorker;

import app.content.model.NotificationEventType;
import app.content.model.UserRole;
import app.content.model2.StatsSummary;
import app.graphql.LogEventMutation;
import app.profile.model.ProfileType;
import app.profile.model.User;
import app.util.CoroutineUtils;

/**
 * For one stored user and event, sends a LogEventMutation and maps its result through
 * EventLogResultMapper.
 */
public final class EventLogChainMapper implements q.c.u.e<s.h<User, StatsSummary>, q.c.h> {
    public final int eventId;
    public final EventLogWorker worker;

    @Override
    public q.c.h apply(s.h<User, StatsSummary> pair) {
        i.a.a.a.k_2 details = i.a.a.a.k_2.b(pair.k.count4);
        NotificationEventType eventCategory = CoroutineUtils.toEventCategory(eventId);
        StatsSummary event = pair.k;
        int count2 = event.count2;
        int handleId = pair.j_2.userEntity.handleId;
        int count5 = event.count5;
        // 25 marks a writer; anything else is treated as a patron
        Integer code = (count5 != 11 ? count5 != 25 ? new ProfileType.Patron() : new ProfileType.Writer()
                : new ProfileType.Patron()).getCode();
        // For example, count5 = 25 gives WRITER only if ProfileType.Writer's getCode() returns 25;
        // a null code falls back to PATRON.
        UserRole userRole = code == null || code.intValue() != 25 ? UserRole.PATRON : UserRole.WRITER;
        // Both values are non-null here: the role is always one of the two constants.
        i.a.a.a.v.q_2.a(eventCategory, "eventCategory == null");
        i.a.a.a.v.q_2.a(userRole, "userType == null");
        LogEventMutation mutation = new LogEventMutation(count2, details, eventCategory, handleId, userRole);
        q.c.h logged = new EventLogPagingSource(worker, mutation).asObservable().g(new EventLogResultMapper(pair, eventId));
        q.c.u.d<Object> emptyConsumer = q.c.v.b.a.d;
        q.c.u.a emptyAction = q.c.v.b.a.c;
        // Only the error slot gets a handler from this package, CrashLogConsumer; the other slots
        // take the q.c.v.b.a values.
        return logged.d(emptyConsumer, CrashLogConsumer.INSTANCE, emptyAction, emptyAction);
    }

    public EventLogChainMapper(int eventId, EventLogWorker worker) {
        this.eventId = eventId;
        this.worker = worker;
    }
}
