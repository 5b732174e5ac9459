/*
 * Loads each picture the photo picker shows into its image view through Glide, cropped from the
 * centre to fill the view.
 */
package app.content.ui

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import lv.chi.photopicker.loader.ImageLoader

/** Shows the photo picker's pictures with Glide. */
class StorageProvider : ImageLoader {
    override fun loadImage(context: Context, view: ImageView, uri: Uri) {
        Glide.with(context).load(uri).centerCrop().into(view)
    }
}
