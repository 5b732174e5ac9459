/*
 * Opens the competition screen from a highlight page's participate button. On click it builds an
 * explicit intent for DeepLinkedCompetitionDetailed, lets PutCompetitionId add the competition's
 * item id, starts the activity from the fragment, and then logs the tap to the fragment's
 * analytics.
 */
package app.highlights.listeners

import android.content.Intent
import android.view.View
import com.google.android.material.button.MaterialButton
import com.lorredex.ui.competitions.screen.DeepLinkedCompetitionDetailed
import com.lorredex.ui.highlights.uielements.HighlightFragment
import highlights.domain.HighlightPageCallToAction

/**
 * Tap on participate button in competition. Invoke competition activity
 */
class ParticipateClickListener(
    private val view: View, private val fragment: HighlightFragment,
    private val competition: HighlightPageCallToAction
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Casts the view given to the constructor, not the clicked v, and throws
        // ClassCastException if it is not a MaterialButton.
        val button = view as MaterialButton
        // Create block for adding competition id to intent
        val block: (intent: Intent) -> Unit = PutCompetitionId(competition)
        // Invoke competition preview
        val context = fragment.requireContext()
        val intent = Intent(context, DeepLinkedCompetitionDetailed::class.java)
        block(intent)
        fragment.startActivity(intent, null)
        fragment.analytics.logContentSelected("Tapped on participate", "Highlights")
    }

}
