/*
 * Implements DraftRepository by combining local DAOs from MuuzzerDatabase with an Apollo GraphQL
 * client. Reads and writes run through RxJava chains on the io scheduler that fill a
 * MutableLiveData handed back at once, through blocking or suspending calls, or through a cold
 * Flow. Publishing loads the draft with DraftLoader and hands it to DraftPublisher. Pushing
 * instead schedules PushContentToRemoteWorker as unique work named after the draft and suspends
 * until that work finishes. EnqueuePushContentWork in the companion builds the work request.
 */
package app.draft.publish

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.content.dao.DraftDao
import app.content.dao.DraftDao2
import app.content.model2.DraftEntity
import app.content.model2.DraftHasKeywordsEntity
import app.content.ui.AppExecutors
import app.data.resource.DatabaseLoader
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.editor.content2.PartialDraft
import app.editor.keyword.KeywordEntity
import app.graphql.DeleteContentMutation
import app.graphql.DraftsQuery
import app.graphql.model.mapper.ContentTypeMapper
import app.util.CoroutineUtils
import app.work.policy.UniqueWorkBuilder
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.common.util.concurrent.ListenableFuture
import com.lorredex.apis.workers.PushContentToRemoteWorker
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.database.domain.DraftWithKeywords
import com.lorredex.domain.content.ContentType
import com.lorredex.ui.common.WonderquilApplication
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first
import androidx.lifecycle.asFlow

/**
 * The drafts on the device (DraftDao) and on the backend: saving, reading, deleting and publishing
 * them, and scheduling a draft's push to the backend (PushContentToRemoteWorker).
 */
class DraftRepository2(
    @JvmField val contentDb: MuuzzerDatabase,
    @JvmField val apolloClient: ApolloClient,
    private val userDao: DraftDao2,
    @JvmField val executors: AppExecutors
) : DraftRepository {
    /**
     * Shared with DraftProgressCollector, which writes the published id back through it.
     */
    @JvmField val dao: DraftDao = contentDb.draftDao
    /**
     * Application context from the app singleton; only enqueuePush uses it, to reach WorkManager.
     */
    private val context: Context = WonderquilApplication.getInstance()

    /** The device's drafts; unless [onlySystemDrafts], those on the backend are stored first. */
    override fun getDrafts(onlySystemDrafts: Boolean): Resource<List<DraftWithKeywords>> {
        // Without a handle id there is no backend query to make.
        val handleId = userDao.getPreferences()?.handleId
        // Example: with onlySystemDrafts false but no preferences stored, the local snapshot is
        // still returned as SUCCESS and no network call is made.
        if (onlySystemDrafts || handleId == null) return Resource(ResourceStatus.SUCCESS, dao.draftsSnapshot)
        // The loader below fetches this handle's drafts and stores the new ones, and
        // DraftListMapper turns its result into the list. blockingFirst holds this thread until
        // the first item arrives and yields an ERROR resource if the stream ends empty.
        val query = DraftsQuery(Input.fromNullable(handleId))
        // Without executors onCallSuccess stores the drafts on this (background) thread, before they are read.
        return object : DatabaseLoader<DraftsQuery.DraftsData, List<DraftEntity>?>(null) {
            // shouldFetch and isStale return true whatever is stored.
            override fun shouldFetch(data: List<DraftEntity>?) = true
            override fun isStale() = true
            override fun createCall(): Flowable<Response<DraftsQuery.DraftsData>> =
                Rx2Apollo.from(apolloClient.query(query)).toFlowable(BackpressureStrategy.LATEST)
            // Each filtered feed entry becomes a new DraftEntity through toDraftEntity; an empty
            // feed yields an empty list.
            override fun processResponse(response: Operation.Data?): List<DraftEntity> =
                (response as DraftsQuery.DraftsData).feed.filtered.map { toDraftEntity(it.fragments) }
            // Stores the backend's drafts that the device does not hold yet.
            override fun onCallSuccess(data: List<DraftEntity>?) {
                // Drafts are matched by idempotency key. Example: the device holds keys a and b
                // and the backend returns a and c, so only c is inserted. known is read once, so
                // two incoming drafts sharing a new key are both inserted.
                val known = dao.draftsSnapshot.mapNotNull { it.draftEntity?.idempotencyKey }
                data?.filter { it.idempotencyKey !in known }?.forEach { dao.insertDraft(it) }
            }
        }.performCall().toObservable().flatMap(DraftListMapper(this) as io.reactivex.functions.Function<Any, io.reactivex.Observable<Resource<List<DraftWithKeywords>>>>)
            .blockingFirst(Resource(ResourceStatus.ERROR, null))
    }

    /**
     * Copies the backend fields onto a fresh DraftEntity; draftId is not set here.
     */
    private fun toDraftEntity(fragments: DraftsQuery.DraftsFiltered.DraftsFragments) = DraftEntity().apply {
        val summary = fragments.contentSummary.contentSummary
        val detail = fragments.contentDetail.body
        remoteId = summary.contentId.toInt()
        title = summary.title
        mainContent = detail.maincontent
        coverImgUrl = detail.coverImageUrl
        thumbnailImgUrl = summary.coverThumbnailUrl
        // Finds the local type id in 75..82 whose mapped type equals the backend's. For example,
        // if fromTypeId(77) matches, contentTypeId is 77. If none of the eight ids match, first
        // throws NoSuchElementException.
        contentTypeId = (75..82).first { ContentTypeMapper().fromTypeId(it) == summary.contentType }
        // Falls back to 0 when no preferences are stored; the preferences are read again for every
        // draft.
        userHandleId = userDao.getPreferences()?.handleId ?: 0
        idempotencyKey = summary.idempotentKey
        languageCode = summary.languageId
        // This is the fetch time, not the backend's edit time.
        lastModified = System.currentTimeMillis()
    }

    /** Deletes the draft [contentType] from the device; the number of drafts deleted. */
    override suspend fun getDraftCount(contentType: Int): Int? = dao.getDraftById(contentType)?.draftEntity?.let { dao.upsertDraft(it) }

    /** Stores the draft's changed text and cover, then hands back the stored draft. */
    override fun observeDraft(newDraft: DraftEntity): LiveData<Resource<DraftWithKeywords>> {
        // Handed back at once; it gets a value only when one of the two callbacks runs after the
        // io-thread work.
        val result = MutableLiveData<Resource<DraftWithKeywords>>()
        // Only these fields of newDraft go to countDraftsMatching. The Int it emits becomes an id
        // through EntityIdMapper, and DraftLoader uses that id to read the full draft.
        dao.countDraftsMatching(PartialDraft(newDraft.draftId, newDraft.title, newDraft.mainContent, newDraft.plainTextContent,
            newDraft.coverImgUrl, newDraft.thumbnailImgUrl, newDraft.summary))
            .map(EntityIdMapper(newDraft) as io.reactivex.functions.Function<Int, Long>)
            .map(DraftLoader(this) as io.reactivex.functions.Function<Long, DraftWithKeywords>)
            .subscribeOn(Schedulers.io())
            .subscribe(DraftSuccessCallback(result), DraftUpdateErrorCallback(result))
        return result
    }

    /**
     * Synchronous DAO read on the calling thread.
     */
    override fun getDraft(draftId: Int): DraftWithKeywords? = dao.getDraftById(draftId)

    /** Publishes the draft [draftId] with [allKeywords]: the published content's id. */
    override fun updateKeywords(draftId: Int, allKeywords: MutableList<KeywordEntity>): Flowable<Resource<Int>> =
        Single.fromCallable { draftId.toLong() }
            .map(DraftLoader(this) as io.reactivex.functions.Function<Long, DraftWithKeywords>)
            .toFlowable()
            .flatMap(DraftPublisher(allKeywords, this) as io.reactivex.functions.Function<DraftWithKeywords, Flowable<Resource<Int>>>)

    /** Enqueues the push of [draft] to the backend, then waits until the work has finished: its state and output (the backend's id). */
    override suspend fun enqueuePush(draft: DraftWithKeywords, urgent: Boolean, editMode: Int): MutableList<WorkInfo> {
        // One unique work name per local draft, for example push_content_12. A draft without a
        // draftEntity throws here.
        val name = "push_content_" + draft.draftEntity!!.draftId
        // EnqueuePushContentWork sets the builder's policy and request before they are read below.
        val work = UniqueWorkBuilder(name).apply(EnqueuePushContentWork(urgent, draft, editMode))
        val workManager = WorkManager.getInstance(context)
        // The policy set there is REPLACE, so pushing the same draft again replaces the earlier
        // work of that name.
        workManager.enqueueUniqueWork(name, work.existingWorkPolicy, work.workRequest as OneTimeWorkRequest)
        // Suspends until the unique work's info list is non-empty and every entry is SUCCEEDED,
        // FAILED or CANCELLED. A retry waiting on backoff is not finished, so the wait continues
        // through retries.
        return workManager.getWorkInfosForUniqueWorkLiveData(name).asFlow()
            .first { infos -> infos.isNotEmpty() && infos.all { it.state.isFinished } }.toMutableList()
    }

    /** Deletes [oldDraft] from the device: the number of drafts deleted. */
    override fun deleteDraft(oldDraft: DraftEntity): LiveData<Int?> {
        // Returned before the DAO call runs. It is set on the main thread with upsertDraft's
        // result, and the success callback is never reached when the call fails.
        val result = MutableLiveData<Int?>()
        Single.fromCallable { dao.upsertDraft(oldDraft) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IntResultCallback(result), IgnoreErrorCallback.INSTANCE)
        return result
    }

    /** Stores [draft] with its keywords and cover attribution, then hands back the stored draft. */
    override fun saveDraft(draft: DraftWithKeywords): LiveData<Resource<DraftWithKeywords>> {
        // Returned at once. DraftPassThrough fills it after the saved draft is reloaded, and
        // LogErrorCallback receives it for failures.
        val result = MutableLiveData<Resource<DraftWithKeywords>>()
        // defer runs DraftSaveTask only on subscription, so the save happens on the io thread
        // chosen below; its Long is the stored draft's id.
        Single.defer(DraftSaveTask(this, draft.draftEntity) as java.util.concurrent.Callable<Single<Long>>)
            .map { id ->
                draft.keywords?.let { keywords ->
                    contentDb.contentDao3.insertBanners(keywords)
                    // The join rows need the saved id, so they are written after the draft save.
                    // For example, id 12 with keywords 3 and 5 gives rows (12, 3) and (12, 5). A
                    // null keyword list skips both inserts.
                    contentDb.contentDao3.insertContentEntries(keywords.map { DraftHasKeywordsEntity(id, it.keywordId) })
                }
                // The attribution takes the draft's id as its own and is inserted synchronously,
                // still on the io thread, before the reload.
                draft.unsplashAttribution?.let { it.id = id.toInt(); dao.insertCoverAttribution(it).blockingGet() }
                // The id passes on unchanged to DraftLoader.
                id
            }
            .map(DraftLoader(this) as io.reactivex.functions.Function<Long, DraftWithKeywords>)
            .map(DraftPassThrough(result) as io.reactivex.functions.Function<DraftWithKeywords, DraftWithKeywords>)
            .subscribeOn(Schedulers.io())
            .subscribe({}, LogErrorCallback(result))
        return result
    }

    /** Deletes the published content [contentId] on the backend, then on the device. */
    override suspend fun observeContentDeletion(contentId: Int, contentType: ContentType): Flow<Resource<Boolean>> = flow {
        // The flow is cold, so the mutation is sent again on each collection. A failing await ends
        // the flow with that exception instead of emitting a value.
        val response = apolloClient.mutate(DeleteContentMutation(Input.fromNullable(contentId),
            Input.fromNullable(ContentTypeMapper().fromContentType(contentType)))).await()
        // Emits exactly one value per collection.
        deleteLiveContentFlatMap(this, response, contentId)
    }

    private suspend fun deleteLiveContentFlatMap(
        emitter: FlowCollector<Resource<Boolean>>,
        response: Response<*>,
        contentId: Int
    ) {
        // The status is SUCCESS whenever a response arrives, and the Boolean carries the outcome.
        // Example: deleteContent true removes the local entry and emits true, while false, null or
        // missing data emits false and keeps the entry.
        Resource(
            ResourceStatus.SUCCESS,
            if (response.data?.let { (it as DeleteContentMutation.DeleteContentData).deleteContent } == true) {
                // The local entry is removed only after the backend has confirmed the deletion.
                contentDb.contentDao2.deleteContentEntry(contentId)
                true
            } else {
                false
            },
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
            /**
             * future.get() blocks if the future is not done. An ExecutionException wraps the real
             * failure, so its cause is unwrapped. A cancelled future throws CancellationException,
             * which cancels the continuation rather than failing it.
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

        /** Completes the continuation with the outcome of the future once it is done. */
        class FutureCallbackForwarder<V: Any>(
            private val continuation: CancellableContinuation<V>,

            private val future: ListenableFuture<V>
        ) : Runnable {

            /**
             * Same handling as FutureResultForwarder: a value resumes the continuation, a
             * cancellation cancels it, and any other throwable resumes it with its cause, or with
             * the throwable itself when there is no cause.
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
         * Fills a UniqueWorkBuilder with the push request for one draft; enqueuePush applies it
         * before enqueuing.
         */
        private class EnqueuePushContentWork(
            private val urgent: Boolean,
            private val draft: DraftWithKeywords,
            private val editMode: Int
        ) : Function1<UniqueWorkBuilder, Unit> {
            override fun invoke(workManager: UniqueWorkBuilder) {
                // Zero delay, used on API 26 and above.
                val initialDelay = Duration.ZERO
                // A draft without a user handle throws here, before anything is enqueued.
                val handleId = draft.userHandle!!.handleId

                // PushContentToRemoteWorker reads these keys; the contentId entry carries the
                // local draftId.
                val inputData = workDataOf(
                    "com.muuzzer_wq.android.apps.readers_writers.community.contentId" to draft.draftEntity!!.draftId,
                    "com.muuzzer_wq.android.apps.readers_writers.community.handleId" to handleId,
                    "com.muuzzer_wq.android.apps.readers_writers.communityedit_mode" to editMode
                )

                // Only used below API 26; newer platforms take the Duration above.
                val delay = if (urgent) {
                    // Example: an urgent push on API 25 delays the first run by 5000 ms; a
                    // non-urgent push starts at 0 ms.
                    5000L
                } else {
                    0L
                }

                // The retry policy and base delay come from CoroutineUtils.
                val backoffPolicy = CoroutineUtils.defaultBackoff()

                // The worker may run only with a connected network.
                val evidence = CoroutineUtils.buildConstraints(ConnectedConstraintSetter)

                // Read by enqueuePush when enqueuing under the unique name.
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
                    // The Duration overload of setInitialDelay needs API 26, so older devices use
                    // the millisecond form.
                    if (Build.VERSION.SDK_INT >= 26) {
                        setInitialDelay(initialDelay)
                    } else {
                        setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    }
                }.let {
                    val build = it.build()
                    // Stored on the builder for enqueuePush, which casts it to OneTimeWorkRequest.
                    workManager.workRequest = build
                }
            }
        }
    }
}
