/*
 * Turns a flow of cover highlight lists into a flow of success results. Collecting
 * HighlightCoverFlow subscribes its nested mapper to the upstream, and each list the upstream
 * emits is filtered, converted and passed on as one Success. Nothing is wrapped as an error here:
 * failures from the upstream or from the mapping propagate out of collect.
 */
package app.di.factories

import app.data.resource.UseCaseResult
import app.highlights.data.CoverHighlight
import highlights.domain.Highlight
import highlights.domain.HighlightWithPages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HighlightCoverFlow(private val upstream: Flow<List<CoverHighlight>>) :
    Flow<UseCaseResult.Success<List<HighlightWithPages>>> {
    override suspend fun collect(collector: FlowCollector<UseCaseResult.Success<List<HighlightWithPages>>>) =
        upstream.collect(HighlightCoverMapper(collector))

    class HighlightCoverMapper(private val downstream: FlowCollector<UseCaseResult.Success<List<HighlightWithPages>>>) :
        FlowCollector<List<CoverHighlight>> {
        override suspend fun emit(value: List<CoverHighlight>) {
            val mappedResult = if (value.isEmpty()) {
                UseCaseResult.Success(emptyList())
            } else {
                UseCaseResult.Success(
                    value
                        .filter {
                            // Covers with zero active pages are dropped, so an upstream list of
                            // three where one has 0 active pages yields two items.
                            it.activePages != 0
                        }
                        .map {
                            HighlightWithPages(
                                Highlight(
                                    it.highlightId,
                                    it.coverUrl,
                                    priority = it.priority
                                )
                            )
                        }
                )
            }
            // One result is emitted for each upstream list, including an empty one.
            downstream.emit(mappedResult)
        }
    }
}
