package app.editor.listener;

import app.profile.model.CurrentUserHandle;

import com.lorredex.ui.editor.screen.NanoTaleEditor;

import l.r.k0;

public final class NanoTaleAuthorObserver implements k0
{
    public final NanoTaleEditor editor;
    
    public NanoTaleAuthorObserver(final NanoTaleEditor editor) {
        this.editor = editor;
    }
    
    /**
     * Keeps the last non-null handle in authorProfile. Null emissions leave the earlier value in
     * place.
     */
    @Override
    public final void a(final Object obj) {
        final NanoTaleEditor editor = this.editor;
        final CurrentUserHandle currentUserHandle = (CurrentUserHandle) obj;
        final int zero = NanoTaleEditor.ZERO;
        if (currentUserHandle != null) {
            editor.authorProfile = currentUserHandle;
        }
    }
}
