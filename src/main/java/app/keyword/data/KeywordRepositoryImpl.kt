/*
 * Fetches keywords from the GraphQL backend and keeps a user's keyword links in the local
 * database. Both network reads wrap an Apollo query in an anonymous DatabaseLoader that always
 * fetches and maps the response to Keyword objects. searchKeywords returns that stream, while
 * findKeywordsByName blocks for its first emission. replaceKeywords diffs stored link ids against
 * wanted ones with diffIds and writes only the differences.
 */
package app.keyword.data

import app.content.dao.ContentDao3
import app.content.model2.DraftHasKeywordsEntity
import app.data.resource.DatabaseLoader
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.editor.keyword.KeywordEntity
import app.profile.model.CurrentUserHasKeywords
import app.feedback.ui.ApolloClientFactory
import app.graphql.ResolveKeywordsQuery
import app.graphql.SearchKeywordsQuery
import app.content.ui.AppExecutors
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.domain.content.Keyword
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class KeywordRepositoryImpl(
        private val appExecutors: AppExecutors,
        database: MuuzzerDatabase,
        private val apiClient: ApolloClient
) : ApolloClientFactory(),
        KeywordDataSource {
    /**
     * Assigned once in the init block from database.contentDao3, since it has no initializer of
     * its own.
     */
    @JvmField val keywordDao: ContentDao3

    override fun searchKeywords(query: String): Observable<Resource<List<Keyword>>> {
        val call = SearchKeywordsQuery(Input.fromNullable(query))
        return object : DatabaseLoader<SearchKeywordsQuery.SearchKeywordsData, List<Keyword>?>(appExecutors) {
            override fun isStale(): Boolean {
                return false
            }

            override fun shouldFetch(data: List<Keyword>?): Boolean {
                return true
            }

            override fun createCall(): Flowable<Response<SearchKeywordsQuery.SearchKeywordsData>> {
                return Rx2Apollo.from(apiClient.query(call)).toFlowable(BackpressureStrategy.LATEST)
            }

            override fun processResponse(response: Operation.Data?): List<Keyword> {
                return (response as SearchKeywordsQuery.SearchKeywordsData).searchKeywords.map { Keyword(it.keywordText, it.keywordId) }.toList()

            }
        }.performCall().toObservable() as Observable<Resource<List<Keyword>>>
    }

    override fun replaceKeywords(userId: Int, toReplace: List<Keyword>) {
        // Worked example: stored ids [1, 2, 3] and wanted [2, 4] give a delete list [1, 3] and an
        // insert list [4], so id 2 is left untouched.
        val oldContentEntries = keywordDao.getContentEntries(userId).map {
            it.keywordId
        }
        val newKeywordEntries = toReplace.map { it.keywordId }.toMutableList()
        // Fresh mutable copies are passed because diffIds removes elements from both of its
        // arguments.
        val differences = diffIds(oldContentEntries.toMutableList(), newKeywordEntries)
        // Key 2 is INSERT and key 1 is DELETE, and each id is paired with userId as one link row.
        keywordDao.insertContentEntries(differences[2]?.map { draftId ->
            DraftHasKeywordsEntity(userId.toLong(), draftId)
        })
        keywordDao.deleteContentEntries(differences[1]?.map { draftId ->
            DraftHasKeywordsEntity(userId.toLong(), draftId)
        })
    }

    override fun getSuggestions(userId: Int): Observable<List<KeywordEntity>> {
        // Each list of link rows the DAO emits goes to KeywordIdsMapper, and its Single result is
        // flattened into the returned stream.
        return keywordDao.observeContentEntries(userId).flatMap(KeywordIdsMapper(this) as io.reactivex.functions.Function<List<DraftHasKeywordsEntity>, Single<List<KeywordEntity>>>).toObservable()
    }

    override fun getKeywordIds(keywords: List<Keyword>): List<Long> {
        // Keywords are copied into KeywordEntity rows carrying only id and name, and the list of
        // Longs is whatever replaceBanners returns.
        return keywordDao.replaceBanners(keywords.map { next -> KeywordEntity().apply { keywordId = next.keywordId; name = next.name } })
    }

    override fun findKeywordsByName(listOfKeywordStrings: List<String>): Resource<List<Keyword>> {
        val call = ResolveKeywordsQuery(listOfKeywordStrings)
        return object : DatabaseLoader<ResolveKeywordsQuery.ResolveKeywordsData, List<Keyword>?>(appExecutors) {
            override fun isStale(): Boolean {
                return false
            }

            override fun shouldFetch(data: List<Keyword>?) = true

            override fun createCall(): Flowable<Response<ResolveKeywordsQuery.ResolveKeywordsData>> {
                return Rx2Apollo.from(apiClient.query(call) as com.apollographql.apollo.ApolloQueryCall<ResolveKeywordsQuery.ResolveKeywordsData>).toFlowable(BackpressureStrategy.LATEST)
            }

            override fun processResponse(response: Operation.Data?): List<Keyword> {
                return ArrayList((response as ResolveKeywordsQuery.ResolveKeywordsData).resolveKeywords.map { next ->
                    val keyword = Keyword()
                    keyword.keywordId = next.keywordId
                    keyword.name = next.keywordText
                    keyword
                })
            }
        }
                .performCall()
                .blockingFirst(Resource(ResourceStatus.ERROR, null, null, null, null)) as Resource<List<Keyword>>
    }

    override fun updateKeywords(userId: Int, keywords: List<Keyword>): Single<Int> {
        // The user's stored rows feed SaveKeywordsFunction, whose list of Ints feeds
        // ReplaceKeywordsFunction, which yields the single Int result.
        return keywordDao.observeReminders(userId)
                .flatMap(SaveKeywordsFunction(this, keywords, userId) as io.reactivex.functions.Function<List<CurrentUserHasKeywords>, Single<List<Int>>>)
                .flatMap(ReplaceKeywordsFunction(this, userId) as io.reactivex.functions.Function<List<Int>, Single<Int>>)
    }

    /**
     * Both argument lists are mutated and returned: old ids no longer wanted under DELETE, wanted
     * ids not yet stored under INSERT. unchangedEntries keeps the original old ids for the second
     * removal.
     */
    fun diffIds(oldEntries: MutableList<Int>, newEntries: MutableList<Int>): Map<Int, List<Int>> {
        val unchangedEntries = ArrayList(oldEntries)
        oldEntries.removeAll(newEntries)
        newEntries.removeAll(unchangedEntries)
        return mapOf(DELETE to oldEntries, INSERT to newEntries)
    }

    companion object {
        private const val INSERT = 2
        private const val DELETE = 1
    }

    init {
        keywordDao = database.contentDao3
    }
}
