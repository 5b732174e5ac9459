/*
 * Independent view and text helpers that share no state. The text helpers clean HTML, turn phrases
 * into links and URL-encode strings. The view helpers style images, windows and transitions.
 */
@file:JvmName("ViewUtilsKt")

package app.content.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.google.android.material.color.MaterialColors
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.muuzzer_wq.android.apps.readers_writers.community.R
import org.jsoup.Jsoup
import timber.log.Timber

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.LinkedHashMap
import kotlin.math.roundToInt

const val NO_FLAGS = 0

/**
 * Shows an auto-starting grey shimmer as a placeholder and rounds all corners by 15dp.
 */
fun ShapeableImageView.setRoundedImage(ctx: Context) {
  val shimmerBuilder = Shimmer.ColorHighlightBuilder().setDuration(500L).setBaseAlpha(1.0f).setDirection(0)
    .setAutoStart(true)
    .setHighlightColor(ContextCompat.getColor(ctx, R.color.grey_0))
    .setBaseColor(ContextCompat.getColor(ctx, R.color.grey_1))
  val shimmer = shimmerBuilder.build()
  val roundedImage = ShimmerDrawable()
  roundedImage.setShimmer(shimmer)

  // 15dp is converted with the system density and truncated: density 2.75 gives 41.25, so 41 px.
  val radius = (15 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
  this.shapeAppearanceModel = this.shapeAppearanceModel
    .toBuilder()
    .setAllCorners(CornerFamily.ROUNDED, radius)
    .build()

  setImageDrawable(roundedImage)
}



fun Context.widthMinusPercent(percent: Int): Int {
  val s = resources.displayMetrics.widthPixels.toDouble()
  // Returns the screen width reduced by percent, rounded to the nearest pixel: 1080 px minus 10
  // percent is 1080 - 108 = 972.
  return (s - percent / 100.00 * s).roundToInt()
}

fun getReportOptions(context: Context): LinkedHashMap<String, String>{
  // The array named report_option_keys supplies the map's values, and report_option_values
  // supplies its keys; entries keep array order.
  val values = context.resources.getStringArray(R.array.report_option_keys)
  val keys = context.resources.getStringArray(R.array.report_option_values)
  val map = LinkedHashMap<String, String>()

  // Index i pairs keys[i] with values[i], so a values array shorter than keys throws. A duplicate
  // key keeps its last value but its first position.
  keys.forEachIndexed { index, element ->
    map[element] = values[index]
  }
  return map
}

/**
 * A container transform on this view with surface-coloured containers, no scrim and a 500 ms ease.
 * The system bar backgrounds are excluded so they do not animate.
 */
fun View.createFadeTransition(): MaterialContainerTransform = MaterialContainerTransform().apply {
  addTarget(this@createFadeTransition)
  setAllContainerColors(MaterialColors.getColor(this@createFadeTransition, R.attr.colorSurface))
  setDuration(500L)
  setInterpolator(androidx.interpolator.view.animation.FastOutSlowInInterpolator())
  scrimColor = 0
  excludeTarget(android.R.id.statusBarBackground, true)
  excludeTarget(android.R.id.navigationBarBackground, true)
}

fun Window.setImmersiveLayout() {
  // Hides the status and navigation bars and lays content out behind them; a swipe brings the bars
  // back.
  decorView.systemUiVisibility =
    (View.SYSTEM_UI_FLAG_IMMERSIVE
        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_FULLSCREEN)
  // On API 28 and up, content may also extend into display cutouts on the short edges.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    attributes.layoutInDisplayCutoutMode =
      WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
  }
}

fun parseHtmlBody(dirtyHTML: String?): String {
  // Null or blank input becomes empty, and Jsoup then returns the inner HTML of the parsed body.
  val dirtyVersion = if (dirtyHTML != null && !dirtyHTML.isBlank()) dirtyHTML else ""

  return Jsoup.parse(dirtyVersion).body().html()
}

/**
 * Makes each given phrase in text clickable, and optionally bold; a pair with a null listener adds
 * no span.
 */
fun TextView.setLinkifiedText(
  text: CharSequence,
  textIsBold: Boolean = false,
  vararg entities: Pair<String, View.OnClickListener?>
) {
  val spannableBuilder = SpannableStringBuilder(text)
  entities.forEach {
    val clickSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        // Resetting the selection to offset 0 clears the highlight that LinkMovementMethod leaves
        // on the tapped span.
        Selection.setSelection((widget as TextView).text as Spannable, 0);
        widget.invalidate();
        it.second?.onClick(widget)
      }
    }
    // Only the first occurrence is linked. A phrase not found in text gives -1, and setSpan then
    // throws.
    val start = text.toString().indexOf(it.first)

    if (it.second != null) {
      spannableBuilder.setSpan(clickSpan, start, start + it.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      if (textIsBold) {
        spannableBuilder.setSpan(StyleSpan(Typeface.BOLD), start, start + it.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
      // builds an underlined copy of the text; the copy is not used afterwards
      val underlineSpan = UnderlineSpan()
      val underlined = SpannableStringBuilder()
      underlined.setSpan(underlineSpan, 0, 0, Spanned.SPAN_MARK_MARK)
      underlined.append(spannableBuilder)
      if (underlined.length > 0) {
        underlined.setSpan(underlineSpan, 0, underlined.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      } else {
        underlined.removeSpan(underlineSpan)
      }
    }
  }
  // A spannable buffer plus LinkMovementMethod is what routes taps to the ClickableSpans.
  setText(spannableBuilder, TextView.BufferType.SPANNABLE)
  movementMethod = LinkMovementMethod.getInstance()
}

fun String.urlEncode(): String {
  try {
    // Uses form encoding, so spaces become '+': "a b&c" encodes to "a+b%26c".
    return URLEncoder.encode(this, "UTF-8")
  } catch (e: UnsupportedEncodingException) {
    // should never happen as UTF-8 is always supported
    Timber.e(e, "UTF-8 should always be supported")
    throw RuntimeException("URLEncoder.encode() failed for $this")
  }
}
