/*
 * Click listener that runs the editor's control animation and then starts edit mode, always in
 * that order.
 */
package app.editor.listener;

import android.view.View;

import com.lorredex.ui.editor.screen.NanoTaleEditor;

public final class NanoTaleClickListener implements View.OnClickListener
{
    public final NanoTaleEditor editor;
    
    public NanoTaleClickListener(final NanoTaleEditor editor) {
        this.editor = editor;
    }
    
    @Override
    public final void onClick(final View view) {
        final NanoTaleEditor editor = this.editor;
        editor.animateControls();
        editor.startEditMode();
    }
}
