/*
 * Binds a loaded draft to the preview screen each time the observed draft changes, storing it on
 * the activity and wiring the two cover-picking views to the same picker launch.
 */
package app.editor.preview

import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import com.lorredex.database.domain.DraftWithKeywords
import com.lorredex.domain.content.Keyword
import com.lorredex.ui.editor.preview.GeneralPreviewActivity
import com.unsplash.pickerandroid.photopicker.presentation.UnsplashPickerActivity

/**
 * Shows the loaded draft: its text, cover and keywords; the cover is chosen from the photo picker
 * (request 20).
 */
class GeneralPreviewDraftObserver(private val activity: GeneralPreviewActivity) : Observer<DraftWithKeywords?> {
    override fun onChanged(value: DraftWithKeywords?) {
        // A null draft, or one with no entity, leaves the screen as it was.
        val entity = value?.draftEntity ?: return
        activity.draft = value
        activity.binding.mainContentTv.text = Html.fromHtml(entity.mainContent ?: "", Html.FROM_HTML_MODE_LEGACY)
        entity.coverImgUrl?.let { activity.loadCoverImage(it, entity.thumbnailImgUrl) }
        activity.showAttribution(value.unsplashAttribution)
        // A keyword with no name is shown as an empty string; a null keyword list is passed on as
        // null.
        activity.showKeywords(value.keywords?.map { Keyword(it.name ?: "", it.keywordId, it.isVisible) })
        val pickCover = View.OnClickListener {
            activity.startActivityForResult(UnsplashPickerActivity.getStartingIntent(activity, false), 20)
        }
        activity.binding.openGalleryLayout.setOnClickListener(pickCover)
        activity.binding.editCoverImageFab.setOnClickListener(pickCover)
    }
}
