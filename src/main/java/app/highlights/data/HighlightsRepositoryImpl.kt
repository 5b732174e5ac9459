package app.highlights.data

import androidx.room.withTransaction
import app.GetHighlightsQuery
import app.content.ContentFactory
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.data.resource.dataOrNull
import app.data.resource.isSuccess
import app.data.resource.toApiResult
import app.feedback.ui.ApolloClientFactory
import highlights.domain.Highlight
import highlights.domain.HighlightPage
import highlights.domain.HighlightPageCallToAction
import highlights.domain.HighlightWithPages
import app.type.HighlightCTAType
import app.type.HighlightPriority
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.lorredex.database.config.MuuzzerDatabase
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class HighlightsRepositoryImpl(private val database: MuuzzerDatabase, private val remoteClient: ApolloClient) :
    ApolloClientFactory(), HighlightsRepository {
    private val highlightDao = database.highlightDao()
    override suspend fun syncHighlights(dateTime: ZonedDateTime) {
        val localHighlights = ArrayList(toHighlightDays(highlightDao.loadHighlights(dateTime)))

        // ZonedDateTime.toString gives ISO-8601 text with offset and, where set, the zone id in
        // brackets.
        val query = GetHighlightsQuery(50, dateTime.toString())
        //Fetch detailed information
        val response = remoteClient.query(query).await()
        val result = response.toApiResult()
        // A failed response leaves the database untouched, so earlier rows stay in place.
        if (!result.isSuccess()) {
            return
        }
        val data = result.dataOrNull() as GetHighlightsQuery.Data

        // A null highlights list becomes empty, which returns below without writing anything.
        val featuredHighlights = data.highLights?.map { event ->
                val highlight = Highlight()
                highlight.id = event.hightLightId
                highlight.coverImageBaseUrl = event.coverImageBaseUrl
                highlight.numPages = event.numPages
                // parse throws on non-ISO text; the exception leaves this method before the
                // transaction, so nothing is stored.
                highlight.startDate = ZonedDateTime.parse(event.startDate)
                highlight.endDate = ZonedDateTime.parse(event.endDate)
                highlight.priority = when (event.priority) {
                    HighlightPriority.PRIORITY_1 -> 1
                    HighlightPriority.PRIORITY_2 -> 2
                    HighlightPriority.PRIORITY_3 -> 3
                    HighlightPriority.PRIORITY_4 -> 4
                    HighlightPriority.PRIORITY_5 -> 5
                    HighlightPriority.PRIORITY_6 -> TODO()
                }
                highlight.title = event.title
                HighlightWithPages(highlight = highlight,
                    pages = event.pages.map { page ->
                        HighlightPage(id = page.id,
                            highlightId = event.hightLightId,
                            langId = page.langId,
                            bgBaseUrl = page.bgBaseUrl ?: "",
                            mainContent = page.mainContent ?: "",
                            startDate = ZonedDateTime.parse(page.startDate),
                            endDate = ZonedDateTime.parse(page.endDate),
                            createdAt = ZonedDateTime.now(),
                            callToAction = page.cta?.let { cta ->
                                HighlightPageCallToAction(id = page.id,
                                    typeId = cta.typeId,
                                    contentTypeId = when (cta.contentType) {
                                        HighlightCTAType.FEATURED -> ContentFactory.getContentType(75).getTypeId()
                                        HighlightCTAType.STARTUP -> ContentFactory.getContentType(78).getTypeId()
                                        HighlightCTAType.EVENT -> ContentFactory.getContentType(77).getTypeId()
                                        HighlightCTAType.OPPORTUNITY -> ContentFactory.getContentType(76).getTypeId()
                                        HighlightCTAType.MENTORSHIP -> ContentFactory.getContentType(79).getTypeId()
                                        HighlightCTAType.MASTERCLASS -> ContentFactory.getContentType(80).getTypeId()
                                        HighlightCTAType.COMMUNITY -> ContentFactory.getContentType(81).getTypeId()
                                        // A call to action without a content type is stored with
                                        // contentTypeId 0.
                                        null -> 0
                                        else -> TODO()
                                    },
                                    itemId = cta.itemId)
                            })
                    })
            } ?: emptyList()

        val filteredPages = ArrayList(featuredHighlights)

        if (filteredPages.isNullOrEmpty()) {
            return
        }

        // All inserts commit together; an exception inside rolls every one of them back.
        database.withTransaction {
            val highlights = mutableListOf<Highlight>()
            val tagParams = mutableListOf<HighlightPageCallToAction>()
            filteredPages.forEach { hp ->
                highlights.add(hp.highlight)

                hp.pages.forEach { page ->
                    page.callToAction?.let {
                        tagParams.add(it)
                    }
                }

                highlightDao.insertEventTags(tagParams)
                highlightDao.insertEventSchedules(hp.pages)
            }
            // Highlights are written after their pages and tags, within the same transaction.
            highlightDao.insertEvents(highlights)
        }
    }



    override fun getInactiveHighlights(
        dateTime: ZonedDateTime,
        contentTypeId: Int,
    ): Flow<Resource<List<HighlightWithPages>>> = flow {
        // Runs on collection, not on call; an empty or null result emits nothing, so collectors
        // finish without a value.
        val localHighlights = highlightDao.getEventsBefore(contentTypeId, dateTime)
        if (!localHighlights.isNullOrEmpty()) {
            val highlights = toHighlightDays(localHighlights)
            val resource = Resource(ResourceStatus.SUCCESS, highlights, null, null, null)
            emit(resource)
        }
    }

    override fun getHighlightItems(contentTypeId: Int, dateTime: ZonedDateTime): List<HighlightPage> {
        return highlightDao.loadHighlightItems(dateTime, contentTypeId)
    }

    override fun getCoverHighlights(dateTime: ZonedDateTime): Flow<List<CoverHighlight>> =
        highlightDao.loadCoverHighlights(dateTime)

    /**
     * Wraps each highlight alone; no pages are passed in.
     */
    private fun toHighlightDays(events: List<Highlight>): List<HighlightWithPages> {
        return events.map { HighlightWithPages(highlight = it) }
    }

    override fun getActiveHighlightsFromDB(
        contentTypeId: Int,
        dateTime: ZonedDateTime,
    ): Flow<Resource<List<HighlightWithPages>>> {
        // Rows are read when this is called, not when the flow is collected
        val localHighlights = if (contentTypeId == -1) {
            // -1 skips the content type filter and loads every highlight for dateTime.
            flowOf(highlightDao.loadHighlights(dateTime))
        } else {
            flowOf(highlightDao.loadActiveHighlights(contentTypeId, dateTime))
        }
        // Unlike getInactiveHighlights, no rows still emit one SUCCESS with an empty list.
        return localHighlights.map { events ->
            if (events.isEmpty()) {
                Resource(ResourceStatus.SUCCESS, emptyList(), null, null, null)
            } else {
                val highlights = events.map {
                    HighlightWithPages(it)
                }
                Resource(ResourceStatus.SUCCESS, highlights, null, null, null)
            }
        }
    }
}
