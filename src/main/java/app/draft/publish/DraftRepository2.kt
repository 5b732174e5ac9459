package app.draft.publish

import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.util.CoroutineUtils
import app.work.policy.UniqueWorkBuilder
import com.google.common.util.concurrent.ListenableFuture
import com.lorredex.apis.workers.PushContentToRemoteWorker
import com.lorredex.database.domain.DraftWithKeywords
import i.a.a.a.q_2
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class DraftRepository2 {
    /**
     * Emits exactly one SUCCESS resource. It is true only after the local row for contentId has
     * been deleted, and false when the response data is not true.
     */
    private suspend fun deleteLiveContentFlatMap(
        emitter: FlowCollector<Resource<Boolean>>,
        response: q_2<*>,
        contentId: Int
    ) {
        Resource(
            ResourceStatus.SUCCESS,
            if (CoroutineUtils.isTrue(CoroutineUtils.responseData(response))) {
                contentDb.contentDao().deleteById(contentId)
                true
            } else {
                false
            },
            null,
            null,
            null
        ).let {
            emitter.emit(it)
        }
    }

    companion object {

        /** Completes the continuation with the outcome of the future once it is done. */
        class FutureResultForwarder<T : Any>(
            private val continuation: CancellableContinuation<T>,

            private val future: ListenableFuture<T>
        ) : Runnable {
            override fun run() {
                // future.get() blocks until the future completes, so run this only once it is done
                // or the calling thread waits.
                try {
                    continuation.resumeWith(
                        Result.success(future.get())
                    )
                } catch (rethrown: Throwable) {
                    // Unwraps the exception that get() wraps around the real failure, falling back
                    // to the throwable itself when it has no cause.
                    val cause = rethrown.cause ?: rethrown
                    // A cancelled future cancels the coroutine rather than resuming it with a
                    // failure.
                    if (rethrown is CancellationException) {
                        continuation.cancel(cause)
                    } else {
                        continuation.resumeWith(
                            Result.failure(cause)
                        )
                    }
                }
            }
        }

        /** Completes the continuation with the outcome of the future once it is done. */
        class FutureCallbackForwarder<V: Any>(
            private val continuation: CancellableContinuation<V>,

            private val future: ListenableFuture<V>
        ) : Runnable {

            /**
             * Forwards the result the same way as FutureResultForwarder.
             */
            override fun run() {
                try {
                    continuation.resumeWith(
                        Result.success(future.get())
                    )
                } catch (rethrown: Throwable) {
                    val cause = rethrown.cause ?: rethrown
                    if (rethrown is CancellationException) {
                        continuation.cancel(cause)
                    } else {
                        continuation.resumeWith(
                            Result.failure(cause)
                        )
                    }
                }
            }
        }

        /**
         * Configures a UniqueWorkBuilder with a one-time PushContentToRemoteWorker request that
         * needs a connected network and replaces any pending work of the same name.
         */
        private class EnqueuePushContentWork(
            private val urgent: Boolean,
            private val draft: DraftWithKeywords,
            private val editMode: Int
        ) : Function1<UniqueWorkBuilder, Unit> {
            override fun invoke(workManager: UniqueWorkBuilder) {
                val initialDelay = Duration.ZERO
                val handleId = draft.userHandle.handleId

                // These keys must match the ones the worker reads, character for character. The
                // draft id is sent under the content id key.
                val inputData = workDataOf(
                    "com.muuzzer_wq.android.apps.readers_writers.community.contentId" to draft.draftEntity.draftId,
                    "com.muuzzer_wq.android.apps.readers_writers.community.handleId" to handleId,
                    "com.muuzzer_wq.android.apps.readers_writers.communityedit_mode" to editMode
                )

                // Only used below API 26; newer platforms take the Duration above.
                val delay = if (urgent) {
                    // Urgent pushes wait 5000 ms on those platforms; others start at once.
                    5000L
                } else {
                    0L
                }

                val backoffPolicy = CoroutineUtils.defaultBackoff()

                val evidence = CoroutineUtils.buildConstraints(ConnectedConstraintSetter)

                // REPLACE cancels queued or running work under the same unique name, so a newer
                // enqueue supersedes an older one.
                workManager.existingWorkPolicy = ExistingWorkPolicy.REPLACE

                OneTimeWorkRequest.Builder(
                    PushContentToRemoteWorker::class.java
                ).apply {
                    setConstraints(evidence)
                    setInputData(inputData)
                    setBackoffCriteria(
                        backoffPolicy.backoffPolicy,
                        backoffPolicy.delay,
                        backoffPolicy.timeUnit
                    )
                    // From API 26 on, the initial delay is always zero, whatever urgent says.
                    if (Build.VERSION.SDK_INT >= 26) {
                        setInitialDelay(initialDelay)
                    } else {
                        setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    }
                }.let {
                    // The built request is only handed back through the builder; nothing is
                    // enqueued here.
                    val build = it.build()
                    workManager.workRequest = build
                }
            }
        }
    }
}
