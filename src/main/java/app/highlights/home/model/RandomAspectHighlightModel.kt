/*
 * Binds a highlight into an item whose cover shape is picked at random on every bind. A coin flip
 * chooses 1:1 or 4:5, and the same ratio goes to both the cover's ConstraintLayout dimension ratio
 * and the requested image URL, so view and image agree. Because the choice is made again on each
 * bind, a rebound or recycled item can change shape. The bitmap loads through
 * BitmapPaletteBorderListener, which only tints the border. highlight is nullable but is
 * dereferenced with !!, so it must be set before bind.
 */
package app.highlights.home.model

import android.content.res.Resources
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.content.ui.widthMinusPercent
import app.feed.home.base.EpoxyModelBase
import timber.log.Timber
import app.ui.binding.HighlightItemBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorredex.ui.highlights.epoxy.HighlightsController
import highlights.domain.HighlightWithPages
import java.util.Random

abstract class RandomAspectHighlightModel() : EpoxyModelBase<ViewBinding>() {
    override val viewBindingClass = HighlightItemBinding::class.java

    /**
     * Nullable, yet bind dereferences it with !!; binding while it is null throws
     * NullPointerException.
     */
    @EpoxyAttribute
    @JvmField var highlight: HighlightWithPages? = null

    @EpoxyAttribute
    @JvmField var clickListener: HighlightsController.OnHighlightClickListener? = null

    override fun bind(viewBinding: ViewBinding) {
        (viewBinding as HighlightItemBinding).run {
            // Half-width sizing with an 8 dp margin on all four sides, unlike the left-only margin
            // of HighlightEpoxyModel.
            val rootViewParams = RecyclerView.LayoutParams(
                rootView.context.widthMinusPercent(50),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val marginValueDp = 8.0f
            val marginValuePixels = (marginValueDp * Resources.getSystem().displayMetrics.density).toInt()
            rootViewParams.setMargins(marginValuePixels, marginValuePixels, marginValuePixels, marginValuePixels)
            rootView.layoutParams = rootViewParams

            // A new Random on each bind, so the shape is not stable across rebinds of the same
            // highlight.
            val makeSquare = Random().nextBoolean()
            val imageUrl = if (makeSquare) {
                // Copies the root's current constraints, changes only the cover's ratio and writes
                // them back. For a cover of width W, "1:1" gives height W.
                ConstraintSet().run {
                    clone(rootView)
                    getConstraint(highlightCoverImg.id).layout.dimensionRatio = "1:1"
                    applyTo(rootView)
                }
                (app.imagekit.ImageKit.instance
                    ?: throw IllegalStateException("Must Initialize ImageKit before using getInstance()"))
                    .newUrlBuilder(highlight!!.highLight.coverImageBaseUrl, app.imagekit.constants.TransformationPosition.PATH).apply {
                        // The URL asks for height 960 with a 1:1 ratio, matching the view ratio
                        // set above.
                        setHeight(960)
                        addAspectRatio(1, 1)
                    }.build()
            } else {
                // "4:5" is width:height, so a 400 px wide cover becomes 500 px tall.
                ConstraintSet().run {
                    clone(rootView)
                    getConstraint(highlightCoverImg.id).layout.dimensionRatio = "4:5"
                    applyTo(rootView)
                }
                (app.imagekit.ImageKit.instance
                    ?: throw IllegalStateException("Must Initialize ImageKit before using getInstance()"))
                    .newUrlBuilder(highlight!!.highLight.coverImageBaseUrl, app.imagekit.constants.TransformationPosition.PATH).apply {
                        // Same height as the square branch; only the requested ratio changes to
                        // 4:5.
                        setHeight(960)
                        addAspectRatio(4, 5)
                    }.build()
            }
            // Logs which branch ran and the final URL, for checking that view and image ratios
            // match.
            Timber.d("makeSquare $makeSquare ==> [imageUrl] ==> [$imageUrl]")
            // RESOURCE caches only the decoded result. The border listener leaves cover and
            // shimmer visibility as the layout has them.
            Glide.with(rootView.context)
                .asBitmap()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(BitmapPaletteBorderListener(viewBinding))
                .into(highlightCoverImg)
            highlightTitleTv.text = highlight!!.highLight.title
            // Click handling goes to OlderHighlightsClickListener, which receives this model and
            // the binding.
            rootView.setOnClickListener(OlderHighlightsClickListener(this@RandomAspectHighlightModel, viewBinding))
        }
    }
}
