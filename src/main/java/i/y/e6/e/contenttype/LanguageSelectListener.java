/*
 * Receives the language picked in the chooser sheet, applies it to the content type the activity
 * holds as pending, and continues to the guidelines or the editor.
 */
package i.y.e6.e.contenttype;

import com.lorredex.domain.content.Language;
import com.lorredex.ui.editor.contenttypechoose.ChooseContentTypeActivity;

import app.ui.buttondialog.LanguageChooserSheet2;

public final class LanguageSelectListener implements LanguageChooserSheet2.LanguageSelectedListener {

    public final ChooseContentTypeActivity activity;

    public LanguageSelectListener(ChooseContentTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected(Language language) {
        ChooseContentTypeActivity activity = this.activity;
        ContentType2 model = activity.pendingItem;
        if (model != null) {
            model.setLangId(language);
            activity.openGuidelinesOrEditor(model);
            return;
        }
        // With no pending item, throw null raises a NullPointerException.
        throw null;
    }
}
