/*
 * Maps a Resource<Boolean> to success whenever it succeeded, whatever its data, and to retry
 * otherwise. An error-code response on a successful Resource is passed to CoroutineUtils.logWhy
 * but does not change the outcome.
 */
package app.worker.loader;

import androidx.work.ListenableWorker;

import app.data.resource.Resource;
import app.util.CoroutineUtils;

public final class SimpleResultMapper implements io.reactivex.functions.Function<Resource<Boolean>, ListenableWorker.Result> {

    public static final SimpleResultMapper INSTANCE = new SimpleResultMapper();

    @Override
    public ListenableWorker.Result apply(Resource<Boolean> writersResource) {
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
