/*
 * Starts the content-type chooser on a click by building an explicit intent from the fragment's
 * context, passing it through ContentTypeIntentLambda and starting it from the fragment.
 */
package app.editor.drafts.ui

import android.content.Intent
import android.view.View
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.lorredex.ui.editor.contenttypechoose.ChooseContentTypeActivity
import com.lorredex.ui.editor.drafts.DraftsFragment

class ContentTypeClickListener(private val view: View, private val fragment: DraftsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val fabCreateNewDraft = view as ExtendedFloatingActionButton
        // requireContext throws if the fragment is not attached, so the click must arrive while it
        // is.
        val intent = Intent(fragment.requireContext(), ChooseContentTypeActivity::class.java)
        ContentTypeIntentLambda.invoke(intent)
        fragment.startActivity(intent, null)
    }
}
