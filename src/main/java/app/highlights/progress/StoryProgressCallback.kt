/*
 * Each instance is tied to one bar index: onStart records it as the view's current bar, and onEnd
 * uses the view's shared reverse flag, current index and bar list to restart a previous bar, start
 * the next one or finish the row.
 */
package app.highlights.progress

import android.view.View
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.highlights.util.StoriesProgressView

// Callback of each progress bar of a StoriesProgressView: when a bar ends it either
// goes back to the previous item or advances to the next one
class StoryProgressCallback(
    private val view: StoriesProgressView,
    private val index: Int
) : PausableProgress.ProgressCallback {

    override fun onEnd() {
        if (view.reverse) {
            // Called before the bounds check, so it receives -1 when the first bar ends in
            // reverse.
            view.listener?.onStoryShown(view.current - 1)

            if (view.current - 1 >= 0) {
                val bar = view.progressBars[view.current - 1]
                bar.maxProgress.setBackgroundResource(R.color.grey_1)
                bar.maxProgress.visibility = View.VISIBLE
                bar.animation?.let {
                    it.setAnimationListener(null)
                    it.cancel()
                }
                view.current -= 1
                view.progressBars[view.current].start()
            } else {
                view.progressBars[view.current].start()
            }

            // Reverse mode returns here without clearing isBusy.
            view.reverse = false
            return
        }

        val next = view.current + 1

        // With three bars, ending bar 1 starts bar 2, while ending bar 2 gives next 3, past the
        // last index 2, and completes the view.
        if (next <= view.progressBars.size - 1) {
            view.listener?.onStoryAdvance(next)
            view.progressBars[next].start()
        } else {
            view.setComplete(true)
            view.listener?.onComplete()
        }
        view.isBusy = false
    }

    override fun onStart() {
        view.current = index
    }
}
