package app.editor.preview

import android.view.View
import com.lorredex.ui.editor.preview.NanoTalePreviewActivity

/** Adds keywords to the nano tale: opens the keyword search (request 21). */
class NanoTaleActionClickListener(private val activity: NanoTalePreviewActivity) : View.OnClickListener {
    override fun onClick(view: View?) = activity.openKeywordSearch()
}
