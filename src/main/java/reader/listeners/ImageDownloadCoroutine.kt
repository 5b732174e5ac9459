/*
 * Loads a full-size image into an ImageView after a short pause, with a thumbnail request attached
 * to it. downloadAndShowImage suspends for 300 ms and then starts a Glide request bound to the
 * fragment, cached on disk with every strategy. The thumbnail request alone carries
 * ImageLoadListener, which puts the thumbnail drawable on the view itself.
 */
package reader.listeners

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorredex.ui.reader.screen.GeneralReadingFragment
import kotlinx.coroutines.delay

internal class ImageDownloadCoroutine(
    private val fragment: GeneralReadingFragment,
    private val url: String,
    private val thumbnailUrl: String,
    private val imageView: ImageView
) {
    suspend fun downloadAndShowImage() {
        // delay suspends the calling coroutine rather than blocking its thread, so this must run
        // inside a coroutine.
        delay(300L)
        Glide.with(fragment).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(
                        Glide.with(fragment).load(thumbnailUrl)
                                .listener(ImageLoadListener(imageView))
                )
                .into(imageView)
    }
    class ImageLoadListener(
        private val imageView: ImageView
    ) : RequestListener<Drawable>
         {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide go on with its normal failure handling on the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            with(imageView) {
                setImageDrawable(resource)
            }
            // Returning true tells Glide the resource was handled, so the target does not set it
            // again; it was already set above.
            return true
        }
    }
}
