/*
 * Opens the appreciation bottom sheet on click. It reads the fragment's current appreciation pair
 * and click listener, packs them into a new AppreciationSheet's arguments and stores the sheet on
 * the fragment. It then shows the sheet through the hosting activity's fragment manager.
 */
package reader.listeners

import android.os.Bundle
import android.view.View
import android.widget.ImageSwitcher
import app.ui.buttondialog.AppreciationSheet
import com.lorredex.ui.reader.screen.GeneralReadingFragment

internal class AppreciationSheetOpener(
    private val view: View,
    private val fragment: GeneralReadingFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (view as ImageSwitcher).apply {
            val pair = fragment.appreciationPair
            val listener = fragment.appreciationClickListener
            // The new sheet is assigned to the fragment before show() is called, so the fragment
            // holds it even when showing fails.
            fragment.appreciationState = AppreciationSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("com.muuzzer_wq.android.apps.readers_writers.community.bottomsheetlistener", listener)
                    putSerializable("appreciations", pair)
                }
            }
            val activity = fragment.requireActivity()
            try {
                fragment.appreciationState.show(activity.supportFragmentManager, AppreciationSheet.TAG)
            } catch (e: Exception) { }
        }
    }
}
