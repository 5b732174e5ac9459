/*
 * Runnable that copies the editor's draft main content and title into the two text fields. The
 * editor can post it to run later.
 */
package app.editor.listener;

import android.widget.TextView;

import com.lorredex.ui.editor.screen.NanoTaleEditor;

import app.ui.binding.EditModeBinding;

import java.util.Objects;

public final class EditorTextRefreshRunnable implements Runnable
{
    public final NanoTaleEditor editor;
    
    public EditorTextRefreshRunnable(final NanoTaleEditor editor) {
        this.editor = editor;
    }
    
    @Override
    public final void run() {
        final NanoTaleEditor editor = this.editor;
        final EditModeBinding binding = editor.binding;
        // Each binding read is checked, so a binding cleared in between throws
        // NullPointerException instead of writing a field.
        Objects.requireNonNull(binding);
        // EDITABLE buffer type lets the user change the restored text in place.
        binding.nanoTalePseudoEt.setText(editor.getDraft().getMainContent(), TextView.BufferType.EDITABLE);
        final EditModeBinding binding2 = editor.binding;
        Objects.requireNonNull(binding2);
        binding2.snippetEditorTitleEt.setText(editor.getDraft().getTitle());
    }
}
