package app.competition.data

import com.apollographql.apollo.exception.ApolloException
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.ui.common.WonderquilApplication
import com.lorredex.ui.util.exceptions.ApiCallFailedException
import app.content.dao.ContentDao
import app.competition.model.Competition
import app.competition.model.CompetitionContentCrossRef
import app.competition.model.CompetitionMapper
import app.competition.model.CompetitionWinners
import app.competition.model.Prize
import app.competition.model.Winner
import app.content.ui.AppConstants
import app.content.ui.DateFormatter
import app.content.ui.GlobalObjectsManager
import app.data.resource.CacheKeyResolver
import app.graphql.FetchCompetitionsQuery
import app.graphql.FetchParticipatedCompetitionsQuery
import app.graphql.GetCompetitionQuery
import app.graphql.GetCompetitionRulesQuery
import app.graphql.GetCompetitionWinnersQuery
import app.graphql.ParticipateInCompetitionMutation
import app.profile.model.UserProfile
import i.a.a.ApolloClient
import i.a.a.a.k_2
import i.a.a.i.c.o.SqlNormalizedCacheFactory
import java.time.ZonedDateTime
import java.util.Locale
import k.a.b.b.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import l.f0.await
import okhttp3.OkHttpClient

/**
 * ContentDao calls are delegated to localSource, and database is used only to open transactions
 * that span several DAO writes.
 */
class CompetitionRepositoryImpl(
    val database: MuuzzerDatabase, // for some cross dao operations.
    val localSource: ContentDao,
    val httpClient: OkHttpClient,
    val apolloClient: ApolloClient
) : CompetitionRepository, ContentDao by localSource {

    /**
     * Returns true whenever the server answers successfully, even if the page is empty and nothing
     * is stored. Returns false on an unsuccessful result or any exception, which is logged rather
     * than rethrown.
     */
    override suspend fun downloadCompetitionsFromBackend(time: ZonedDateTime?): Boolean {
        try {
            // Requests a page of 15. A null time is passed on as a null string.
            val query = FetchCompetitionsQuery(15, k_2.b(time?.toString()))
            val result = apolloClient.query(query).await().toUseCaseResult()

            if (result.isSuccess) {
                val response = result.data!!

                // Prizes and entities come from two passes over the same items, so both lists have
                // the same length and order.
                val allCompetitions = response.competitions.items.asSequence()
                    .map {
                        val prize = it.fragments.competition.prize
                        Prize(prize.prizeId, prize.details, prize.link)
                    }.toList()

                val entities = response.competitions.items.asSequence()
                    .map {
                        CompetitionMapper.toEntity(it.fragments.competition)
                    }.toList()

                // An empty page skips the transaction, so the local store is left untouched.
                if (entities.isNotEmpty()) {
                    // Both writes run in one transaction so the prize rows and competition rows
                    // commit or roll back together.
                    database.withTransaction {
                        localSource.updateContents(allCompetitions)
                        localSource.deleteContents(entities)
                    }
                }
                return true
            }
        } catch (e: Exception) {
            z.a.a.d.f(e, "[downloadCompetitionsFromBackend]")
        }
        return false
    }

    /**
     * The local row is inserted before the server call, and its id is returned even if the
     * mutation fails. Only ApolloException is caught, so any other exception propagates after the
     * insert has already happened.
     */
    override suspend fun mapCompetitionToContent(competitionContentCrossRef: CompetitionContentCrossRef): Long {
        //add content to competition list.
        val id = localSource.insertContent(competitionContentCrossRef)

        val query = ParticipateInCompetitionMutation(
            competitionContentCrossRef.contentId,
            competitionContentCrossRef.competitionId
        )
        try {
            val result = apolloClient.mutate(query).await().toUseCaseResult()
            if (!result.isSuccess) z.a.a.d.d("Unable to participate in competition")
        } catch (e: ApolloException) {
            z.a.a.d.f(e, "Unable to participate in competition")
        }

        return id
    }

    override suspend fun syncParticipatedCompetitions() {
        try {
            val result = apolloClient.query(FetchParticipatedCompetitionsQuery()).await()
                .toUseCaseResult()

            if (result.isSuccess) {
                val response = result.data!!

                // The ids are filled as a side effect of the lazy map. They are complete only
                // after toList() runs, which happens before they are read below.
                val participatedCompetitionIds = mutableListOf<Int>()
                val competitionCrossRef =
                    response.competitions.participated.asSequence().map {
                        participatedCompetitionIds.add(it.competitionId)
                        // If a date fails to parse, the exception aborts the whole sync before
                        // anything is saved.
                        CompetitionContentCrossRef(
                            competitionId = it.competitionId,
                            contentId = it.contentId,
                            participatedDate = ZonedDateTime.parse(
                                DateFormatter.format(it.participatedDate)
                            )
                        )
                    }.toList()

                localSource.saveContents(competitionCrossRef)

                // Runs once per participated entry, so a competition listed twice is counted
                // twice. The returned values are not kept here.
                participatedCompetitionIds.forEach { getEntryCount(it) }
            }
        } catch (e: Exception) {
            z.a.a.d.f(e, "[syncParticipatedCompetitions]")
        }
    }

    /**
     * Builds a fresh client on every call. Returns "" for an unsuccessful result and null when the
     * competition is absent. Network exceptions are not caught.
     */
    override suspend fun downloadRules(competitionId: Int): String? {
        val language = Locale.getDefault().language

        val q = GetCompetitionRulesQuery(id = k_2.b(competitionId), language = language)
        // rules are fetched through a separate client backed by the SQL normalized cache
        val client = ApolloClient.builder()
            .serverUrl(AppConstants.GRAPHQL_URL)
            .okHttpClient(httpClient)
            .normalizedCache(
                SqlNormalizedCacheFactory(
                    WonderquilApplication.instance,
                    "muuzzer_apollo_cache" + ".db"
                ),
                CacheKeyResolver(),
                true
            )
            .defaultHttpCachePolicy(i.a.a.a.u.a.b.b_4)
            .build()
        val result = client.query(q)
            .await()
            .toUseCaseResult()

        return if (result.isSuccess) result.data!!.competitions.competition?.rules else ""
    }

    /**
     * The !! throws if a cross-ref points to a competition missing from the local store, which
     * terminates the flow.
     */
    override fun getParticipatedCompetitons(): Flow<List<Competition>> =
        localSource.getCategoriesFlow().map { it.map { getCompetition(it.competitionId)!! }.toList() }

    /**
     * Unlike the download methods, an unsuccessful result throws ApiCallFailedException. Null
     * winners become an empty list.
     */
    override suspend fun getCompetitionWinners(): List<CompetitionWinners> {
        val result =
            apolloClient.query(GetCompetitionWinnersQuery()).await().toUseCaseResult()

        if (result.isSuccess) {
            val response = result.data!!

            return response.competitions.items.map { competition ->
                CompetitionWinners(
                    title = competition.title,
                    bgUrl = competition.bgUrl,
                    id = competition.id,
                    endDate = ZonedDateTime.parse(DateFormatter.format(competition.endDate)),
                    entryCount = competition.numEntries,
                    winners = competition.winners?.map {
                        Winner(
                            contentId = it.contentId,
                            contentType = competition.contentType.run {
                                // This when is exhaustive over ContentType, so every new enum
                                // value needs its own branch and type id here.
                                when (competition.contentType) {
                                    CompetitionEnums.ContentType.IMAGE -> GlobalObjectsManager.getContentType(
                                        75
                                    )
                                    CompetitionEnums.ContentType.POST -> GlobalObjectsManager.getContentType(
                                        78
                                    )
                                    CompetitionEnums.ContentType.INFRA -> GlobalObjectsManager.getContentType(
                                        77
                                    )
                                    CompetitionEnums.ContentType.HASHTAG -> GlobalObjectsManager.getContentType(
                                        76
                                    )
                                    CompetitionEnums.ContentType.MUUZZING -> GlobalObjectsManager.getContentType(
                                        79
                                    )
                                    CompetitionEnums.ContentType.AGORA -> GlobalObjectsManager.getContentType(
                                        80
                                    )
                                    CompetitionEnums.ContentType.RESPONSE -> GlobalObjectsManager.getContentType(
                                        81
                                    )
                                }
                            }.typeId.toContentType2(),
                            user = UserProfile().also { profile ->
                                profile.userId = it.userId
                                profile.bio = it.bio
                                profile.name = it.profilePicUrl
                            },
                            contentLink = it.contentTitle,
                            winningPosition = it.winningPosition
                        )
                    } ?: emptyList()
                )
            }
        } else throw ApiCallFailedException(result)
    }

    /**
     * Single-competition form of downloadCompetitionsFromBackend, with the same transaction,
     * logging and true/false contract.
     */
    override suspend fun downloadCompetition(competitionId: Int): Boolean {
        try {
            val result = apolloClient.query(GetCompetitionQuery(k_2.b(competitionId))).await()
                .toUseCaseResult()

            if (result.isSuccess) {
                val response = result.data!!

                val competitionFragment = response.competitions.competition.fragments.competition
                val prize = competitionFragment.prize
                val allCompetitions = Prize(prize.prizeId, prize.details, prize.link)
                val entity = CompetitionMapper.toEntity(competitionFragment)

                database.withTransaction {
                    localSource.updateContents(listOf(allCompetitions))
                    localSource.deleteContents(listOf(entity))
                }
                return true
            }
        } catch (e: Exception) {
            z.a.a.d.f(e, "[syncParticipatedCompetitions]")
        }
        return false
    }
}
