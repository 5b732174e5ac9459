/*
 * Fills the content-type info sheet with the title, description and character-limit text of one
 * content type. As a Runnable it can be posted to run after the dialog fragment's view exists.
 */
package i.y.e6.e.contenttype;

import android.view.View;
import android.widget.TextView;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.editor.contenttypechoose.ChooseContentTypeActivity;

import app.ui.buttondialog.ActionDialogFragment;

public final class ContentTypePopupUpdater implements Runnable {

    public final ActionDialogFragment fragment;

    public final ContentType2 contentType;

    public ContentTypePopupUpdater(ActionDialogFragment fragment, ContentType2 contentType) {
        this.fragment = fragment;
        this.contentType = contentType;
    }

    @Override
    public final void run() {
        ActionDialogFragment localCopy = this.fragment;
        ContentType2 model = this.contentType;
        View sheetView = localCopy.getView();
        // getView is null before the view is created or after it is destroyed; in that case the
        // run leaves the sheet untouched instead of throwing.
        if (sheetView != null) {
            ((TextView) sheetView.findViewById(R.id.contenttype_popup_title)).setText(model.title);
            ((TextView) sheetView.findViewById(R.id.contenttype_popup_description)).setText(model.subTitle);
            ((TextView) sheetView.findViewById(R.id.contenttype_popup_char_limit)).setText(model.charLimit);
        }
    }
}
