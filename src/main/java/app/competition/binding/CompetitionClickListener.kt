/*
 * Opens the competition detail screen when a competition card is clicked. The intent carries the
 * competition's id and the value that CoroutineUtils.toContentType returns for its contentTypeId.
 */
package app.competition.binding

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.competition.model.CompetitionEntity
import app.util.CoroutineUtils
import app.ui.binding.CompetitionCardBinding
import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity

class CompetitionClickListener(
    private val view: View,
    private val binding: CompetitionCardBinding,
    private val competition: CompetitionEntity
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The view passed to the constructor must be a ConstraintLayout. This cast runs first and
        // throws if it is not, so no screen opens.
        val clView = this.view as ConstraintLayout
        val context = binding.root.context
        val intent = Intent(context, CompetitionDetailedActivity::class.java).apply {
            putExtra("com.muuzzer_wq.android.apps.readers_writers.community.competitionId", competition.id)
            putExtra(
                "com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId",
                CoroutineUtils.toContentType(competition.contentTypeId)
            )
        }
        // The activity starts from the binding root's context; the clicked view v is ignored.
        context.startActivity(intent)
    }
}
