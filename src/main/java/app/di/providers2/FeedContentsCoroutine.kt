/*
 * Extends FeedViewModel with a suspend loader that fetches contents by their ids, groups them by
 * content type and posts one successful event to contentIdsResult.
 */
package app.di.providers2

import app.editor.content.ContentUtils
import app.data.resource.Resource
import app.data.resource.ResourceStatus.SUCCESS
import app.ui.events.Event

suspend fun FeedViewModel.loadContentFromContentIds(contentIds: List<Int>){
    val list = contentRepository.findContentsByIds(contentIds)
    contentIdsResult.postValue(Event(Resource(SUCCESS, ContentUtils.groupContentByType(list), null, null, null)))
}
