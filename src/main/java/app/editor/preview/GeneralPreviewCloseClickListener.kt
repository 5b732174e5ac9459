package app.editor.preview

import android.view.View
import com.lorredex.ui.editor.preview.GeneralPreviewActivity

/** Adds keywords to the draft: opens the keyword search (request 21). */
class GeneralPreviewCloseClickListener(private val activity: GeneralPreviewActivity) : View.OnClickListener {
    override fun onClick(view: View?) = activity.openKeywordSearch()
}
