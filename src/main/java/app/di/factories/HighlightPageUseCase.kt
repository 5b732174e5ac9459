/*
 * Fetches the pages of one highlight. The pair's Int is passed to the repository as the highlight
 * id and its date as the second argument, and the repository's list is returned unchanged.
 */
package app.di.factories

import app.data.resource.CoroutineUseCase
import app.highlights.data.HighlightsRepository
import highlights.domain.HighlightPage
import kotlinx.coroutines.CoroutineDispatcher
import java.time.ZonedDateTime

class HighlightPageUseCase(
    dispatcher: CoroutineDispatcher,
    private val repository: HighlightsRepository
) :
    CoroutineUseCase<Pair<Int, ZonedDateTime>, List<HighlightPage>>(dispatcher) {
    override suspend fun execute(parameters: Pair<Int, ZonedDateTime>): List<HighlightPage> {
        val id = parameters.first
        val date = parameters.second
        return repository.getHighlightItems(id, date)
    }

}
