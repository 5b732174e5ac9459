package app.editor.preview

import android.view.View
import com.lorredex.ui.editor.preview.NanoTalePreviewActivity

/** Edits the nano tale's keywords: opens the keyword search with them (request 21). */
class NanoTaleDismissClickListener(private val activity: NanoTalePreviewActivity) : View.OnClickListener {
    override fun onClick(view: View?) = activity.openKeywordSearch()
}
