/*
 * Deletes a content item through the draft repository and reports progress as one-shot events. It
 * posts LOADING first, then each resource the flow emits, or an ERROR if the flow throws.
 */
package app.editor.content2

import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.ui.events.Event
import com.lorredex.domain.content.ContentType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun ContentViewModel.deleteLiveContent(contentId: Int, contentType: ContentType) {
    resultEvent.postValue(Event(Resource(ResourceStatus.LOADING, null, null, null, null)))

    draftRepository.observeContentDeletion(contentId, contentType)
        .catch { error ->
            timber.log.Timber.e(error)
            // The error is logged but posted without a message, so observers see only the status.
            resultEvent.postValue(Event(Resource(ResourceStatus.ERROR, null, null, null, null)))
        }
        .collect { resource ->
            resultEvent.postValue(Event(resource))
        }
}
