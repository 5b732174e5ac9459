package app.editor.content2

import app.data.resource.CoroutineUseCase
import app.draft.publish.DraftRepository
import com.lorredex.database.domain.DraftWithKeywords
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

class SyncDraftWithRemoteUseCase(
    private val syncRepository: DraftRepository,
    dispatcher: CoroutineDispatcher
) :
    CoroutineUseCase<DraftWithKeywords, Int>(dispatcher) {

    //Default value -1 assumes that the draft upload has failed
    override suspend fun execute(parameters: DraftWithKeywords): Int {
        val workInfos =
            syncRepository.enqueuePush(
                parameters,
                false,
                2
            )
        Timber.d("[syncWithRemote] ==> $workInfos ==> [${Thread.currentThread()}]")
        //TODO: Add support for error codes to answer the following questions
        /*
            * Did the upload complete?
            * Did the upload complete with some errors?
            *
             */
        return when {
            // Nothing was enqueued, so the upload is treated as failed.
            workInfos.isNullOrEmpty() -> return -1
            else -> {
                with(workInfos[0]) {
                    progress.getInt("progress", 0)
                    // Finished covers succeeded, failed and cancelled; any run whose output lacks
                    // the content id key still yields -1.
                    if (state.isFinished) {
                        Timber.d("[syncWithRemote] ==> Work finished")
                        outputData.getInt("com.muuzzer_wq.android.apps.readers_writers.community.contentId", -1)
                    } else {
                        -1
                    }
                }
            }
        }

    }
}
