/*
 * Places the progress marker and points label once the progress bar has been laid out, using the
 * fragment's shared binding and points.
 */
package app.points.stats

import android.view.ViewTreeObserver

class ProgressLayoutListener(
    private val fragment: PointStatsFragment,
    private val progress: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Unregisters itself first, so later layout passes do not reposition the marker again.
     */
    override fun onGlobalLayout() {
        val binding = fragment.binding
        /*REMOVE OBSERVER*/binding.progressBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // The width is only measured after layout; storing it on the fragment shares it.
        fragment.progressWidth = binding.progressBar.width
        // Example: progress 50, width 400 and x 20 give 0.5 * 420 = 210; a 20-pixel-wide marker is
        // then shifted to 200 so its centre sits there.
        val compoundPosition = progress / 100f * (fragment.progressWidth
                + binding.progressBar.x)
        binding.currentProgressMarker.translationX = compoundPosition - binding.currentProgressMarker.width / 2f
        binding.currentPointsProgress.text = fragment.userPoints.toString()
        binding.currentPointsProgress.translationX = compoundPosition - binding.currentPointsProgress.width / 2f
        binding.progressBar.progress = progress
    }
}
