/*
 * Keeps competition data in step between a GraphQL backend, reached through Apollo, and a local
 * Room store reached through ContentDao. Each network method awaits the call, converts it with
 * toUseCaseResult, checks isSuccess and then casts the data to that query's Data type. It maps the
 * response into local rows and writes them through localSource, wrapping paired writes in
 * database.withTransaction. Most methods log exceptions with Timber and return false or nothing,
 * but fetchWinners and fetchDescription let failures reach the caller.
 */
package app.competition.data

import com.apollographql.apollo.exception.ApolloException
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.ui.common.WonderquilApplication
import com.lorredex.ui.util.exceptions.ApiCallFailedException
import app.content.dao.ContentDao
import app.competition.model.Competition
import app.competition.model.CompetitionContentCrossRef
import app.competition.model.toEntity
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
import app.graphql.CompetitionRulesQuery
import app.graphql.CompetitionWinnersQuery
import app.graphql.ParticipateInCompetitionMutation
import app.profile.model.UserProfile
import app.content.model.ContentType2
import app.util.CoroutineUtils
import app.util.CoroutineUtils.data
import app.util.CoroutineUtils.isSuccess
import app.util.CoroutineUtils.toUseCaseResult
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo.coroutines.await
import java.time.ZonedDateTime
import java.util.Locale
import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * ContentDao is implemented by delegation to localSource, so every DAO member not overridden here
 * forwards to the same DAO that the methods below write through explicitly.
 */
class CompetitionRepositoryImpl(
    val database: MuuzzerDatabase, // for some cross dao operations.
    val localSource: ContentDao,
    val httpClient: OkHttpClient,
    val apolloClient: ApolloClient
) : CompetitionRepository, ContentDao by localSource {

    /**
     * Requests a page of 15 competitions, passing the optional time as its ZonedDateTime string or
     * null. It returns true for any successful response, including an empty list, and false after
     * a failed result or a caught exception.
     */
    override suspend fun isOpenOn(time: ZonedDateTime?): Boolean {
        try {
            val query = FetchCompetitionsQuery(15, Input.fromNullable(time?.toString()))
            val result = apolloClient.query(query).await().toUseCaseResult()

            if (result.isSuccess) {
                val response = result.data as FetchCompetitionsQuery.Data

                // Two passes over the same competitionList build the Prize rows and the
                // competition entities, so both lists have the same length and order.
                val allCompetitions = response.competitions.competitionList.asSequence()
                    .map {
                        val prize = it.fragments.competition.prize
                        Prize(prize.prizeId, prize.details, prize.link)
                    }.toList()

                val entities = response.competitions.competitionList.asSequence()
                    .map {
                        it.fragments.competition.toEntity()
                    }.toList()

                // With no competitions, no transaction is opened at all, yet the method still
                // returns true below.
                if (entities.isNotEmpty()) {
                    // Running the update and the delete in one transaction makes both commit
                    // together or neither commit.
                    database.withTransaction {
                        localSource.updateContents(allCompetitions)
                        localSource.deleteContents(entities)
                    }
                }
                return true
            }
        } catch (e: Exception) {
            // Any exception, including a failed cast of result.data, is only logged and leads to
            // the false return.
            Timber.e(e, "[downloadCompetitionsFromBackend]")
        }
        return false
    }

    /**
     * Stores the cross reference locally before the network call and returns the row id from
     * insertContent whatever the mutation's outcome. An unsuccessful result is only logged and so
     * is an ApolloException. Any other exception propagates after the local insert has already
     * happened.
     */
    override suspend fun countParticipants(competitionContentCrossRef: CompetitionContentCrossRef): Long {
        //add content to competition list.
        val id = localSource.insertContent(competitionContentCrossRef)

        val query = ParticipateInCompetitionMutation(
            competitionContentCrossRef.contentId,
            competitionContentCrossRef.competitionId
        )
        try {
            val result = apolloClient.mutate(query).await().toUseCaseResult()
            if (!result.isSuccess) Timber.e("Unable to participate in competition")
        } catch (e: ApolloException) {
            Timber.e(e, "Unable to participate in competition")
        }

        return id
    }

    /**
     * Downloads the competitions the user took part in, saves them as cross references and then
     * calls getEntryCount once per participated entry. Any exception is logged, and nothing is
     * saved if it occurs before saveContents.
     */
    override suspend fun refresh() {
        try {
            val result = apolloClient.query(FetchParticipatedCompetitionsQuery()).await()
                .toUseCaseResult()

            if (result.isSuccess) {
                val response = result.data as FetchParticipatedCompetitionsQuery.Data

                // This list is filled as a side effect inside map. Because toList forces the lazy
                // sequence, the list is complete before saveContents runs, and duplicate
                // competition ids stay in it.
                val participatedCompetitionIds = mutableListOf<Int>()
                val competitionCrossRef =
                    response.competitions.participated.asSequence().map {
                        participatedCompetitionIds.add(it.competitionId)
                        CompetitionContentCrossRef(
                            competitionId = it.competitionId,
                            contentId = it.contentId,
                            lastModified = ZonedDateTime.parse(
                                DateFormatter.format(it.participatedDate)
                            )
                        )
                    }.toList()

                localSource.saveContents(competitionCrossRef)

                // The calls run one after another, and their results are discarded.
                participatedCompetitionIds.forEach { getEntryCount(it) }
            }
        } catch (e: Exception) {
            Timber.e(e, "[syncParticipatedCompetitions]")
        }
    }

    /**
     * Returns the rules text for the default locale's language code, for example "en". The result
     * is null when there is no singleCompetition or no rules, and an empty string when the result
     * is unsuccessful. There is no try/catch, so network errors reach the caller.
     */
    override suspend fun fetchDescription(competitionId: Int): String? {
        val language = Locale.getDefault().language

        val q = CompetitionRulesQuery(Input.fromNullable(competitionId), language)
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
            .defaultHttpCachePolicy(HttpCachePolicy.NETWORK_ONLY)
            .build()
        val result = client.query(q)
            .await()
            .toUseCaseResult()

        return if (result.isSuccess) (result.data as CompetitionRulesQuery.CompetitionRulesData).competitions.singleCompetition?.rules else ""
    }

    /**
     * Each emission of getCategoriesFlow is mapped to full Competition objects by looking up each
     * row's competitionId. If a lookup returns null, the !! throws NullPointerException inside the
     * collecting coroutine.
     */
    override val allLevels: Flow<List<Competition>> get() =
        localSource.getCategoriesFlow().map { it.map { getCompetition(it.competitionId)!! }.toList() }

    /**
     * Converts each competition in last3MonthsExpired into CompetitionWinners, and a null winners
     * list becomes emptyList. An unsuccessful result throws ApiCallFailedException instead of
     * returning an empty list.
     */
    override suspend fun fetchWinners(): List<CompetitionWinners> {
        val result =
            apolloClient.query(CompetitionWinnersQuery()).await().toUseCaseResult()

        if (result.isSuccess) {
            val response = result.data as CompetitionWinnersQuery.Data

            return response.competitions.last3MonthsExpired.map { competition ->
                CompetitionWinners(
                    competitionTitle = competition.title,
                    competitionBgUrl = competition.bgUrl,
                    competitionId = competition.id,
                    endDate = ZonedDateTime.parse(DateFormatter.format(competition.endDate)),
                    numEntries = competition.numEntries,
                    winners = competition.winners?.map {
                        // The winner's content type comes from the competition's contentType, so
                        // every winner of one competition gets the same type.
                        Winner(
                            contentId = it.contentId,
                            contentTypeSealed = CoroutineUtils.toContentType(competition.contentType.run {
                                // Each ContentType2 value maps to a fixed id for
                                // GlobalObjectsManager.getContentType, and the typeId of the
                                // result goes to CoroutineUtils.toContentType. Any other value
                                // throws NoWhenBranchMatchedException, which aborts the whole
                                // fetch.
                                when (competition.contentType) {
                                    ContentType2.STORY -> GlobalObjectsManager.getContentType(
                                        75
                                    )
                                    ContentType2.POEM -> GlobalObjectsManager.getContentType(
                                        78
                                    )
                                    ContentType2.BLOG -> GlobalObjectsManager.getContentType(
                                        77
                                    )
                                    ContentType2.NANO_TALE -> GlobalObjectsManager.getContentType(
                                        76
                                    )
                                    ContentType2.OPEN_LETTER -> GlobalObjectsManager.getContentType(
                                        79
                                    )
                                    ContentType2.THOUGHT -> GlobalObjectsManager.getContentType(
                                        80
                                    )
                                    ContentType2.IN_MY_OPINION -> GlobalObjectsManager.getContentType(
                                        81
                                    )
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }.typeId),
                            userHandle = UserProfile().also { profile ->
                                profile.userId = it.handleId
                                profile.bio = it.handleText
                                profile.name = it.profilePicUrl
                            },
                            contentTitle = it.contentTitle,
                            position = it.winningPosition
                        )
                    } ?: emptyList()
                )
            }
        } else throw ApiCallFailedException(result)
    }

    /**
     * Fetches one competition by id and stores its prize and entity, returning true only when the
     * result is successful. Failures and caught exceptions are logged, and the method returns
     * false.
     */
    override suspend fun isJoined(competitionId: Int): Boolean {
        try {
            val result = apolloClient.query(GetCompetitionQuery(Input.fromNullable(competitionId))).await()
                .toUseCaseResult()

            if (result.isSuccess) {
                val response = result.data as GetCompetitionQuery.GetCompetitionData

                val competitionFragment = response.competitions.singleCompetition.fragments.competition
                val prize = competitionFragment.prize
                val allCompetitions = Prize(prize.prizeId, prize.details, prize.link)
                val entity = competitionFragment.toEntity()

                // This is the same paired write as in isOpenOn, with one-element lists, so both
                // changes commit or neither does.
                database.withTransaction {
                    localSource.updateContents(listOf(allCompetitions))
                    localSource.deleteContents(listOf(entity))
                }
                return true
            }
        } catch (e: Exception) {
            Timber.e(e, "[syncParticipatedCompetitions]")
        }
        return false
    }
}
