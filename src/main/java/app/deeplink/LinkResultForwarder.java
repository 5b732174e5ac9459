/*
 * Success callback for building a short dynamic link. It casts the result to ShortDynamicLink and
 * passes its short link URI to the one-argument callback.
 */
package app.deeplink;

import com.google.firebase.dynamiclinks.ShortDynamicLink;

import kotlin.jvm.functions.Function1;

public final class LinkResultForwarder implements com.google.android.gms.tasks.OnSuccessListener {
    @Override
    public final void onSuccess(Object it) {

        callback.invoke(((ShortDynamicLink) it).getShortLink());
    }

    public final Function1 callback;

    public LinkResultForwarder(
            Function1 callback) {

        this.callback = callback;
    }
}
