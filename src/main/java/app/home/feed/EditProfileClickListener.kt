package app.home.feed

import android.content.Intent
import android.view.View

/** An item of the home screen's profile checklist opens the profile editor, where it is filled in. */
class EditProfileClickListener(private val holder: PendingProfileActionsBinder.PendingActionViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = holder.itemView.context
        // Named by class name: the profile editor is not in the build yet.
        context.startActivity(Intent().setClassName(context, "com.lorredex.ui.profile.activity.EditProfileActivity"))
    }
}
