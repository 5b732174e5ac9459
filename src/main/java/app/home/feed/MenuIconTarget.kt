package app.home.feed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.MenuItem
import com.lorredex.ui.home.activity.ParentActivityKt

class MenuIconTarget constructor(
    val activity: ParentActivityKt,
    val menuItem: MenuItem
    ) : i.d.a.s.j.h<Bitmap>() {

    override fun b(
        resource: Bitmap,
        transition: i.d.a.s.k.b<in Bitmap>?
    ) {
        resource.run {
            // Using the activity's resources gives the drawable the display density, so the icon
            // is not scaled as if it were mdpi.
            val drawable = BitmapDrawable(activity.resources, resource)
            menuItem.icon = drawable
    }}
}
