package app.feed.home.models

import android.graphics.drawable.Drawable
import android.view.View
import app.ui.binding.CuratedCardItemBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The curated card's thumbnail load: once the picture is ready, its shimmer placeholder goes; on a
 * failure the shimmer stays. Glide then shows the result as usual.
 */
class CardImageLoadListener(private val binding: CuratedCardItemBinding) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean =
        false

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        binding.thumbnailBinding.roundedImage.visibility = View.GONE
        return false
    }
}
