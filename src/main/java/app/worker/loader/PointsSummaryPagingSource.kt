/*
 * Fetches a user's points summary over GraphQL, maps each summary item to Bounds, and on a
 * non-empty result stores the list through the DAO and starts a coroutine that loads user points
 * with the shared event logger. It always fetches and always reports its data as stale.
 */
package app.worker.loader

import app.content.dao.ProfileDao
import app.graphql.PointSummaryQuery
import app.points.PointsDataManager
import app.profile.model.Bounds
import app.data.resource.DatabaseLoader
import app.util.Logger2
import com.apollographql.apollo.api.Response as ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.rx2.Rx2Apollo
import com.lorredex.apis.workers.PointsSummaryWorker
import io.reactivex.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
* Loads users points summary from network
* */

class PointsSummaryPagingSource(
    private val pointsDao: ProfileDao,
    private val worker: PointsSummaryWorker,
    private val params: PointSummaryQuery
): DatabaseLoader<PointSummaryQuery.PointSummaryData, List<Bounds>?>(null) {

    override fun createCall(): Flowable<ApolloResponse<PointSummaryQuery.PointSummaryData>> {
        // The unchecked cast narrows the Flowable to the response type the loader expects, and
        // BUFFER keeps every emission.
        return Rx2Apollo.from(worker.repository.query(params)).toFlowable(io.reactivex.BackpressureStrategy.BUFFER) as Flowable<ApolloResponse<PointSummaryQuery.PointSummaryData>>
    }

    override fun processResponse(response: Operation.Data?): List<Bounds> {
        val summary = (response as PointSummaryQuery.PointSummaryData).userStats.pointsSummary
        val result = mutableListOf<Bounds>()
        // A null or empty summary yields an empty list, so this method never returns null.
        if (!summary.isNullOrEmpty()) {
            result += summary.asSequence()
                .map(PointsItemMapper)
                .toList()
        }
        return result
    }

    override fun onCallSuccess(data: List<Bounds>?) {
        if (!data.isNullOrEmpty()) {
            Logger2.debug("Points ==> {%s}", data.joinToString())
            pointsDao.insertAllHistory(data)
            val logger = PointsDataManager.EventLogger.getInstance(worker.appContext)
            // Each success builds a new IO scope whose job comes from the logger's createJob, and
            // launch returns without waiting for the load to finish.
            CoroutineScope(Dispatchers.IO + logger.createJob()).launch {
                app.points.LoadUserPointsCoroutine(logger).run()
            }
        }
    }

    override fun shouldFetch(data: List<Bounds>?): Boolean {
        return true
    }

    override fun isStale(): Boolean {
        return true
    }
}
