/*
 * Starts ObneToActivity when its button is tapped, animating from the activity's obneToFab. The
 * activity's binding must already be set, or requireNonNull throws. The intent is passed through
 * EmptyIntentHandler before it is started with the transition options.
 */
package i.y.e6.e.contenttype;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.lorredex.ui.editor.contenttypechoose.ChooseContentTypeActivity;
import com.lorredex.ui.obneto.screen.ObneToActivity;

import app.ui.binding.StoryTilesBinding;

import java.util.Objects;

public final class OpenObneToClickListener implements View.OnClickListener {

    public final ChooseContentTypeActivity activity;

    public OpenObneToClickListener(ChooseContentTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ChooseContentTypeActivity activity = this.activity;
        StoryTilesBinding binding = activity.binding;
        Objects.requireNonNull(binding);
        // Shared element transition into the word prompt screen
        Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, binding.obneToFab, "shared_element_end_root").toBundle();
        EmptyIntentHandler handler = EmptyIntentHandler.INSTANCE;
        Intent intent = new Intent(activity, ObneToActivity.class);
        handler.invoke(intent);
        activity.startActivity(intent, bundle);
    }
}
