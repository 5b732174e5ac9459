/*
 * Glide request listener that puts the loaded profile image into the given profile fragment's
 * image view, or a default user drawable when loading fails.
 */
package app.points.stats

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.profile.fragments.ProfileFragmentKt
import com.lorredex.ui.profile.fragments.*
import app.profile.model.typeId
import app.data.mapper.*

class ProfileImageLoadListener(private val fragment: ProfileFragmentKt) : RequestListener<Drawable?> {
    override fun onResourceReady(
            resource: Drawable?,
            model: Any,
            target: Target<Drawable?>,
            dataSource: DataSource,
            isFirstResource: Boolean
    ): Boolean {
        // The drawable is set here by hand because the true result below stops Glide from setting
        // it on the target.
        fragment.binding.profileImage.setImageDrawable(resource)
        // Returning true tells Glide the event is handled, so Glide does not apply the resource to
        // the target itself.
        return true
    }

    override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
    ): Boolean {
        // A failed load shows the default user drawable rather than leaving the view unchanged;
        // returning true again marks the failure as handled.
        fragment.binding.profileImage.setImageResource(R.drawable.vd_user_default)
        return true
    }
}
