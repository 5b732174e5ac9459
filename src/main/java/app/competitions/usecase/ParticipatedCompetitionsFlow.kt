/*
 * Passes each list of competitions from an upstream flow to the downstream collector as
 * UseCaseResult.Success. It asks for a refresh whenever a list is empty. The refresh goes through
 * the repository held by the LoadParticipatedCompUseCase that is passed in as repository.
 */
package app.competitions.usecase

import app.competition.model.Competition
import app.data.resource.UseCaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ParticipatedCompetitionsFlow(
    private val upstream: Flow<List<Competition>>,
    private val repository: LoadParticipatedCompUseCase
) : Flow<UseCaseResult.Success<List<Competition>>> {
    override suspend fun collect(collector: FlowCollector<UseCaseResult.Success<List<Competition>>>) {
        upstream.collect(
            ParticipatedCompetitionsCollector(
                collector,
                repository
            )
        )
    }

    private class ParticipatedCompetitionsCollector(
        private val collector: FlowCollector<UseCaseResult.Success<List<Competition>>>,
        private val useCase: LoadParticipatedCompUseCase
    ) : FlowCollector<List<Competition>> {
        override suspend fun emit(value: List<Competition>) {
            timber.log.Timber.d("[map] ==> [${Thread.currentThread()}]")
            // Nothing stored yet: refresh before passing the list on.
            value.takeIf { it.isEmpty() }?.let {
                useCase.repository.refresh()
            }
            // The list is emitted unchanged even when it is empty, and only once refresh has
            // returned, so downstream still receives the empty result.
            val result = UseCaseResult.Success(value)
            collector.emit(result)
        }
    }

}
