/*
 * Reacts to system UI visibility changes on the highlight screen. Each time the status bar leaves
 * fullscreen, it launches a coroutine in the activity's lifecycle scope that runs
 * RestoreFullscreenBlock for the window.
 */
package app.highlights.listeners;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lorredex.ui.highlights.uielements.HighlightActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HighlightFullscreenListener implements View.OnSystemUiVisibilityChangeListener {

    public final HighlightActivity activity;

    public final Window window;

    public HighlightFullscreenListener(HighlightActivity activity, Window window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Only reacts once the fullscreen flag has been cleared.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // Launching in the lifecycle scope ties the coroutine to the activity, so it is
            // cancelled when the activity is destroyed. CoroutineStart.DEFAULT schedules it at
            // once, and a fresh coroutine starts on every qualifying change.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new RestoreFullscreenBlock(window, null));
        }
    }
}
