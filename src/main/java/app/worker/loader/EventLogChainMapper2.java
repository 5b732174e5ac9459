package app.worker.loader;

public final class EventLogChainMapper2 implements q.c.u.e<i.a.a.e, q.c.h> {


    public static final EventLogChainMapper2 INSTANCE = new EventLogChainMapper2();

    @Override
    public q.c.h apply(i.a.a.e page) {
        // Each page feeds a new ContentPagingSource whose results map through SimpleResultMapper.
        return new ContentPagingSource(page).asObservable().g(SimpleResultMapper.INSTANCE);
    }
}
