/*
 * On click, moves up one step in the navigation controller that owns the clicked view, not one
 * looked up from the activity.
 */
package app.ui.authoronboarding;

import android.view.View;

import com.lorredex.ui.editor.author_onboarding.AuthorOnBoardAcitivityAbout;

import java.util.Objects;

public final class NavigateUpListener implements View.OnClickListener {
    public final AuthorOnBoardAcitivityAbout activity;

    public NavigateUpListener(AuthorOnBoardAcitivityAbout activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AuthorOnBoardAcitivityAbout activity = this.activity;
        int staticFlag = AuthorOnBoardAcitivityAbout.STATIC_FLAG;
        // Only checks the captured activity; findNavController throws IllegalStateException if the
        // view has no navigation controller.
        Objects.requireNonNull(activity);
        androidx.navigation.Navigation.findNavController(view).navigateUp();
    }
}
