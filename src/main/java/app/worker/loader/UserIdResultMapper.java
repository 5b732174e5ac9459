/*
 * Maps the Resource from a profile save to a WorkManager result, returning the user id as output
 * data on success and retry on failure.
 */
package app.worker.loader;

import androidx.work.ListenableWorker;

import app.data.resource.Resource;
import app.util.CoroutineUtils;

import java.util.HashMap;

public final class UserIdResultMapper implements io.reactivex.functions.Function<Resource<Integer>, ListenableWorker.Result> {

    public static final UserIdResultMapper INSTANCE = new UserIdResultMapper();

    @Override
    @SuppressWarnings("ConstantConditions")
    public ListenableWorker.Result apply(Resource<Integer> writersResource) {
        ListenableWorker.Result result;
        if (writersResource.isSuccess()) {
            if (writersResource.getErrorCodeResponse() != null) {
                CoroutineUtils.logWhy(writersResource.getErrorCodeResponse());
            }

            final HashMap<String, Integer> outputMap = new HashMap<>();
            // A null id is stored as 0, so the output key is set on every success; for example
            // data 15 gives 15, and null gives 0.
            outputMap.put("com.muuzzer_wq.android.apps.readers_writers.community.userId", writersResource.data == null? 0 : writersResource.data);
            final androidx.work.Data output = new androidx.work.Data(outputMap);
            androidx.work.Data.toByteArrayInternal(output);
            // Success returns here with the output, so result is only ever assigned on the retry
            // path.
            return ListenableWorker.Result.success(output);
        } else {
            result = ListenableWorker.Result.retry();
        }
        return result;
    }
}
