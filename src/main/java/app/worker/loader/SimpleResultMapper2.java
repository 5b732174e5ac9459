package app.worker.loader;

import androidx.work.ListenableWorker;

import app.data.resource.Resource;
import app.util.CoroutineUtils;

public final class SimpleResultMapper2 implements q.c.u.e<Resource<Boolean>, ListenableWorker.a> {

    public static final SimpleResultMapper2 INSTANCE = new SimpleResultMapper2();

    @Override
    public ListenableWorker.a apply(Resource<Boolean> writersResource) {
        ListenableWorker.a result;
        // Same rule as SimpleResultMapper: success gives a.c whatever the data, a failure gives
        // a.b, and an error code is only logged.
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
