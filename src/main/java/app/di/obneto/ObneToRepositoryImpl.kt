/*
 * Keeps a local store of word prompts in step with a GraphQL query and serves them back as paged
 * flows. A sync reads the last stored summary, sends its timestamp with the query, and stops
 * quietly if the result is not a success. Otherwise every prompt in the returned bucket becomes an
 * ObneTo row. The bucket's summary, the rows and a keyword list built from them are then written
 * in one database transaction. Readers observe the store only through getWordPrompts, so they see
 * new data once that transaction commits.
 */
package app.di.obneto

import app.graphql.WordPromptsQuery
import app.content.dao.ContentDao3
import app.content.dao.ReadingDao
import app.feedback.ui.ApolloClientFactory
import app.ui.obneto.model.ObneTo
import app.ui.obneto.model.ObneToKey
import app.util.CoroutineUtils
import kotlinx.coroutines.flow.map
import com.lorredex.database.config.MuuzzerDatabase
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.ApolloClient
import androidx.room.withTransaction
import com.apollographql.apollo.coroutines.await

class ObneToRepositoryImpl(
    val localDataSource: ReadingDao,
    val keywordRepository: ContentDao3,
    val database: MuuzzerDatabase,
    val apolloClient: ApolloClient
    ) : ApolloClientFactory(), ObneToRepository {
    /**
     * The DAO flow is asserted non-null, and each emission is cleaned up: an emitted null list
     * becomes an empty list, and null rows are dropped, so [a, null, b] reaches collectors as [a,
     * b].
     */
    override fun getWordPrompts(offset: Int, limit: Int) =
        localDataSource.getReadingsFlow(offset, limit)!!.map { it.orEmpty().filterNotNull() }

    override suspend fun syncWordPrompts() {
        // The stored summary may be null before the first sync; its timestamp, or null, becomes
        // the query's first argument and the second argument is left absent.
        val readingSummary = localDataSource.getReadingSummary()
        val graphQlResponse = WordPromptsQuery(
            Input.fromNullable(readingSummary?.timestamp), Input.absent()
        ).let {
            // await suspends until the response arrives, and a transport failure surfaces as an
            // exception here rather than through the success check below.
            apolloClient.query(it).await()
        }
        val result = CoroutineUtils.toResult(graphQlResponse)
        // A failed result returns without touching the database, so the previously stored prompts
        // and summary stay as they were.
        if (!CoroutineUtils.isSuccess(result)) {
            return
        }
        (CoroutineUtils.getData(result) as WordPromptsQuery.Data).obneTo.run {
            // Content types are flattened to one comma-joined string, for example [1, 3] becomes
            // "1,3" and a null list becomes "", which the adapter later splits again.
            val wordPrompts = prompts.asSequence().map {
                ObneTo(
                    wpId = it.wpId,
                    indexId = bucketId,
                    description = it.description,
                    prefilledText = it.prefilledText,
                    contentTypes = it.contentTypes?.joinToString(",") ?: "",
                    language = it.language,
                    // stored as "id,text,typeCode"
                    keyword = it.keyword.fragments.keywordFrag.let {
                        "${it.keywordId},${it.keywordText},${
                            when (it.keywordType.ordinal) {
                                0 -> 56
                                1 -> 57
                                2 -> TODO()
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }"
                    },
                    title = it.title
                )
            }.toList()

            // The summary, the rows and the keyword replacement commit together or roll back
            // together, so the stored timestamp never moves ahead of the prompts it describes.
            database.withTransaction {
                localDataSource.run {
                    insertReadingSummary(
                        ObneToKey(
                            bucketId = bucketId,
                            timestamp = timeStamp
                        )
                    )

                    insertReadings(wordPrompts)
                }

                keywordRepository.run {
                    // Each prompt's flattened keyword string is converted back into a keyword, and
                    // the resulting list replaces the banners.
                    replaceBanners(
                        CoroutineUtils.toKeywordList(
                            wordPrompts.map { CoroutineUtils.toKeyword(it.keyword) }
                        )
                    )
                }
            }
        }
    }
}
