package reader.listeners

import com.lorredex.ui.reader.screen.SaveContentAsImageActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The save button's job, run in the screen's lifecycle scope once it is started: draws the shown
 * post into a picture and writes it (SaveImageCoroutine). The continuation is the one the scope
 * passes; callers that build the job hand in none.
 */
class SaveContentImageJob(private val activity: SaveContentAsImageActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveImageCoroutine(activity).saveImage()
}
