package app.worker.loader;

import androidx.work.ListenableWorker;

import app.data.resource.Resource;
import app.util.CoroutineUtils;

public final class SimpleResultMapper implements q.c.u.e<Resource<Boolean>, ListenableWorker.a> {

    public static final SimpleResultMapper INSTANCE = new SimpleResultMapper();

    @Override
    public ListenableWorker.a apply(Resource<Boolean> writersResource) {
        ListenableWorker.a result;
        // Success gives a.c even with false or null data, and a returned error code is only
        // logged. A failure gives a.b.
        if (writersResource.isSuccess()) {
            if (writersResource.errorCodeResponse != null) {
                CoroutineUtils.logWhy(writersResource.errorCodeResponse);
            }
            result = new ListenableWorker.a.c();
        } else {
            result = new ListenableWorker.a.b();
        }
        return result;
    }
}
