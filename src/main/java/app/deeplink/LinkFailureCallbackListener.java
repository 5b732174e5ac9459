/*
 * Failure callback for building a short dynamic link. It logs the exception, then runs the
 * no-argument callback, which never sees the exception itself.
 */
package app.deeplink;

import kotlin.jvm.functions.Function0;
import timber.log.Timber;

public final class LinkFailureCallbackListener implements com.google.android.gms.tasks.OnFailureListener {
    @Override
    public final void onFailure(Exception it) {
        Timber.e(it,"Dyanmic Link generation failed");
        callback.invoke();
    }

    public final Function0 callback;

    public LinkFailureCallbackListener(
            Function0 callback) {

        this.callback = callback;
    }
}
