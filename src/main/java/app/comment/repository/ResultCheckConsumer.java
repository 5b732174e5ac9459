package app.comment.repository;

import app.data.resource.Resource;
import app.data.resource.ResourceStatus;

import l.r.j0;

/**
 * A success passes through unchanged. Any other resource is replaced by a fresh ERROR resource
 * with all other fields null, which drops its original data.
 */
public final class ResultCheckConsumer implements q.c.u.d {
    public final j0 liveData;

    public ResultCheckConsumer(j0 liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void a(Object o) {
        Resource resource = (Resource) o;
        if (!resource.isSuccess()) {
            this.liveData.j(new Resource<>(ResourceStatus.ERROR, null, null, null, null));
        } else {
            this.liveData.j(resource);
        }
    }
}
