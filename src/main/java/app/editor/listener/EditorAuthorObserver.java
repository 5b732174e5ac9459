/*
 * LiveData observer that stores each non-null CurrentUserHandle in editor.presenter, where the
 * draft save reads it to build the author. A null emission keeps the previous presenter.
 */
package app.editor.listener;

import app.profile.model.CurrentUserHandle;

import com.lorredex.ui.editor.screen.GeneralEditor;

import androidx.lifecycle.Observer;

public final class EditorAuthorObserver implements Observer
{
    public final GeneralEditor editor;
    
    public EditorAuthorObserver(final GeneralEditor editor) {
        this.editor = editor;
    }
    
    @Override
    public final void onChanged(final Object obj) {
        final GeneralEditor editor = this.editor;
        final CurrentUserHandle currentUserHandle = (CurrentUserHandle) obj;
        final int default_FLAG = GeneralEditor.DEFAULT_FLAG;
        if (currentUserHandle != null) {
            editor.presenter = currentUserHandle;
        }
    }
}
