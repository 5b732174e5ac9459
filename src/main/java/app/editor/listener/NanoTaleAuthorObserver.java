/*
 * LiveData observer that passes each non-null CurrentUserHandle to the editor's setAuthorProfile.
 * Null emissions are ignored, so the last profile set stays.
 */
package app.editor.listener;

import app.profile.model.CurrentUserHandle;

import com.lorredex.ui.editor.screen.NanoTaleEditor;

import androidx.lifecycle.Observer;

public final class NanoTaleAuthorObserver implements Observer
{
    public final NanoTaleEditor editor;
    
    public NanoTaleAuthorObserver(final NanoTaleEditor editor) {
        this.editor = editor;
    }
    
    @Override
    public final void onChanged(final Object obj) {
        final NanoTaleEditor editor = this.editor;
        final CurrentUserHandle currentUserHandle = (CurrentUserHandle) obj;
        if (currentUserHandle != null) {
            editor.setAuthorProfile(currentUserHandle);
        }
    }
}
