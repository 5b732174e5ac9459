package app.highlights.home.model

import android.graphics.Bitmap
import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette
import app.ui.binding.HighlightItemBinding
import app.util.CoroutineUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Same border tinting as BitmapPaletteVisibilityListener, but view visibility is left alone.
 */
class BitmapPaletteBorderListener(private val binding: HighlightItemBinding) : RequestListener<Bitmap> {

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
            // The palette is generated synchronously inside the callback, on whatever thread Glide
            // calls it from.
            val palette = Palette.Builder(it).generate()
            val dominantSwatch = CoroutineUtils.dominantSwatch(palette)
            val hsl = dominantSwatch?.hsl
            // Without a usable swatch, the border keeps its previous color.
            if (hsl != null && hsl.isNotEmpty()) {
                val color = ColorUtils.HSLToColor(hsl)
                binding.highlightCoverImg.setBorderColor(color)
            }
        }
        // Returning false lets Glide set the bitmap on the target as usual.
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
        // Failure handling is left entirely to Glide and the target.
        return false
    }
}
