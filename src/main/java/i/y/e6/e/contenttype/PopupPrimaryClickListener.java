/*
 * Forwards a tap on a content type's primary popup control to the adapter's listener as a request
 * for that type's info; when no listener is set, the tap does nothing.
 */
package i.y.e6.e.contenttype;

import android.view.View;

public final class PopupPrimaryClickListener implements View.OnClickListener {

    public final ContentTypeAdapter presenter;

    public final ContentType2 contentType;

    public PopupPrimaryClickListener(ContentTypeAdapter presenter, ContentType2 contentType) {
        this.presenter = presenter;
        this.contentType = contentType;
    }

    @Override
    public final void onClick(View view) {
        ContentTypeAdapter adapter = this.presenter;
        ContentType2 model = this.contentType;
        // The listener is looked up at click time, so one attached after binding still receives
        // the call.
        ContentTypeAdapter.ContentTypeListener contentTypeListener = adapter.listener;
        if (contentTypeListener != null) {
            contentTypeListener.onContentInfoClicked(model);
        }
    }
}
