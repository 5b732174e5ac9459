/*
 * Glide target that turns a loaded bitmap into a BitmapDrawable and sets it as the icon of the
 * given menu item.
 */
package app.home.feed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.MenuItem
import com.lorredex.ui.home.activity.ParentActivityKt

class MenuIconTarget constructor(
    val activity: ParentActivityKt,
    val menuItem: MenuItem
    ) : com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
    ) {
        resource.run {
            // The activity's resources give the drawable the screen density, so the bitmap is
            // scaled for the display.
            val drawable = BitmapDrawable(activity.resources, resource)
            menuItem.icon = drawable
    }}
}
