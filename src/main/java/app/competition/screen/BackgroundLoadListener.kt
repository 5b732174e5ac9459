/*
 * Loads a competition's background image once the image view has been laid out, so its measured
 * size can be put into an ImageKit URL and the resized image shown with Glide. The listener
 * removes itself on the first layout pass, so later layouts never start another download.
 */
package app.competition.screen

import android.view.ViewTreeObserver
import app.competition.model.Competition
import com.bumptech.glide.Glide
import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity

internal class BackgroundLoadListener(
  private val activity: CompetitionDetailedActivity,
  private val competition: Competition
) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    activity.binding.backgroundImage.viewTreeObserver
      .removeOnGlobalLayoutListener(this)
    val background = competition.competitionEntity.bgUrl
    if (!background.isNullOrEmpty()) {
      // Download the background sized to the image view.
      val kit = app.imagekit.ImageKit.instance
        ?: throw IllegalStateException("Must Initialize ImageKit before using getInstance()")
      val urlBuilder = kit.newUrlBuilder(
        background,
        app.imagekit.constants.TransformationPosition.PATH
      )
      // Width and height are the view's laid-out pixel size, which is known only after layout and
      // is why this runs from a layout callback.
      urlBuilder.setWidth(activity.binding.backgroundImage.width)
      urlBuilder.setHeight(activity.binding.backgroundImage.height)
      val url = urlBuilder.build()
      timber.log.Timber.d("[Donwloadign bg] ==> $url")
      Glide.with(activity)
        .load(url)
        .into(activity.binding.backgroundImage)
    }
  }
}
