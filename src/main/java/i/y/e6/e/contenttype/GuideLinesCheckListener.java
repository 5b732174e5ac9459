/*
 * Saves the guidelines checkbox choice to the app's default shared preferences each time the box
 * changes. For example, checking the box writes dont_show_again_content_guidelines = false, and
 * unchecking it writes true.
 */
package i.y.e6.e.contenttype;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.lorredex.ui.editor.contenttypechoose.ContentGuideLinesActivity;

public final class GuideLinesCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ContentGuideLinesActivity activity;

    public GuideLinesCheckListener(ContentGuideLinesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        ContentGuideLinesActivity contentGuideLinesActivity = this.activity;
        SharedPreferences.Editor editor;
        // The stored flag is the inverse of the checked state
        if (b) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the callback does not wait on storage.
            editor = contentGuideLinesActivity.getApplicationContext().getSharedPreferences("shared_preferences_default", 0).edit();
            editor.putBoolean("dont_show_again_content_guidelines", false);
            editor.apply();
            return;
        }
        editor = contentGuideLinesActivity.getApplicationContext().getSharedPreferences("shared_preferences_default", 0).edit();
        editor.putBoolean("dont_show_again_content_guidelines", true);
        editor.apply();
    }
}
