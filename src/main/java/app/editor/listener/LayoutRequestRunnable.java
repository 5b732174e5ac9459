/*
 * Runnable that asks the main text field to lay itself out again. It throws NullPointerException
 * if the editor binding is null when it runs.
 */
package app.editor.listener;

import com.lorredex.ui.editor.screen.NanoTaleEditor;

import app.ui.binding.EditModeBinding;

import java.util.Objects;

public final class LayoutRequestRunnable implements Runnable
{
    public final NanoTaleEditor editor;
    
    public LayoutRequestRunnable(final NanoTaleEditor editor) {
        this.editor = editor;
    }
    
    @Override
    public final void run() {
        final EditModeBinding binding = this.editor.binding;
        Objects.requireNonNull(binding);
        binding.nanoTalePseudoEt.requestLayout();
    }
}
