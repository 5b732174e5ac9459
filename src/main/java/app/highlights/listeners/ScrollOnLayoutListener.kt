/*
 * On the first global layout of the fragment's scene root, the listener unregisters itself and
 * asks the fragment to preload the image at index 0, so the preload runs once layout has happened.
 */
package app.highlights.listeners

import android.view.ViewTreeObserver
import com.lorredex.ui.highlights.uielements.HighlightFragment

class ScrollOnLayoutListener(private val fragment: HighlightFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Only the first layout pass is needed
        fragment.binding.sceneRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
        fragment.preloadImage(0)
    }
}
