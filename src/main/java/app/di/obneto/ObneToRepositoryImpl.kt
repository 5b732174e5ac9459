package app.di.obneto

import app.graphql.WordPromptsQuery
import app.content.dao.KeywordDao
import app.content.dao.ReadingDao
import app.feedback.ui.ApolloClientFactory
import app.ui.obneto.model.ObneTo
import app.ui.obneto.model.ObneToKey
import app.util.CoroutineUtils
import com.lorredex.database.config.MuuzzerDatabase
import i.a.a.a.k_2
import i.a.a.c
import k.a.b.b.o0
import l.f0.d

class ObneToRepositoryImpl(
    val localDataSource: ReadingDao,
    val keywordRepository: KeywordDao,
    val database: MuuzzerDatabase,
    val apolloClient: c
    ) : ApolloClientFactory(), ObneToRepository {
    override fun getWordPrompts(offset: Int, limit: Int) =
        localDataSource.getReadingsFlow(offset, limit)

    override suspend fun syncWordPrompts() {
        // The summary may be absent, and its timestamp is then passed on as null.
        val readingSummary = localDataSource.getReadingSummary()
        val graphQlResponse = WordPromptsQuery(
            k_2.b(readingSummary?.timestamp), k_2.a()
        ).let {
            apolloClient.b(it).d()
        }
        val result = CoroutineUtils.toResult(graphQlResponse)
        // On a failed response nothing is written, so the stored prompts and timestamp stay as
        // they were.
        if (!CoroutineUtils.isSuccess(result)) {
            return
        }
        (CoroutineUtils.getData(result) as WordPromptsQuery.Data).obneTo.run {
            val wordPrompts = prompts.asSequence().map {
                // Every prompt takes the response's bucketId as its indexId. A missing
                // contentTypes becomes "", and keyword type ordinal 0 is stored as 56, 1 as 57.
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

            // The summary, prompt and keyword writes are handed to database.o0 as one block.
            database.o0 {
                localDataSource.run {
                    // The new timestamp is saved together with the prompts it arrived with.
                    insertReadingSummary(
                        ObneToKey(
                            bucketId = bucketId,
                            timestamp = timeStamp
                        )
                    )

                    insertReadings(wordPrompts)
                }

                keywordRepository.run {
                    // Keywords are built only from this batch, one per prompt, by parsing each
                    // stored keyword string back.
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
