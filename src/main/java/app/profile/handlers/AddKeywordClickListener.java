/*
 * Click handler on the edit-profile screen that opens AddKeywordActivity with the currently
 * selected keywords and expects a result back.
 */
package app.profile.handlers;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.lorredex.ui.keywordsearch.AddKeywordActivity;
import com.lorredex.ui.profile.activity.EditProfileActivity;

import java.util.ArrayList;

public final class AddKeywordClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public AddKeywordClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, AddKeywordActivity.class);
        // The selection is copied into an ArrayList because putParcelableArrayListExtra only takes
        // that type; the extra key has to match the one the opened screen reads.
        intent.putParcelableArrayListExtra(
                "com.muuzzer_wq.android.apps.readers_writers.community.keyword_list",
                new ArrayList<>(activity.selectedKeywords)
        );
        // Request code 21 comes back to this activity's onActivityResult, and the scene-transition
        // bundle lets shared views animate into the new screen.
        activity.startActivityForResult(
                intent,
                21,
                ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
        );
    }
}
