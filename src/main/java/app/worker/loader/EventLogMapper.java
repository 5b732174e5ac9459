package app.worker.loader;

public final class EventLogMapper implements q.c.u.e<i.a.a.e, q.c.h> {

    public static final EventLogMapper INSTANCE = new EventLogMapper();

    @Override
    public q.c.h apply(i.a.a.e page) {
        // Each page feeds a new ItemCountSource whose results map through UserIdResultMapper.
        return new ItemCountSource(page).asObservable().g(UserIdResultMapper.INSTANCE);
    }
}
