/*
 * Handles an image upload result for a nano draft preview: a non-empty URL becomes the draft's
 * cover and thumbnail, is shown as the preview background and starts a draft save, while any other
 * result only shows a fallback image.
 */
package app.editor.preview

import com.bumptech.glide.Glide
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.database.domain.DraftWithKeywords
import com.lorredex.ui.editor.preview.NanoTalePreviewActivity
import app.content.model2.DraftEntity
import app.data.resource.Resource
import app.ui.events.EventObserver

class DraftPreviewLoader(
    private val draft: DraftEntity,
    private val activity: NanoTalePreviewActivity,
    private val keywords: DraftWithKeywords
) : (Resource<Any>) -> Unit {

    override fun invoke(resource: Resource<Any>) {
        // Data must be a String or null; any other type fails the cast.
        if (resource.isSuccess && (resource.data as CharSequence?).isNullOrEmpty().not()) {
            val imgUrl = resource.data as String
            draft.coverImgUrl = imgUrl
            draft.thumbnailImgUrl = imgUrl

            Glide.with(activity).load(imgUrl)
                .into(activity.binding!!.nanoPreviewLayout.backgroundImage)

            // The toast observer is attached before the trigger is set, so it is in place when the
            // save result is posted.
            activity.previewViewModel.saveResult.observe(
                activity,
                EventObserver(SavedMessageHandler(activity))
            )
            activity.previewViewModel.draftSaveTrigger.value = keywords

        } else {
            Glide.with(activity)
                .load(activity.getString(R.string.fallback_snippet_url))
                .into(activity.binding!!.nanoPreviewLayout.backgroundImage)
        }
    }
}
