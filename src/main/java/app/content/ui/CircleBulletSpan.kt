/*
 * Draws a filled circular bullet in a paragraph's leading margin and reserves room for the
 * circle's diameter plus a gap.
 */
package app.content.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class CircleBulletSpan(
  private val bulletRadius: Int = STANDARD_BULLET_RADIUS,
  private val gapWidth: Int = STANDARD_GAP_WIDTH,
  private val color: Int = 0
) : LeadingMarginSpan {
  private var mBulletPath: Path? = null
  override fun getLeadingMargin(first: Boolean): Int {
    // The same width is used for first and later lines; with the defaults it is 2*4+2 = 10 px.
    return 2 * bulletRadius + gapWidth
  }

  override fun drawLeadingMargin(
    c: Canvas, p: Paint, x: Int, dir: Int,
    top: Int, baseline: Int, bottom: Int,
    text: CharSequence, start: Int, end: Int,
    first: Boolean, layout: Layout?
  ) {
    val spanned = text as Spanned
    val spanStart = spanned.getSpanStart(this)
    // Drawing only on the line where the span begins keeps a wrapped paragraph to a single bullet.
    if (spanStart == start) {
      // The Paint is shared with text drawing, so its style is saved here and restored after the
      // bullet.
      val style = p.style
      p.style = Paint.Style.FILL
      // With a layout, the centre sits one diameter above the line's baseline; without one, it
      // sits midway between top and bottom.
      val yPosition: Float = if (layout != null) {
        val line = layout.getLineForOffset(start)
        (layout.getLineBaseline(line) - bulletRadius * 2).toFloat()
      } else (top + bottom) / 2.0f

      // dir is -1 for right-to-left text, so the centre lands one radius inside x either way.
      val xPosition = (x + dir * bulletRadius).toFloat()
      if (c.isHardwareAccelerated) {
        // The circle path is built once around the origin, cached, and drawn after translating to
        // the centre.
        if (mBulletPath == null) {
          mBulletPath = Path()
          mBulletPath!!.addCircle(0.0f, 0.0f, bulletRadius.toFloat(), Path.Direction.CW)
        }
        c.save()
        c.translate(xPosition, yPosition)
        c.drawPath(mBulletPath!!, p)
        c.restore()
      } else c.drawCircle(xPosition, yPosition, bulletRadius.toFloat(), p)
      p.style = style
    }
  }

  companion object {
    private const val STANDARD_BULLET_RADIUS = 4
    private const val STANDARD_GAP_WIDTH = 2
  }
}
