/*
 * Implements ContentRepository with a GraphQL client, WorkManager, a local DAO and a cloud storage
 * delegate. Reads and mutations are wrapped in anonymous NetworkBoundResource subclasses:
 * createSource turns an Apollo call into an RxJava Flowable, and mapResult casts the returned data
 * to the operation's type and pulls out the wanted value; LiveData results come from each
 * resource's result property. Appreciations and new comments go to WorkManager as one-time
 * requests carrying their parameters as input data. Read marking writes to the DAO on the calling
 * thread, and the snippet list is a bucket listing done on the caller's thread.
 */
package app.comment.repository

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.graphql.DeleteCommentMutation
import app.graphql.FetchUserPublishingsQuery
import app.graphql.GetAllCommentsForPostQuery
import app.graphql.ReportCommentMutation
import app.graphql.ReportContentMutation
import app.content.ui.AppExecutors
import app.feedback.ui.ApolloClientFactory
import i.y.e6.user.CloudStorageDelegate
import app.graphql.model.mapper.ContentTypeMapper
import app.data.resource.NetworkBoundResource
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.apis.workers.AppreciateContentWorker2
import com.lorredex.apis.workers.PostCommentWorker
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.database.domain.ContentWithKeywords
import com.lorredex.domain.content.Comment
import com.lorredex.ui.common.WonderquilApplication
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ContentRepositoryImpl(apolloClientBuilder: ApolloClient.Builder,
                            private val appExecutors: AppExecutors,
                            muuzzerDatabase: MuuzzerDatabase?
) : ApolloClientFactory(), ContentRepository {

    /**
     * One client is built at construction and shared by every call below.
     */
    private val apolloClient = apolloClientBuilder.build()

    /**
     * A null database makes construction throw NullPointerException here, before any method can
     * run.
     */
    private val contentDao = muuzzerDatabase!!.contentDao2

    override fun deleteComment(commentId: Int, contentId: Int): LiveData<Resource<Boolean?>> {
        // The mutation call is cast to the typed ApolloCall so readStatusResource can read the
        // deleteComment field from the response.
        return readStatusResource(apolloClient.mutate(DeleteCommentMutation(contentId, commentId)) as ApolloCall<DeleteCommentMutation.DeleteCommentData>).result
    }

    override fun observeComments(postId: Int): LiveData<Resource<List<Comment>>> {
        // Input.fromNullable with a non-null Int always sends postId as a defined value; mapping
        // and filtering happen in commentListResource.
        return commentListResource(apolloClient.query(GetAllCommentsForPostQuery( Input.fromNullable(postId)))).result
    }

    override fun reportContent(contentId: Int, contentTypeId: Int, reason: String) {
        // The numeric type id is turned into the content type value the mutation expects.
        val contentType = ContentTypeMapper().fromTypeId(contentTypeId)
        object : NetworkBoundResource<ReportContentMutation.ReportContentData, Any?>(null) {
            override fun saveCallResult(item: Any?) {
                TODO("Not yet implemented")
            }

            override fun shouldFetch(): Boolean {
                return false
            }

            override fun createSource(): Flowable<Response<ReportContentMutation.ReportContentData>> {
                // firstOrError keeps only the first response and errors if the call completes
                // without one; toFlowable converts back to the stream type the base class wants.
                return Rx2Apollo.from(apolloClient.mutate(ReportContentMutation(
                    Input.fromNullable(contentId),
                    Input.fromNullable(contentType),
                    Input.fromNullable(reason)
                ))).firstOrError().toFlowable() as Flowable<Response<ReportContentMutation.ReportContentData>>
            }

            override fun mapResult(result: Operation.Data?): Any {
                // The response is not read; any result maps to a plain new object.
                return Object()
            }

        }
    }

    override fun markAsRead(contentIds: List<Int>) {
        // Each id becomes a ReadContentPartial and all are written in one DAO call on the calling
        // thread; len is the count the DAO returns.
        val len = contentDao.updateKeywordLinks(contentIds.map {
            ReadContentPartial(it.toInt())
        })
        println("Updated read [count] = $len")
    }

    override fun appreciateContent(appreciation : Pair<Int, Boolean>, contentTypeId: Int, contentId: Int) {
        // appreciation.first is sent as the appreciation type id and appreciation.second as the
        // enabled flag; unlike comment posting, this request sets no network constraint.
        val userWorker = OneTimeWorkRequest
            .Builder(AppreciateContentWorker2::class.java)
            .addTag("contentAppreciation")
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MILLISECONDS)
            .apply {
                // The Duration overload needs API 26; older devices get a fixed delay instead
                if (Build.VERSION.SDK_INT >= 26) {
                    setInitialDelay(Duration.ZERO)
                } else {
                    setInitialDelay(Duration.ofSeconds(10).toMillis(), TimeUnit.MILLISECONDS)
                }
            }
            .setInputData(workDataOf(
                "com.muuzzer_wq.android.apps.readers_writers.community.contentId" to contentId,
                "com.muuzzer_wq.android.apps.readers_writers.community.appreciationTypeId" to appreciation.first,
                "com.muuzzer_wq.android.apps.readers_writers.community.appreicationEnabled" to appreciation.second,
                "com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId" to contentTypeId,
            ))
            .build()
        // Unique work named per content id with REPLACE: enqueuing again for the same content
        // replaces the pending request, so toggling content 42 twice leaves only the request with
        // the final flag under userappreciation_42.
        WorkManager
            .getInstance(WonderquilApplication.instance)
            .enqueueUniqueWork("userappreciation_$contentId", ExistingWorkPolicy.REPLACE, userWorker)
    }

    override fun checkAppreciation(contentId: Int) {
        object : NetworkBoundResource<ReportCommentMutation.Data, Boolean>(appExecutors) {
            override fun saveCallResult(item: Boolean) {
            }

            override fun shouldFetch(): Boolean {
                return false
            }

            override fun createSource(): Flowable<Response<ReportCommentMutation.Data>> {
                // Only the content id is sent; the first response is kept, as in reportContent.
                return Rx2Apollo.from(apolloClient.mutate(ReportCommentMutation(
                    Input.fromNullable(contentId)
                ))).firstOrError().toFlowable() as Flowable<Response<ReportCommentMutation.Data>>
            }

            override fun mapResult(result: Operation.Data?): Boolean {
                val text = (result as ReportCommentMutation.Data).reportComment
                Timber.i("Repsonse from server: [$text]")
                // Logs the reportComment field and turns a null value into false.
                return text ?: false
            }

        }
    }

    override fun enqueuePostComment(commentText: String, contentId: Int): LiveData<List<WorkInfo>> {
        // The tag depends only on the content id, e.g. tag#42, so every comment posted to the same
        // content shares it.
        val tag = "tag#$contentId"
        val context = WonderquilApplication.instance
        // Plain enqueue, not unique work: two comments sent quickly for one content both run.
        WorkManager
            .getInstance(WonderquilApplication.instance)
            .enqueue(
                OneTimeWorkRequest
                    .Builder(PostCommentWorker::class.java)
                    .addTag(tag)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setInputData(workDataOf(
                        "com.muuzzer_wq.android.apps.readers_writers.community.contentId" to contentId,
                        "com.muuzzer_wq.android.apps.readers_writers.community.commentText" to commentText
                    ))
                    .apply {
                        // The Duration overload needs API 26
                        if (Build.VERSION.SDK_INT >= 26) {
                            setInitialDelay(Duration.ZERO)
                        } else {
                            setInitialDelay(0, TimeUnit.MILLISECONDS)
                        }
                    }
                    .build()
            )

        // Looked up by tag rather than by request id, so the list holds the WorkInfo of every
        // request for this content, not only the one just enqueued.
        return WorkManager.getInstance(context).getWorkInfosByTagLiveData(tag)
    }

    override fun observeContentPage(
        contentTypeId: Int,
        pageSize: Int,
        lastTimeStamp: Long,
        pageNum: Int
    ): LiveData<Resource<List<ContentWithKeywords>>> {
        val contentType = ContentTypeMapper().fromTypeId(contentTypeId)
        // Epoch millis are rendered in the device's zone as an ISO zoned date-time, e.g. 0 with
        // zone UTC gives 1970-01-01T00:00:00Z[UTC]; this string is the query's paging cursor.
        val timeStampFormatted = Instant.ofEpochMilli(lastTimeStamp).atZone(ZoneId.systemDefault()).format(
            DateTimeFormatter.ISO_ZONED_DATE_TIME)
        return object : NetworkBoundResource<FetchUserPublishingsQuery.Data, List<ContentWithKeywords>>(appExecutors) {
            override fun saveCallResult(item: List<ContentWithKeywords>) {
            }

            override fun shouldFetch(): Boolean {
                return false
            }

            override fun createSource(): Flowable<Response<FetchUserPublishingsQuery.Data>> {
                // BUFFER keeps every response the query emits instead of cutting the stream to the
                // first, as the mutations above do.
                return Rx2Apollo.from(apolloClient.query(FetchUserPublishingsQuery(timeStampFormatted, pageNum, pageSize,
                    Input.fromNullable(contentType)
                ))).toFlowable(BackpressureStrategy.BUFFER) as Flowable<Response<FetchUserPublishingsQuery.Data>>
            }

            override fun mapResult(result: Operation.Data?): List<ContentWithKeywords> {
                // Each filtered entry goes through ContentKeywordMapper, keeping the response
                // order.
                return (result as FetchUserPublishingsQuery.Data).userPosts
                    .filtered.map(ContentKeywordMapper).toList()
            }

        }.result
    }

    /**
     * Lists the keys of the bucket named by the string resource; the listing blocks the calling
     * thread.
     */
    override fun loadSnippetList(path: Int, cloudStorageDelegate: CloudStorageDelegate): Resource<List<String?>> {
        val list = mutableListOf<String?>()
        val bucketName = cloudStorageDelegate.context.getString(R.string.aws_bucket_snippet_bg)
        val s3Client = cloudStorageDelegate.getS3Client()
            ?: return Resource(ResourceStatus.ERROR, null, null, null, null)
        try {
            // Keys from this one listObjects response are copied in order; a null key is kept as a
            // null entry.
            s3Client.listObjects(bucketName).objectSummaries.run {
                for (index in indices) {
                    list.add(get(index).key)
                }
            }
        } catch (exception: Exception) {
            // Any exception during listing is logged and turned into an ERROR resource, dropping
            // keys gathered so far.
            Timber.e(exception, "Unable to download snippet list : ")
            return Resource(ResourceStatus.ERROR, null, null, null, null)
        }
        return Resource(ResourceStatus.SUCCESS, list, null, null, null)
    }

    /**
     * Streams the given delete-comment call; mapResult returns the deleteComment field, which may
     * be null and so yields Resource<Boolean?>.
     */
    private fun readStatusResource(
        call: ApolloCall<DeleteCommentMutation.DeleteCommentData>
    ) = object : NetworkBoundResource<DeleteCommentMutation.DeleteCommentData, Boolean?>(appExecutors) {

        override fun createSource(): Flowable<Response<DeleteCommentMutation.DeleteCommentData>> = Rx2Apollo.from(call).toFlowable(BackpressureStrategy.BUFFER)

        override fun saveCallResult(item: Boolean?) {}
        override fun shouldFetch() = false
        override fun mapResult(result: Operation.Data?) = (result as DeleteCommentMutation.DeleteCommentData).deleteComment

    }

    private fun commentListResource(
        call: ApolloCall<GetAllCommentsForPostQuery.Data>
    ) = object : NetworkBoundResource<GetAllCommentsForPostQuery.Data, List<Comment>>(appExecutors) {

        override fun createSource(): Flowable<Response<GetAllCommentsForPostQuery.Data>> = Rx2Apollo.from(call).toFlowable(BackpressureStrategy.BUFFER)

        override fun saveCallResult(item: List<Comment>) {}
        override fun shouldFetch() = false
        override fun mapResult(result: Operation.Data?): List<Comment> {
            // A null commentsForContent gives an empty list; entries without a user handle are
            // dropped before mapping, e.g. three entries with one missing handle give two
            // Comments.
            return (result as GetAllCommentsForPostQuery.Data).commentsForContent?.run {
                filter(NonNullDetailPredicate).map(CommentMapper).toList()
            } ?: mutableListOf()
        }
    }
}
