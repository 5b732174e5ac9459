/*
 * Stores the observed user on the parent activity, then removes every observer the activity
 * registered on userData, this one included, so only the first value delivered is kept.
 */
package app.ui.authoronboarding;

import com.lorredex.ui.editor.author_onboarding.AuthorOnBoardParent;

import app.profile.model.User;
import androidx.lifecycle.Observer;

public final class ParentDataObserver implements Observer {
    public final AuthorOnBoardParent activity;

    public ParentDataObserver(AuthorOnBoardParent activity) {
        this.activity = activity;
    }

    @Override // l.r.k0
    public final void onChanged(Object obj) {
        AuthorOnBoardParent activity = this.activity;
        // A null value is stored too, clearing any previous user.
        activity.currentUser = (User) obj;
        activity.getViewModel().userData.removeObservers(activity);
    }
}
