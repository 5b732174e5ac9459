/*
 * Click listener for one toolbar item. It runs the editor session's click handler if one is set,
 * then the session's finish callback if one is set. It then notifies each of the toolbar's
 * command-invoked listeners with that session.
 */
package app.webview.toolbar;

import android.view.View;

import net.dankito.richtexteditor.android.toolbar.EditorToolbar;

import app.command.EditorSession;

public final class ToolbarItemClickListener implements View.OnClickListener {
    public final EditorToolbar toolbar;
    public final EditorSession editor;

    @Override
    public final void onClick(View view) {
        var toolbar = this.toolbar;
        var head = this.editor;
        var handler = head.nameClickHandler;
        // The handler and the finish callback are each optional, and a null one is skipped.
        if (handler != null) {
            head.runHandler(handler);
        }
        var tail = head.onFinished;
        if (tail != null) {
            tail.invoke();
        }
        var list = toolbar.commandInvokedListeners;
        // Listeners are called in list order, after the session's own handler and callback have
        // run.
        for (var it = list.iterator(); it.hasNext();) {
            it.next().invoke(head);
        }
    }

    public ToolbarItemClickListener(EditorToolbar toolbar, EditorSession editor) {
        super();
        this.toolbar = toolbar;
        this.editor = editor;
    }
}
