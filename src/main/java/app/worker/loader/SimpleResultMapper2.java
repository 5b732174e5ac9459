/*
 * Applies the same success-or-retry rule as SimpleResultMapper, but to a Resource of any data
 * type, which is what lets PointsChainMapper use it. The data is never read; only isSuccess and
 * the error-code response matter.
 */
package app.worker.loader;

import androidx.work.ListenableWorker;

import app.data.resource.Resource;
import app.util.CoroutineUtils;

public final class SimpleResultMapper2 implements io.reactivex.functions.Function<Resource<?>, ListenableWorker.Result> {

    public static final SimpleResultMapper2 INSTANCE = new SimpleResultMapper2();

    @Override
    public ListenableWorker.Result apply(Resource<?> writersResource) {
        ListenableWorker.Result result;
        if (writersResource.isSuccess()) {
            if (writersResource.getErrorCodeResponse() != null) {
                CoroutineUtils.logWhy(writersResource.getErrorCodeResponse());
            }
            result = ListenableWorker.Result.success();
        } else {
            result = ListenableWorker.Result.retry();
        }
        return result;
    }
}
