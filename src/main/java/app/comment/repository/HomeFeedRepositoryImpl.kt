/*
 * Fetches home-feed pages from a GraphQL API with Apollo, saves them to the local database, and
 * answers local content queries by delegating to a keyword DAO. Both public fetch methods turn an
 * epoch-millisecond timestamp into an ISO zoned date-time string in the system time zone and map
 * integer type ids to content types. They then call fetchFeedPage in LATEST or OLDER mode.
 * fetchFeedPage awaits the query and splits each returned item into a content row, a user and a
 * property row. It writes all three lists through SaveListsTask in one runInTransaction call, then
 * returns the mapped items. A failed result is thrown as ApiCallFailedException.
 */
package app.comment.repository

import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.database.domain.ContentWithKeywords
import com.lorredex.ui.util.exceptions.ApiCallFailedException
import app.graphql.HomeFeedQuery
import app.content.dao.ContentDao2
import app.content.dao.ContentKeywordDao
import app.content.dao.DraftDao2
import app.content.model2.ContentEntity
import app.content.model2.ContentHasPropertiesEntity
import app.graphql.model.mapper.ContentTypeMapper
import app.graphql.model.mapper.ContentMappers
import app.content.model.ContentType2 as ContentType
import app.util.CoroutineUtils.data
import app.util.CoroutineUtils.isSuccess
import app.util.CoroutineUtils.toUseCaseResult
import app.content.model.FeedType
import app.profile.model.UserProfile
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.map
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * Implements FeedDao. Every ContentKeywordDao member not overridden here is forwarded unchanged to
 * contentDao.
 */
class HomeFeedRepositoryImpl constructor(
    private val database: MuuzzerDatabase,
    private val contentDao: ContentKeywordDao,
    @JvmField val localSource: ContentDao2,
    @JvmField val preferences: DraftDao2,
    client : OkHttpClient,
    private val apolloClient : ApolloClient
) : FeedDao, ContentKeywordDao by contentDao {
    // FeedDao and ContentKeywordDao name these alike; the feed's callers read them as non-null.
    override fun queryContents(ids: IntArray, limit: Int, lastModified: Long) = contentDao.queryContents(ids, limit, lastModified).orEmpty()
    /**
     * A null result becomes an empty list and null entries are dropped, so callers such as
     * minOfOrNull only see real values.
     */
    override fun queryContentIds(vararg ids: Int) = contentDao.queryContentIds(*ids).orEmpty().filterNotNull()
    /**
     * The !! throws a NullPointerException if the delegate returns no flow; each emitted list has
     * its null entries removed.
     */
    override fun observeLiteContents(limit: Int, vararg ids: Int) = contentDao.observeLiteContents(limit, *ids)!!.map { it.orEmpty().filterNotNull() }

    /**
     * Fetches items newer than the given timestamp and discards the returned list, so callers only
     * get the database write.
     */
    override suspend fun refreshAppreciations(
        startingPublishedTimeStamp: Long,
        pageSize: Int,
        contentTypes: IntArray
    ) {
        Timber.d("[syncFeedLatest] ==> [startingPublishedTimeStamp = $startingPublishedTimeStamp], [pageSize =$pageSize], [contentTypes = $contentTypes]")
        // A new ContentTypeMapper is built for each id; the order of the type list follows the
        // input array.
        val types = contentTypes.map { id -> ContentTypeMapper().fromTypeId(id) }
        fetchFeedPage(
            pageSize,
            types,
            Instant.ofEpochMilli(startingPublishedTimeStamp).atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ISO_ZONED_DATE_TIME),
            FeedType.LATEST
        )
    }

    /**
     * Uses the same conversion as refreshAppreciations but in OLDER mode, and returns the fetched
     * items to the caller as well as saving them.
     */
    override suspend fun loadAppreciatedContents(
        oldestTimeStamp: Long,
        pageSize: Int,
        contentTypes: IntArray
    ): List<ContentWithKeywords> {
        Timber.d("[syncFeedLatest] ==> [oldestPublishedTimeStamp = $oldestTimeStamp], [pageSize =$pageSize], [contentTypes = $contentTypes]")
        return fetchFeedPage(
            pageSize,
            contentTypes.map { id -> ContentTypeMapper().fromTypeId(id) },
            Instant.ofEpochMilli(oldestTimeStamp).atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ISO_ZONED_DATE_TIME),
            FeedType.OLDER
        )
    }

    /**
     * startingPublishedDate must already be an ISO zoned date-time string; it is passed to
     * HomeFeedQuery without any check.
     */
    suspend fun fetchFeedPage(
        pageSize: Int,
        contentTypes: List<ContentType>,
        startingPublishedDate: String,
        feedMode: FeedType
    ): List<ContentWithKeywords> {
        return apolloClient.query(
            HomeFeedQuery(
                startingPublishedDate,
                pageSize,
                Input.fromNullable(contentTypes),
                feedMode
            )
        )
            .await()
            .toUseCaseResult()
            .run {
                // The cast assumes a successful result carries HomeFeedData; any other payload
                // throws ClassCastException here.
                if (this.isSuccess) with(this.data as HomeFeedQuery.HomeFeedData) {
                    val contentEntities = mutableListOf<ContentEntity>()
                    val users = mutableListOf<UserProfile>()
                    val contentProperties = mutableListOf<ContentHasPropertiesEntity>()
                    val artifacts = mutableListOf<ContentWithKeywords>().apply {
                        // toList forces the lazy sequence inside addAll, so the three side lists
                        // are filled in the same order as artifacts before the save below runs.
                        this.addAll(feed.filtered.asSequence().map { item ->
                            val artifact = ContentMappers.toContentWithKeywords(item.fragments.contentSummary)
                            contentEntities.add(artifact.contentEntity)
                            users.add(artifact.userHandle)
                            contentProperties.add(artifact.contentHasProperties)
                            artifact
                        }.toList())
                    }
                    Timber.d("[apiCall] ==> [ContentWithKeywords.Size] ==> ${artifacts.size}")
                    // The content rows, users and properties are handed over together so that they
                    // are written in a single transaction call.
                    database.runInTransaction(
                        SaveListsTask(
                            this@HomeFeedRepositoryImpl,
                            contentEntities,
                            users,
                            contentProperties
                        )
                    )
                    // Makes artifacts the value of the run block, which fetchFeedPage then
                    // returns.
                    return@run artifacts
                } else throw ApiCallFailedException(this)
            }
    }
}
