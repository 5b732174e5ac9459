package app.home.feed

import android.content.Intent
import com.lorredex.ui.profile.activity.EditProfileActivity
import android.view.View

/** An item of the home screen's profile checklist opens the profile editor, where it is filled in. */
class EditProfileClickListener(private val holder: PendingProfileActionsBinder.PendingActionViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = holder.itemView.context
        context.startActivity(Intent(context, EditProfileActivity::class.java))
    }
}
