/*
 * Finishes the SimpleToolbarActivity it holds whenever the bound view is clicked; the clicked view
 * itself is ignored.
 */
package app.feedback.ui;

import android.app.Activity;
import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final SimpleToolbarActivity activity;

    public FinishClickListener(SimpleToolbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity context = activity;
        int noId = SimpleToolbarActivity.NO_ID;
        context.finish();
    }
}
