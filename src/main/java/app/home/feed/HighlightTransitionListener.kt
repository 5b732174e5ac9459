package app.home.feed

import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import app.highlights.listeners.PutHighlightExtras
import com.lorredex.ui.highlights.epoxy.HighlightsController
import com.lorredex.ui.highlights.uielements.HighlightActivity
import com.lorredex.ui.home.activity.FragmentHomeV3
import com.muuzzer_wq.android.apps.readers_writers.community.R

/**
 * A tap on a highlight of the home row opens it in HighlightActivity, the card's view moving into
 * the screen under a transition name made from the position (as the all-highlights screen does).
 */
class HighlightTransitionListener(private val fragment: FragmentHomeV3) : HighlightsController.OnHighlightClickListener {
    override fun onItemClick(position: Int, view: View) {
        val activity = fragment.requireActivity()
        val transitionName = activity.getString(R.string.highlight_transition_name, position)
        val intent = Intent(activity, HighlightActivity::class.java)
        PutHighlightExtras(position, transitionName)(intent)
        val options = ActivityOptions.makeSceneTransitionAnimation(activity, view, transitionName)
        fragment.startActivity(intent, options.toBundle())
    }
}
