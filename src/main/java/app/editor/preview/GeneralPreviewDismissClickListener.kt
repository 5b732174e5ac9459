package app.editor.preview

import android.view.View
import com.lorredex.ui.editor.preview.GeneralPreviewActivity

/** Edits the draft's keywords: opens the keyword search with them (request 21). */
class GeneralPreviewDismissClickListener(private val activity: GeneralPreviewActivity) : View.OnClickListener {
    override fun onClick(view: View?) = activity.openKeywordSearch()
}
