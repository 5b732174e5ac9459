// Stand-in for ChiliPhotoPicker's image loader contract (lv.chi.photopicker, not served): how the
// picker shows a picture in one of its views.
package lv.chi.photopicker.loader

import android.content.Context
import android.net.Uri
import android.widget.ImageView

interface ImageLoader {
    fun loadImage(context: Context, view: ImageView, uri: Uri)
}
