package app.worker.loader;

import androidx.work.ListenableWorker;

import app.data.resource.Resource;
import app.util.CoroutineUtils;

import java.util.HashMap;

public final class UserIdResultMapper implements q.c.u.e<Resource<Integer>, ListenableWorker.a> {

    public static final UserIdResultMapper INSTANCE = new UserIdResultMapper();

    @Override
    @SuppressWarnings("ConstantConditions")
    public ListenableWorker.a apply(Resource<Integer> writersResource) {
        ListenableWorker.a result;
        // On success an error code is logged but does not change the outcome; a failure returns
        // a.b with no output data.
        if (writersResource.isSuccess()) {
            if (writersResource.errorCodeResponse != null) {
                CoroutineUtils.logWhy(writersResource.errorCodeResponse);
            }

            final HashMap<String, Integer> outputMap = new HashMap<>();
            // Null data is written as 0, so a reader of this key cannot tell a missing id from id
            // 0.
            outputMap.put("com.muuzzer_wq.android.apps.readers_writers.community.userId", writersResource.data == null? 0 : writersResource.data);
            final l.l0.f output = new l.l0.f(outputMap);
            l.l0.f.e(output);
            return new ListenableWorker.a.c(output);
        } else {
            result = new ListenableWorker.a.b();
        }
        return result;
    }
}
