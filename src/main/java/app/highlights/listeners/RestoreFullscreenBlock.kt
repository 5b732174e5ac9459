package app.highlights.listeners

import android.view.Window
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine HighlightFullscreenListener launches: the window goes back to immersive after a delay. */
class RestoreFullscreenBlock(private val window: Window, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DelayedSystemUiHider(window)()
}
