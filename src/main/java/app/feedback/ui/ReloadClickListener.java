/*
 * Delegates a click to closeScreen() on the BaseToolbarActivity it was built with, ignoring which
 * view was clicked.
 */
package app.feedback.ui;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final BaseToolbarActivity screen;

    @Override
    public final void onClick(View view) {
        BaseToolbarActivity context = this.screen;
        int noId = BaseToolbarActivity.NO_ID;
        context.closeScreen();
    }

    public ReloadClickListener(BaseToolbarActivity screen) {
        this.screen = screen;
    }
}
