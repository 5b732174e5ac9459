/*
 * Wraps a flow of competition lists so every list reaches the downstream collector sorted live
 * first and wrapped in UseCaseResult.Success.
 */
package app.competitions.usecase

import app.competition.model.Competition
import app.data.resource.UseCaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CompetitionListFlow(private val upstream: Flow<List<Competition>>) :
  Flow<UseCaseResult.Success<List<Competition>>> {
  override suspend fun collect(collector: FlowCollector<UseCaseResult.Success<List<Competition>>>) =
    upstream.collect(CompetitionListCollector(collector))

  private class CompetitionListCollector(private val collector: FlowCollector<UseCaseResult.Success<List<Competition>>>) :
    FlowCollector<List<Competition>> {
    override suspend fun emit(value: List<Competition>) {
      timber.log.Timber.d("[All Competitions [${value.size}] ==> [${Thread.currentThread()}]")
      // sortedWith is stable and returns a new list, so equal ranks keep their order: ended A,
      // live B, upcoming C, live D becomes B, D, C, A.
      val items = value.sortedWith(LiveFirstComparator)
      collector.emit(UseCaseResult.Success(items))
    }
  }

}
