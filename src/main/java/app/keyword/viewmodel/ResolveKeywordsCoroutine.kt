/*
 * Resolves a keyword list to backend keywords by name and emits one Event-wrapped Resource into a
 * LiveData builder.
 */
package app.keyword.viewmodel

import androidx.lifecycle.LiveDataScope
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.ui.events.Event
import com.lorredex.domain.content.Keyword

class ResolveKeywordsCoroutine(
        private val keywords: List<Keyword>?,
        private val viewModel: KeywordManipulationViewModel
) {
    suspend operator fun invoke(collector: LiveDataScope<Event<Resource<List<Keyword>>>>) {
        when {
            // Null and empty lists both land here, because null?.isEmpty() gives null, which is
            // not false. They get SUCCESS with null data and no network call.
            keywords?.isEmpty() != false -> {
                val resource: Event<Resource<List<Keyword>>> =
                        Event(Resource(ResourceStatus.SUCCESS, null, null, null, null))
                collector.emit(resource)
            }
            else -> {
                val keywordNames = keywords.map { keyword -> keyword.name }
                val resource: Event<Resource<List<Keyword>>> =
                        Event(viewModel.repository.findKeywordsByName(keywordNames))
                collector.emit(resource)
            }
        }
    }
}
