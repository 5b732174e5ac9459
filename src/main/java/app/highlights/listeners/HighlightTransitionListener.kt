package app.highlights.listeners

import android.transition.Transition
import android.view.WindowManager
import com.lorredex.ui.highlights.uielements.HighlightActivity
import ui.transition.TransitionListenerBase

/**
 * When the activity transition is finished the window is marked secure and starts listening to system UI changes
 */
class HighlightTransitionListener(private val activity: HighlightActivity) :
    TransitionListenerBase() {
    /**
     * Runs once the activity transition ends, so the secure flag and the visibility listener are
     * not in place during the animation.
     */
    override fun onTransitionEnd(transition: Transition) {
        // Activity transition is finished
        // Keep the content out of screenshots and screen recordings
        val window = activity.window
        val flags = WindowManager.LayoutParams.FLAG_SECURE
        // Passing the same value as flags and mask sets only FLAG_SECURE and leaves other window
        // flags untouched.
        window.setFlags(flags, flags)
        // Set listener to ui change;
        window.decorView.setOnSystemUiVisibilityChangeListener(HighlightFullscreenListener(activity, window))
    }

}
