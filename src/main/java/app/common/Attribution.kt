package app.common

import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.lorredex.domain.content.UnsplashCoverPhotoAttribution

/** Credits the cover photo in [view]: "Photo by <author> on <website>", both linked. */
fun UnsplashCoverPhotoAttribution.bindToView(view: TextView) {
    view.text = Html.fromHtml("Photo by <a href=\"$userUrl\">$userName</a> on <a href=\"$websiteUrl\">$websiteName</a>", Html.FROM_HTML_MODE_LEGACY)
    view.movementMethod = LinkMovementMethod.getInstance()
}
