/*
 * Binds a loaded nano tale to its preview and starts the snippet lookup for its content type, with
 * the result handled by a loader made for this draft.
 */
package app.editor.preview

import androidx.lifecycle.Observer
import app.ui.events.EventObserver
import com.lorredex.database.domain.DraftWithKeywords
import com.lorredex.domain.content.Keyword
import com.lorredex.ui.editor.preview.NanoTalePreviewActivity

/** Shows the loaded nano tale, its keywords, and its background: a snippet image, stored with it. */
class NanoTaleDraftObserver(private val activity: NanoTalePreviewActivity) : Observer<DraftWithKeywords?> {
    override fun onChanged(value: DraftWithKeywords?) {
        val entity = value?.draftEntity ?: return
        activity.draft = value
        activity.binding!!.mainTitleTexttv.text = entity.title
        activity.binding!!.nanoPreviewLayout.mainText.text = entity.plainTextContent
        activity.showKeywords(value.keywords?.map { Keyword(it.name ?: "", it.keywordId, it.isVisible) })
        // Dropping old observers first keeps repeated draft changes from stacking loaders that
        // hold earlier drafts.
        activity.previewViewModel.snippetResult.removeObservers(activity)
        activity.previewViewModel.snippetResult.observe(activity, EventObserver(DraftPreviewLoader(entity, activity, value)))
        // The trigger is set last, once the new loader observes snippetResult.
        activity.previewViewModel.snippetTrigger.value = entity.contentTypeId
    }
}
