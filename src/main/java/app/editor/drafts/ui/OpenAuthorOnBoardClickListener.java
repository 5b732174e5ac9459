/*
 * Opens the author onboarding screen when the get-started button is tapped. An Intent targeting
 * AuthorOnBoardParent is built from the fragment's context and passed to NewDraftIntentLambda. It
 * is then started from the fragment with no activity options.
 */
package app.editor.drafts.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorredex.ui.editor.author_onboarding.AuthorOnBoardParent;
import com.lorredex.ui.editor.drafts.DraftsFragment;

public final class OpenAuthorOnBoardClickListener implements View.OnClickListener {

    public final DraftsFragment fragment;

    public OpenAuthorOnBoardClickListener(DraftsFragment draftsFragment) {
        this.fragment = draftsFragment;
    }

    @Override
    public final void onClick(View it) {
        DraftsFragment draftsFragment = this.fragment;
        NewDraftIntentLambda newDraftIntentLambda = NewDraftIntentLambda.INSTANCE;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Context requireContext = draftsFragment.requireContext();
        Intent intent = new Intent(requireContext, AuthorOnBoardParent.class);
        newDraftIntentLambda.invoke(intent);
        draftsFragment.startActivity(intent, null);
    }

}
