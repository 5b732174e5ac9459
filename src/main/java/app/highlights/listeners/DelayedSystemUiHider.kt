package app.highlights.listeners

import android.view.Window
import app.core.feature.util.setImmersiveLayout
import kotlinx.coroutines.delay

/**
 * Set timer for 5 seconds then set system UI to immersive mode
 */
class DelayedSystemUiHider(private val window: Window) {
    /**
     * Cancelling the calling coroutine during the 5000 ms wait skips the immersive switch.
     */
    suspend operator fun invoke() {
        delay(5000)
        setImmersiveLayout(window)
    }
}
