/*
 * Closes the content guidelines screen when done is tapped, reporting RESULT_OK (-1) to the
 * caller.
 */
package i.y.e6.e.contenttype;

import android.view.View;

import com.lorredex.ui.editor.contenttypechoose.ContentGuideLinesActivity;

public final class GuideLinesDoneClickListener implements View.OnClickListener {

    public final ContentGuideLinesActivity activity;

    public GuideLinesDoneClickListener(ContentGuideLinesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ContentGuideLinesActivity contentGuideLinesActivity = this.activity;
        contentGuideLinesActivity.setResult(-1);
        // finishAfterTransition plays any shared element return transition before the activity
        // finishes.
        contentGuideLinesActivity.finishAfterTransition();
    }
}
