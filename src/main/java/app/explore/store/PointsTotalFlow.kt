/*
 * Wraps every points array the source emits in Success, adding no failures of its own; each
 * collection collects the source again.
 */
package app.explore.store

import android.util.SparseArray
import app.data.resource.UseCaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PointsTotalFlow(
    private val source: Flow<SparseArray<Int>>
) : kotlinx.coroutines.flow.Flow<UseCaseResult.Success<SparseArray<Int>>> {

    override suspend fun collect(collector: FlowCollector<UseCaseResult.Success<SparseArray<Int>>>) {
        source.collect { pointsTotal ->
            val result = if (pointsTotal.size() > 0)
                UseCaseResult.Success(pointsTotal)
            else
                UseCaseResult.Success(SparseArray<Int>())
            collector.emit(result)
        }
    }
}
