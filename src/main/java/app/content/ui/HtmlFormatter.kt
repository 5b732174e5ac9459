/*
 * Parses an HTML string into styled text, then replaces every platform BulletSpan with a
 * CircleBulletSpan sized from screen density.
 */
package app.content.ui

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import androidx.core.text.HtmlCompat

object HtmlFormatter {


  @JvmStatic
  fun buildFormattedHtml(context: Context, contentBody: String): SpannableStringBuilder {
    // On API 24 and up, HtmlCompat parses without an image getter or tag handler. Older versions
    // rely on ResourceImageGetter and HtmlListTagHandler for drawables and list bullets.
    val text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
      HtmlCompat.fromHtml(
        contentBody,
        HtmlCompat.FROM_HTML_MODE_LEGACY
      )
    else Html.fromHtml(
      contentBody, ResourceImageGetter(
        context
      ), HtmlListTagHandler()
    )

    val ssb = SpannableStringBuilder(text)
    // Each old span's start and end are reused, so the new bullet covers exactly the same
    // paragraph.
    val bullets = ssb.getSpans(0, ssb.length, BulletSpan::class.java)
    for (bullet in bullets) {
      val start: Int = ssb.getSpanStart(bullet)
      val end: Int = ssb.getSpanEnd(bullet)
      ssb.removeSpan(bullet)
      // The radius is 2dp and the gap 8dp, both in pixels: at density 3.0 that is 6 and 24, a
      // margin of 36.
      ssb.setSpan(
        CircleBulletSpan(
          (2 * Resources.getSystem().displayMetrics.density).toInt(),
          (8 * Resources.getSystem().displayMetrics.density).toInt()
        ), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
      )
    }
    return ssb
  }

}
