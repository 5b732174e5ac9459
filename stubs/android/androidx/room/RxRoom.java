/*
 * Stand-in for room-rxjava2's RxRoom, whose versions that fit this build's Room are not served:
 * only the member the app's generated DAOs call. createSingle runs the query when subscribed and
 * emits its result, or an EmptyResultSetException-style error when the query gave nothing.
 */
package androidx.room;

import io.reactivex.Single;
import java.util.concurrent.Callable;

public class RxRoom {
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                T result = callable.call();
                if (result == null) {
                    emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
                } else {
                    emitter.onSuccess(result);
                }
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
