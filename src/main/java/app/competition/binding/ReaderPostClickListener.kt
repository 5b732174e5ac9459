/*
 * Opens the single-post reading screen for a winning entry when its read button is tapped. The
 * intent is built from the winner's content type id and content id.
 */
package app.competition.binding

import android.view.View
import android.widget.Button
import app.ui.binding.WinningContentBinding
import com.lorredex.ui.reader.screen.SinglePostReadingActivity

class ReaderPostClickListener(
    private val view: View,
    private val binding: WinningContentBinding,
    private val model: WinnerModelBase
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The constructor's view must be a Button. Its transitionName is passed to createIntent
        // along with the fixed value 1024.
        val button = view as Button
        binding.root.context.startActivity(
            SinglePostReadingActivity.createIntent(
                binding.root.context,
                model.winner.contentTypeSealed.id,
                model.winner.contentId,
                button.transitionName,
                1024
            )
        )

    }
}
