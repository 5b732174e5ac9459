/*
 * Copies highlights from a GraphQL query into the local Room database and serves stored highlights
 * back as flows or lists. syncHighlights fetches remote highlights and turns each into a Highlight
 * with its pages and optional call-to-action. It then writes them in one transaction through the
 * database's eventDao. The read methods query that same DAO and wrap non-null rows in
 * HighlightWithPages, usually inside a SUCCESS Resource. Reads only see rows already stored, so
 * remote data appears only after a successful sync.
 */
package app.highlights.data

import androidx.room.withTransaction
import app.graphql.HighlightsQuery
import app.content.ui.GlobalObjectsManager
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.util.CoroutineUtils.data
import app.util.CoroutineUtils.isSuccess
import app.util.CoroutineUtils.toUseCaseResult
import app.feedback.ui.ApolloClientFactory
import highlights.domain.Highlight
import highlights.domain.HighlightPage
import highlights.domain.HighlightPageCallToAction
import highlights.domain.HighlightWithPages
import app.content.model.ContentType2
import app.content.model.ContentPriority
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.lorredex.database.config.MuuzzerDatabase
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The database is kept for transactions and the ApolloClient for remote queries; every row read
 * and write goes through eventDao.
 */
class HighlightsRepositoryImpl(private val database: MuuzzerDatabase, private val remoteClient: ApolloClient) :
    ApolloClientFactory(), HighlightsRepository {
    private val highlightDao = database.eventDao
    /**
     * Returns without writing when the response is not successful or holds no highlights, so
     * failures are silent and existing rows stay as they were.
     */
    override suspend fun syncHighlights(dateTime: ZonedDateTime) {
        val localHighlights = ArrayList(toHighlightDays(highlightDao.getUpcomingEvents(dateTime)))

        // dateTime is sent as the ISO-8601 text from ZonedDateTime.toString().
        val query = HighlightsQuery(50, dateTime.toString())
        //Fetch detailed information
        val response = remoteClient.query(query).await()
        // A failed result ends the sync with no error raised or returned to the caller.
        val result = response.toUseCaseResult()
        if (!result.isSuccess) {
            return
        }
        // The cast throws ClassCastException if the result holds any other type.
        val data = result.data as HighlightsQuery.Data

        // A null highLights list becomes an empty list, which the emptiness check below turns into
        // an early return.
        val featuredHighlights = data.highLights?.map { event ->
                val highlight = Highlight()
                highlight.id = event.hightLightId
                highlight.coverImageBaseUrl = event.coverImageBaseUrl
                highlight.numPages = event.numPages
                // ZonedDateTime.parse throws DateTimeParseException on malformed text, which
                // aborts the whole sync before anything is written.
                highlight.startDate = ZonedDateTime.parse(event.startDate)
                highlight.endDate = ZonedDateTime.parse(event.endDate)
                // Priority is stored as a rank where a smaller number means more important, from
                // VERY_HIGH as 1 to BLOCKED as 5.
                highlight.priority = when (event.priority) {
                    ContentPriority.VERY_HIGH -> 1
                    ContentPriority.HIGH -> 2
                    ContentPriority.MEDIUM -> 3
                    ContentPriority.LOW -> 4
                    ContentPriority.BLOCKED -> 5
                    ContentPriority.`$UNKNOWN` -> TODO()
                }
                highlight.title = event.title
                // Each remote page becomes a HighlightPage tied to its parent id. A missing
                // background URL or main content is stored as an empty string, and lastModified
                // records the time of this sync, not a server value.
                HighlightWithPages(highLight = highlight,
                    pages = event.pages.map { page ->
                        HighlightPage(id = page.id,
                            highLightId = event.hightLightId,
                            langId = page.langId,
                            imageBgUrl = page.bgBaseUrl ?: "",
                            mainContent = page.mainContent ?: "",
                            startDate = ZonedDateTime.parse(page.startDate),
                            endDate = ZonedDateTime.parse(page.endDate),
                            lastModified = ZonedDateTime.now(),
                            callToAction = page.cta?.let { cta ->
                                HighlightPageCallToAction(pageId = page.id,
                                    ctaId = cta.typeId,
                                    contentTypeId = when (cta.contentType) {
                                        // The remote content type becomes the typeId of a content
                                        // type looked up in GlobalObjectsManager by a fixed key; a
                                        // null contentType gives 0.
                                        ContentType2.STORY -> GlobalObjectsManager.getContentType(75).typeId
                                        ContentType2.POEM -> GlobalObjectsManager.getContentType(78).typeId
                                        ContentType2.BLOG -> GlobalObjectsManager.getContentType(77).typeId
                                        ContentType2.NANO_TALE -> GlobalObjectsManager.getContentType(76).typeId
                                        ContentType2.OPEN_LETTER -> GlobalObjectsManager.getContentType(79).typeId
                                        ContentType2.THOUGHT -> GlobalObjectsManager.getContentType(80).typeId
                                        ContentType2.IN_MY_OPINION -> GlobalObjectsManager.getContentType(81).typeId
                                        null -> 0
                                        else -> TODO()
                                    },
                                    itemId = cta.itemId)
                            })
                    })
            } ?: emptyList()

        // featuredHighlights is never null here, so only the empty case leads to the return below.
        val filteredPages = ArrayList(featuredHighlights)

        if (filteredPages.isNullOrEmpty()) {
            return
        }

        // withTransaction runs all inserts as one Room transaction, so an exception from any
        // insert rolls back every row written in this sync.
        database.withTransaction {
            val highlights = mutableListOf<Highlight>()
            val tagParams = mutableListOf<HighlightPageCallToAction>()
            filteredPages.forEach { hp ->
                highlights.add(hp.highLight)

                hp.pages.forEach { page ->
                    page.callToAction?.let {
                        tagParams.add(it)
                    }
                }

                highlightDao.insertEventTags(tagParams)
                // Pages are inserted per highlight inside the loop, while the highlight rows are
                // collected and inserted once after it.
                highlightDao.insertEventSchedules(hp.pages)
            }
            highlightDao.insertEvents(highlights)
        }
    }



    /**
     * The query runs only when the flow is collected, and the flow emits at most once. With no
     * rows it completes without emitting, whereas getActiveHighlightsFromDB emits an empty
     * success.
     */
    override fun getInactiveHighlights(
        dateTime: ZonedDateTime,
        contentTypeId: Int,
    ): Flow<Resource<List<HighlightWithPages>>> = flow {
        val localHighlights = highlightDao.getEventsBefore(contentTypeId, dateTime)
        if (!localHighlights.isNullOrEmpty()) {
            val highlights = toHighlightDays(localHighlights)
            val resource = Resource(ResourceStatus.SUCCESS, highlights, null, null, null)
            emit(resource)
        }
    }

    /**
     * Runs the DAO query synchronously on the calling thread; a null result becomes an empty list
     * and null entries are dropped.
     */
    override fun getHighlightItems(contentTypeId: Int, dateTime: ZonedDateTime): List<HighlightPage> {
        return highlightDao.getSchedules(dateTime, contentTypeId).orEmpty().filterNotNull()
    }

    /**
     * Passes the DAO flow through but skips null emissions, so collectors only receive lists.
     */
    override fun getCoverHighlights(dateTime: ZonedDateTime): Flow<List<CoverHighlight>> =
        highlightDao.getEventsFlow(dateTime).filterNotNull()

    /**
     * Wraps each non-null Highlight with only highLight set; a null list gives an empty result and
     * null items are skipped instead of failing.
     */
    private fun toHighlightDays(events: List<Highlight?>?): List<HighlightWithPages> {
        return events.orEmpty().filterNotNull().map { HighlightWithPages(highLight = it) }
    }

    /**
     * A contentTypeId of -1 selects all upcoming events instead of filtering by content type. The
     * returned flow emits one Resource, which holds an empty list when the DAO returns null or no
     * rows.
     */
    override fun getActiveHighlightsFromDB(
        contentTypeId: Int,
        dateTime: ZonedDateTime,
    ): Flow<Resource<List<HighlightWithPages>>> {
        // Rows are read when this is called, not when the flow is collected
        val localHighlights = if (contentTypeId == -1) {
            flowOf(highlightDao.getUpcomingEvents(dateTime))
        } else {
            flowOf(highlightDao.getEventsAfter(contentTypeId, dateTime))
        }
        return localHighlights.map { events ->
            if (events.isNullOrEmpty()) {
                Resource(ResourceStatus.SUCCESS, emptyList(), null, null, null)
            } else {
                val highlights = events.filterNotNull().map {
                    HighlightWithPages(it)
                }
                Resource(ResourceStatus.SUCCESS, highlights, null, null, null)
            }
        }
    }
}
