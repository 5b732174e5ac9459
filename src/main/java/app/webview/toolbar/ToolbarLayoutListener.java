/*
 * Global layout listener that keeps the toolbar's isToolbarShown flag in step with its real
 * visibility after each layout pass.
 */
package app.webview.toolbar;

import android.view.ViewTreeObserver;

import net.dankito.richtexteditor.android.toolbar.EditorToolbar;

public final class ToolbarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditorToolbar toolbar;

    @Override
    public final void onGlobalLayout() {
        var toolbar = this.toolbar;
        var flag = toolbar.isShown();
        // The flag is written only when visibility has changed, so repeated layout passes with no
        // change leave it untouched.
        if (flag != toolbar.isToolbarShown) {
            toolbar.isToolbarShown = toolbar.isShown();
        }
    }

    public ToolbarLayoutListener(EditorToolbar toolbar) {
        super();
        this.toolbar = toolbar;
    }
}
