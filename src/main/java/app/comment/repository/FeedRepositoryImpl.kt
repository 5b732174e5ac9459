/*
 * Serves feed content to the UI by combining the database's DAOs with Apollo GraphQL calls. The
 * bookmark and detail paths first consult the local copy, decide whether a network fetch is
 * needed, map the GraphQL response into ContentWithKeywords, and in the detail paths persist it
 * inside a database transaction. Results reach callers as LiveData fed by RxJava chains subscribed
 * on the io scheduler and observed on the main thread, as a suspending return value from
 * loadContent, or as a Resource that fetchContentStatus waits for. The DAOs are read from the
 * injected database once, when the object is constructed.
 */
package app.comment.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.graphql.FetchContentEngagementQuery
import app.graphql.FetchSingleQuery
import app.graphql.GetUserBookMarksQuery
import app.graphql.SaveBookMarkMutation
import app.content.model2.ContentEntity
import app.content.model2.ContentHasPropertiesEntity
import app.graphql.model.mapper.ContentMappers
import app.graphql.model.mapper.ContentTypeMapper
import app.data.resource.DatabaseLoader
import app.data.resource.NetworkBoundResource
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.content.model.ReactionChoice
import app.content.ui.AppExecutors
import app.ui.events.SingleLiveEvent
import app.core.feature.comment.engagement.ContentEngagement
import app.profile.model.UserProfile
import app.util.CoroutineUtils.data
import app.util.CoroutineUtils.isSuccess
import app.util.CoroutineUtils.toUseCaseResult
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import io.reactivex.BackpressureStrategy
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.rx2.Rx2Apollo
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.database.domain.ContentWithKeywords
import com.lorredex.domain.content.AppreciatonSummary
import com.lorredex.ui.util.exceptions.ApiCallFailedException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The database and apolloClient are shared by every method; appExecutors is handed only to the
 * detail loader in observeContentDetails.
 */
class FeedRepositoryImpl(private val database: MuuzzerDatabase, private val appExecutors: AppExecutors, private val apolloClient: ApolloClient) : ContentDataSource {
    /**
     * contentDao serves content reads and writes, and userDao supplies the stored preferences
     * whose handleId identifies the current user.
     */
    @JvmField val contentDao = database.contentDao2
    @JvmField val keywordDao = database.contentDao3
    @JvmField val userDao = database.draftDao2

    /**
     * Pure delegation to the DAO; a null id list is passed through unchanged, so its handling is
     * left to getContentsWithKeywords.
     */
    override fun findContentsByIds(ids: List<Int>?) = contentDao.getContentsWithKeywords(ids)

    /**
     * Returns the LiveData at once; it is filled later by the Rx chain, beginning with the LOADING
     * resource posted from onStart and followed by results passed through ResultToUnitFunction.
     */
    override fun observePagedContents(pageSize: Int, pageNumber: Int, contentType: Int, userHandle: Int): LiveData<Resource<List<ContentWithKeywords>>> {
        val liveData = MutableLiveData<Resource<List<ContentWithKeywords>>>()
        // The type id is mapped to the GraphQL enum; Input.fromNullable marks the input as
        // defined, so a null mapping is sent as an explicit null rather than left out.
        val query = GetUserBookMarksQuery(pageSize, pageNumber, Input.fromNullable(ContentTypeMapper().fromTypeId(contentType)), userHandle)
        object : DatabaseLoader<GetUserBookMarksQuery.Data, List<ContentWithKeywords>?>(null) {
            override fun onStart() {
                // postValue is used because onStart may run off the main thread, where setValue is
                // not allowed.
                liveData.postValue(Resource(ResourceStatus.LOADING, null, null, null, null))
            }

            override fun createCall() = Rx2Apollo.from(apolloClient.query(query)).toFlowable(BackpressureStrategy.BUFFER)

            override fun loadFromDb() = contentDao.observeAllContentWithKeywords().toFlowable() as Flowable<List<ContentWithKeywords>?>
            // A fetch is requested only when the local list is null or empty; for example, a
            // database already holding three rows skips the network.
            override fun shouldFetch(data: List<ContentWithKeywords>?) = (data == null || data.isEmpty())
            override fun isStale() = true
            // Only the filtered bookmarks are kept, each mapped from its contentSummary fragment;
            // any other response type fails the cast with ClassCastException.
            override fun processResponse(data: Operation.Data?) =
                (data as GetUserBookMarksQuery.Data).userBookMarks.filtered.asSequence().map { ContentMappers.toContentWithKeywords(it.fragments.contentSummary) }.toList()

        }.performCall().map(ResultToUnitFunction(liveData)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
        return liveData
    }

    override fun observeContentDetails(contentId: Int, contentType: Int, full: Boolean, publicId: String?): LiveData<Resource<ContentWithKeywords>> {
        // The value is assigned directly on the calling thread below, while network results arrive
        // later through the Rx chain on the main thread.
        val liveData = SingleLiveEvent<Resource<ContentWithKeywords>>()
        val contentTypeEnum = ContentTypeMapper().fromTypeId(contentType)
        var fetchFull = false

        var content = contentDao.getContentWithKeywords(contentId)
        val fetchRequired: Boolean
        if (content?.contentEntity != null) {
            // When the cached row has no author profile, one is built from the stored preferences,
            // but only if the preferences' handleId equals the content's handleId.
            if (content!!.userHandle == null) {
                userDao.getPreferences()?.let { userHandle ->
                    if (userHandle.handleId == content!!.contentEntity.handleId) {
                        content!!.userHandle = UserProfile().also {
                            it.userId = userHandle.handleId
                            it.bio = userHandle.handleText
                            it.name = userHandle.profileImgUrl
                            it.avatarUrl = userHandle.fullName
                            it.location = userHandle.aboutYou
                        }
                    }
                }
            }
            // A fetch is needed when full content is requested, the detail is missing or its
            // keyword is blank; for example, full false with a detail whose keyword is an empty
            // string still fetches.
            fetchRequired = full || (content!!.contentEntity.contentDetail == null) || content!!.contentEntity.contentDetail?.keyword.isNullOrBlank()
            // LOADING carries the cached row so it can be shown while a refresh may run; when no
            // fetch is needed it is replaced at once by SUCCESS.
            liveData.value = Resource(ResourceStatus.LOADING, content, null, null, null)
        } else {
            fetchRequired = true
            // A placeholder holding only the requested type and id stands in for the missing row,
            // so the response handler has an object to apply details to, and fetchFull asks the
            // server for the full content.
            content = ContentWithKeywords(
                    contentEntity = ContentEntity().also { it.contentTypeId = contentType },
                    userHandle = UserProfile(),
                    contentHasProperties = ContentHasPropertiesEntity(contentId = contentId)
            )
            Timber.d("[Coudnt find in DB. Fetching full content]")
            fetchFull = true
        }

        if (fetchRequired.not()) {
            liveData.value = Resource(ResourceStatus.SUCCESS, content, null, null, null)
        } else {
            // This loader gets appExecutors, whereas the other loaders in this class are given
            // null.
            object : DatabaseLoader<FetchSingleQuery.Data, ContentWithKeywords?>(appExecutors) {
                /**
                 * The current-user handle and publicId inputs are sent as absent; fetchFull is
                 * true only when nothing was cached.
                 */
                override fun createCall() = Rx2Apollo.from(apolloClient.query(FetchSingleQuery(Input.fromNullable(contentId), Input.fromNullable(contentTypeEnum), Input.absent(), fetchFull, Input.absent()))).toFlowable(BackpressureStrategy.BUFFER)
                /**
                 * Within this branch fetchRequired is always true, so the loader always fetches.
                 */
                override fun shouldFetch(data: ContentWithKeywords?) = fetchRequired
                override fun isStale() = true

                override fun onCallSuccess(result: ContentWithKeywords?) {
                    result?.let {
                        // The mapped result is written inside one database transaction, so its
                        // parts are saved together.
                        database.runInTransaction(SaveKeywordsTask(this@FeedRepositoryImpl, it))
                    }
                }

                /**
                 * Mutates the enclosing content variable: a present contentSummary replaces it
                 * entirely, then contentDetail is applied to whichever object remains; when
                 * fetchOne is null, the cached row or placeholder is returned unchanged.
                 */
                override fun processResponse(data: Operation.Data?): ContentWithKeywords? {
                    (data as FetchSingleQuery.Data).fetchOne?.let { one ->
                        one.fragments.contentSummary?.let { content = ContentMappers.toContentWithKeywords(it) }
                        ContentMappers.applyContentDetail(one.fragments.contentDetail, content)
                    }
                    return content
                }
            }.performCall()
                    .doOnError(FetchErrorConsumer(liveData))
                    .doOnNext(ResultCheckConsumer(liveData))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
        }
        return liveData
    }

    /**
     * Suspending counterpart of observeContentDetails with the same cache check, profile fill-in
     * and placeholder; it forwards publicId, throws instead of emitting an error resource, and
     * returns the row directly.
     */
    override suspend fun loadContent(contentId: Int, contentType: Int, full: Boolean, publicId: String?): ContentWithKeywords? {
        var content = contentDao.getContentWithKeywords(contentId)
        val contentTypeEnum = ContentTypeMapper().fromTypeId(contentType)
        val currentUserHandle = Input.absent<Int>()
        val contentIdInput = Input.fromNullable(contentId)
        val contentTypeInput = Input.fromNullable(contentTypeEnum)
        val publicIdInput = Input.fromNullable(publicId)
        val fetchRequired: Boolean
        var fetchFull = false
        if (content?.contentEntity != null) {
            if (content!!.userHandle == null) {
                userDao.getPreferences()?.let { userHandle ->
                    if (userHandle.handleId == content!!.contentEntity.handleId) {
                        content!!.userHandle = UserProfile().also {
                            it.userId = userHandle.handleId
                            it.bio = userHandle.handleText
                            it.name = userHandle.profileImgUrl
                            it.avatarUrl = userHandle.fullName
                            it.location = userHandle.aboutYou
                        }
                    }
                }
            }
            fetchRequired = full || (content!!.contentEntity.contentDetail == null) || content!!.contentEntity.contentDetail?.keyword.isNullOrBlank()
        } else {
            content = ContentWithKeywords(
                    contentEntity = ContentEntity().also { it.contentTypeId = contentType },
                    userHandle = UserProfile(),
                    contentHasProperties = ContentHasPropertiesEntity(contentId = contentId)
            )
            Timber.d("[Coudnt find in DB. Fetching full content]")
            fetchRequired = true
            fetchFull = true
        }

        // Cached content that is already complete is returned without any network call.
        if (fetchRequired.not()) {
            return content
        }
        // await suspends until the Apollo response arrives, and toUseCaseResult converts it into
        // the result that is checked next.
        val response = apolloClient.query(FetchSingleQuery(contentIdInput, contentTypeInput, currentUserHandle, fetchFull, publicIdInput)).await()
        val result = response.toUseCaseResult()
        // An unsuccessful result is raised as ApiCallFailedException carrying that result, so
        // nothing is saved.
        if (!result.isSuccess) {
            throw ApiCallFailedException(result)
        }
        val data = result.data as FetchSingleQuery.Data
        data.fetchOne?.let { one ->
            one.fragments.contentSummary?.let { content = ContentMappers.toContentWithKeywords(it) }
            ContentMappers.applyContentDetail(one.fragments.contentDetail, content)
        }
        if (content != null) {
            // Saved through FetchSingleTask in a transaction, whereas the observable detail path
            // uses SaveKeywordsTask.
            database.runInTransaction(FetchSingleTask(this, content))
        }
        return content
    }

    /**
     * Always runs the engagement query, because shouldFetch returns true and nothing is read from
     * the database; each successful response writes its content properties back through
     * insertKeyword.
     */
    override fun fetchContentStatus(contentId: Int, contentType: Int, currentUserHandle: Int): Resource<ContentEngagement.UserContentEngagement> {
        val contentTypeEnum = ContentTypeMapper().fromTypeId(contentType)
        val query = FetchContentEngagementQuery(contentId, contentTypeEnum, currentUserHandle)

        val observable = object : DatabaseLoader<Any?, ContentEngagement.UserContentEngagement?>(null) {
            override fun createCall() = Rx2Apollo.from(apolloClient.query(query)).toFlowable(BackpressureStrategy.BUFFER)
            override fun shouldFetch(data: ContentEngagement.UserContentEngagement?) = true
            override fun isStale() = true

            override fun onCallSuccess(result: ContentEngagement.UserContentEngagement?) {
                result?.contentHasProperties?.let { contentDao.insertKeyword(it) }
            }

            override fun processResponse(data: Operation.Data?): ContentEngagement.UserContentEngagement {
                // A missing engagement object ends processing with IllegalStateException, which
                // LogErrorConsumer logs further down the chain.
                val engagement = (data as FetchContentEngagementQuery.Data).fetchContentEngagement ?: throw IllegalStateException()
                val summary = engagement.appreciationSummary.fragments.appreciation
                // The six counts are passed in fixed positional order, then myAppreciation is
                // taken from the user's reaction: a reaction of ordinal 2 becomes 42, a null
                // reaction is looked up as $UNKNOWN, and any ordinal above 5 becomes 0.
                val p1 = AppreciatonSummary(summary.likes, summary.creativity, summary.idea, summary.agree, summary.inspiration, summary.mesmerizing)
                // reaction codes 40..45 follow the declaration order of the reaction choices
                p1.myAppreciation = when ((engagement.myAppreciation ?: ReactionChoice.`$UNKNOWN`).ordinal) {
                    0 -> 40
                    1 -> 41
                    2 -> 42
                    3 -> 43
                    4 -> 44
                    5 -> 45
                    else -> 0
                }

                // Missing comment or read counts fall back to 0.
                val commentCount = engagement.commentCount?.toInt() ?: 0
                val readCount = engagement.readCount?.toInt() ?: 0
                val fragment = engagement.contentHasProperties.fragments.contentHasPropertiesFrag
                // priority levels 1..5 follow the declaration order of the priorities
                val p3 = when (fragment.priority.ordinal) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    4 -> 5
                    else -> TODO()
                }
                // The content id comes from the method argument rather than the response, paired
                // with the mapped priority level and the deletion flag; for example, priority
                // ordinal 0 gives level 1.
                val contentHasProperties = ContentHasPropertiesEntity(contentId, p3, fragment.markedForDeletion)
                return ContentEngagement.UserContentEngagement(readCount = readCount, appreciatonSummary = p1, commentCount = commentCount, contentHasProperties = contentHasProperties)
            }
        }.performCall()

        // waits for the first emitted resource, falling back to an error resource
        return observable.doOnError(LogErrorConsumer.INSTANCE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .blockingFirst(Resource(ResourceStatus.ERROR, null, null, null, null)) as Resource<ContentEngagement.UserContentEngagement>
    }

    /**
     * Only acts when stored preferences exist; with none, neither the local update nor the
     * mutation is set up.
     */
    override fun updateContent(contentType: Int, contentId: Int) {
        userDao.getPreferences()?.let { userHandle ->
            val contentTypeEnum = ContentTypeMapper().fromTypeId(contentType)
            // The mutation pairs the content with the preference's handleId as the acting user.
            val mutation = SaveBookMarkMutation(contentId, userHandle.handleId, contentTypeEnum)
            //local
            contentDao.observeContentWithKeywords(contentId).toObservable().map(ContentUpdateFunction(this))
                    .doOnError(LogSaveErrorConsumer.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            // server-side resource; it is built here but not started
            object : NetworkBoundResource<Any?, Boolean>(null) {
                // firstOrError keeps only the first mutation response and signals an error if the
                // stream completes without one.
                override fun createSource() = Rx2Apollo.from(apolloClient.mutate(mutation)).firstOrError().toFlowable()
                override fun shouldFetch() = false
                override fun mapResult(data: Operation.Data?) = (data as SaveBookMarkMutation.SaveBookMarkData).bookMark
                override fun saveCallResult(data: Boolean) {}
            }
        }
    }

    /**
     * Streams rows of one content type from the database into the LiveData; each emission is
     * delivered on the main thread, which allows setValue, and errors go to LiveDataErrorConsumer.
     */
    override fun observeContent(contentType: Int): LiveData<MutableList<ContentWithKeywords>> {
        val liveData = MutableLiveData<MutableList<ContentWithKeywords>>()
        contentDao.observeContentWithKeywordsByType(contentType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ liveData.setValue(it) }, LiveDataErrorConsumer(liveData))
        return liveData
    }
}
