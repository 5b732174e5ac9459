package app.home.feed

import androidx.lifecycle.Observer
import app.profile.model.User
import com.lorredex.ui.home.activity.FragmentHomeV3

/** Shows the signed-in user's profile checklist (what is left to fill in) on the home screen. */
class UserProgressObserver(private val fragment: FragmentHomeV3) : Observer<User> {
    override fun onChanged(user: User?) {
        PendingProfileActionsBinder.bindPendingActions(fragment.binding, user)
    }
}
