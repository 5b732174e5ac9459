/*
 * Opens the profile screen for a winner's user when the profile picture is tapped. The user fields
 * are read from the model's winner at click time, not when the listener is built.
 */
package app.competition.binding

import android.content.Intent
import android.view.View
import app.ui.binding.WinningContentBinding
import com.lorredex.ui.profile.activity.ViewProfileActivity
import de.hdodenhof.circleimageview.CircleImageView

class ProfileClickListener(
    private val view: View,
    private val binding: WinningContentBinding,
    private val model: WinnerModelBase
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The view given at construction must be a CircleImageView, or this cast throws before the
        // intent is built.
        val profile = view as CircleImageView
        val context = binding.root.context
        val viewProfileIntent = Intent(context, ViewProfileActivity::class.java)
        viewProfileIntent.putProfileExtras(
            context,
            model.winner.userHandle.bio,
            model.winner.userHandle.userId,
            model.winner.userHandle.name
        )
        context.startActivity(viewProfileIntent)
    }
}
