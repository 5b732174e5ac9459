/*
 * Binds one highlight into a list item. It sizes the root from widthMinusPercent(70), gives it a
 * left margin of 8 dp and builds a 9:16 cover URL. It then starts a Glide bitmap load whose
 * BitmapPaletteVisibilityListener sets the cover border from the dominant palette color and swaps
 * the shimmer for the cover once the bitmap is ready. Epoxy must set highlight and clickListener
 * before bind runs.
 */
package app.highlights.home.model

import android.content.res.Resources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.content.ui.setRoundedImage
import app.content.ui.widthMinusPercent
import app.feed.home.base.EpoxyModelBase
import app.ui.binding.HighlightItemBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.highlights.epoxy.HighlightsController
import highlights.domain.HighlightWithPages

abstract class HighlightEpoxyModel : EpoxyModelBase<ViewBinding>() {
    /**
     * lateinit, so reading it before Epoxy assigns it throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var highlight: HighlightWithPages

    @EpoxyAttribute
    lateinit var clickListener: HighlightsController.OnHighlightClickListener

    /**
     * bind casts its argument to this type, so a different binding would fail there with
     * ClassCastException.
     */
    override val viewBindingClass = HighlightItemBinding::class.java

    override fun bind(viewBinding: ViewBinding) {
        (viewBinding as HighlightItemBinding).run {
            val rootViewParams = ConstraintLayout.LayoutParams(
                rootView.context.widthMinusPercent(70),
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            val marginValueDp = 8.0f
            // Uses system display metrics, and toInt truncates: at density 2.75, 8 × 2.75 gives 22
            // px, and at 1.33, 10.64 becomes 10.
            val marginValuePixels = (marginValueDp * Resources.getSystem().displayMetrics.density).toInt()
            // Only the left margin is set; the other three keep the values of the freshly built
            // params.
            rootViewParams.setMargins(marginValuePixels, rootViewParams.topMargin, rootViewParams.rightMargin, rootViewParams.bottomMargin)
            rootView.layoutParams = rootViewParams

            // Throws if the shared URL builder instance has not been initialized, so bind must run
            // after that setup.
            val imageUrl = (app.imagekit.ImageKit.instance
                ?: throw IllegalStateException("Must Initialize ImageKit before using getInstance()"))
                .newUrlBuilder(highlight.highLight.coverImageBaseUrl, app.imagekit.constants.TransformationPosition.PATH).apply {
                    addAspectRatio(9, 16)
                }.build()
            // Any exception from styling the shimmer is ignored, so the cover load below still
            // starts.
            try {
                dummyShimmer.setRoundedImage(rootView.context)
            } catch (e: Exception) {
            }
            // The listener returns false, so Glide still puts the bitmap into highlightCoverImg.
            // On failure the listener does nothing, so the shimmer stays visible.
            Glide.with(rootView.context)
                .asBitmap()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(BitmapPaletteVisibilityListener(viewBinding))
                .into(highlightCoverImg)
            highlightTitleTv.text = highlight.highLight.title
            rootView.setOnClickListener(HighlightHomeClickListener(this@HighlightEpoxyModel, viewBinding))
            // Built from the highlight id, so each item gets its own transition name for
            // shared-element transitions.
            highlightCoverImg.transitionName = rootView.context.getString(R.string.highlight_transition_name, highlight.highLight.id)
        }
    }
}
