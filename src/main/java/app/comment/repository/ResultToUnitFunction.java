package app.comment.repository;

import app.data.resource.Resource;

import l.r.j0;

/**
 * Each resource is posted as received. The return is always the fixed s.n_2.a, whatever the input.
 */
public final class ResultToUnitFunction implements q.c.u.e {
    public final j0 liveData;

    public ResultToUnitFunction(j0 liveData) {
        this.liveData = liveData;
    }

    @Override
    public final Object apply(Object obj) {
        this.liveData.j((Resource) obj);
        return s.n_2.a;
    }
}
