package app.home.feed

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.lorredex.ui.home.activity.ParentActivityKt
import com.muuzzer_wq.android.apps.readers_writers.community.R

/**
 * Shows the signed-in user's picture, cropped to a circle, as the icon of the profile tab. With no
 * picture the tab keeps its own icon.
 */
class ProfileAvatarObserver(val activity: ParentActivityKt) : Observer<String?> {

    override fun onChanged(avatarUrl: String?) {
        if (avatarUrl.isNullOrBlank()) return
        val menuItem = activity.binding.bottomNavigation.menu.findItem(R.id.profile_nav) ?: return
        Glide.with(activity).asBitmap().load(avatarUrl).circleCrop()
            .into(MenuIconTarget(activity, menuItem))
    }
}
