package app.highlights.home.model

import android.graphics.Bitmap
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import app.ui.binding.HighlightItemBinding
import app.util.CoroutineUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Tints the cover border from the bitmap's dominant swatch and swaps the shimmer placeholder for
 * the cover once loaded.
 */
class BitmapPaletteVisibilityListener(private val binding: HighlightItemBinding) :
    RequestListener<Bitmap> {

    /**
     * | Method should return true if the Target and any downstream Targets should not receive the
     * | callback, false if the Target targets should receive the callback. If you return true from
     * | this method, you are responsible for informing your Target of the load.
     */
    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        resource?.let {
            val palette = Palette.Builder(it).generate()
            val dominantSwatch = CoroutineUtils.dominantSwatch(palette)
            val hsl = dominantSwatch?.hsl
            // With no swatch or an empty HSL array, the border keeps its previous color.
            if (hsl != null && hsl.isNotEmpty()) {
                val color = ColorUtils.HSLToColor(hsl)
                binding.highlightCoverImg.setBorderColor(color)
            }
        }
        // This runs even for a null resource, so the placeholder is hidden on every ready
        // callback.
        binding.highlightCoverImg.visibility = View.VISIBLE
        binding.dummyShimmer.visibility = View.GONE
        // Returning false lets Glide still deliver the bitmap to the target.
        return false
    }

    /**
     * | Method should return true if the Target and any downstream Targets should not receive the
     * | callback, false if the Target targets should receive the callback. If you return true from
     * | this method, you are responsible for informing your Target of the load.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        // Visibility is not touched on failure, so the shimmer stays shown and the cover keeps its
        // prior visibility.
        return false
    }
}
