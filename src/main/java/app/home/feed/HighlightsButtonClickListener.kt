/*
 * Click listener that opens AllHighlightsActivity from the home fragment, passing the new Intent
 * through HighlightsIntentConfigurer before starting it.
 */
package app.home.feed

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import com.lorredex.ui.highlights.uielements.AllHighlightsActivity
import com.lorredex.ui.home.activity.FragmentHomeV3

class HighlightsButtonClickListener constructor(
    val view: View,
    val fragment: FragmentHomeV3,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (view as ImageButton).run {
            // requireContext throws IllegalStateException when the fragment is not attached.
            fragment.requireContext().run {

                val intent = Intent(this, AllHighlightsActivity::class.java)
                HighlightsIntentConfigurer.invoke(intent)
                fragment.startActivity(intent, null)
            }
        }
    }
}
