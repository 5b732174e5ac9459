package app.comment.repository;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import l.r.j0;

import z.a.a;

/**
 * The throwable is logged under "[Fetch single]" and is not put into the ERROR resource, whose
 * other fields are all null.
 */
public final class FetchErrorConsumer implements q.c.u.d {
    public final j0 liveData;

    public FetchErrorConsumer(j0 liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void a(Object o) {
        Throwable th = (Throwable) o;
        a.d.f(th, "[Fetch single]", new Object[0]);
        this.liveData.j(new Resource<>(ResourceStatus.ERROR, null, null, null, null));
    }
}
