/*
 * Pauses the stories progress bar while a finger is on the highlight and lets the running
 * segment's animation continue when the finger lifts. The touch is always consumed.
 */
package app.highlights.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.highlights.progress.PausableProgress;

import com.lorredex.ui.highlights.uielements.HighlightFragment;
import com.lorredex.ui.highlights.util.StoriesProgressView;

public final class HighlightTouchListener implements View.OnTouchListener {

    public final HighlightFragment fragment;

    public HighlightTouchListener(HighlightFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returning true for every action consumes DOWN, so the view goes on to receive the UP that
     * resumes the bar. Actions other than DOWN and UP, including MOVE and CANCEL, change nothing.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                // Resume the progress bar that is currently running.
                StoriesProgressView progressView = fragment.getBinding().progressBar;
                int current = progressView.current;
                // A negative current index skips the lookup, so progressBars.get is never called
                // with a negative index.
                if (current >= 0) {
                    PausableProgress.PausableScaleAnimation animation = progressView.progressBars.get(current).animation;
                    if (animation != null) {
                        // Clearing the flag on the current segment's animation alone lets it run
                        // again; other segments are left as they are.
                        animation.paused = false;
                    }
                }
            }
        } else {
            fragment.getBinding().progressBar.pause();
        }
        return true;
    }
}
