/*
 * Focus listener that hides the editor toolbar while the watched view has focus and shows it again
 * when focus leaves.
 */
package app.editor.listener;

import android.view.View;

import com.lorredex.ui.editor.screen.GeneralEditor;

public final class EditorFocusListener implements View.OnFocusChangeListener
{
    public final GeneralEditor editor;
    
    public EditorFocusListener(final GeneralEditor editor) {
        this.editor = editor;
    }
    
    @Override
    public final void onFocusChange(final View view, final boolean b) {
        final GeneralEditor editor = this.editor;
        final int default_FLAG = GeneralEditor.DEFAULT_FLAG;
        editor.setToolbarVisible(!b);
    }
}
