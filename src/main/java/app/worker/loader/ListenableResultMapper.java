/*
 * Maps a Resource<Boolean> to success only when it succeeded and carries true; a failed Resource,
 * or a successful one holding false or null, gives retry.
 */
package app.worker.loader;

import androidx.work.ListenableWorker;

import app.data.resource.Resource;

public final class ListenableResultMapper implements io.reactivex.functions.Function<Resource<Boolean>, ListenableWorker.Result> {

    public static final ListenableResultMapper INSTANCE = new ListenableResultMapper();

        @SuppressWarnings("ConstantConditions")
        @Override
        public ListenableWorker.Result apply(Resource<Boolean> writersResource) {
            // The null test comes before unboxing, so null data gives retry instead of a
            // NullPointerException.
            if (writersResource.isSuccess() && writersResource.data != null && writersResource.data) {
                return ListenableWorker.Result.success();
            } else {
                return ListenableWorker.Result.retry();
            }
        }
    }
