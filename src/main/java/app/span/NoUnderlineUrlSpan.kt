/*
 * Shows a URL span with its normal styling but without an underline.
 */
package app.span

import android.text.TextPaint
import android.text.style.URLSpan

class NoUnderlineUrlSpan(url: String) : URLSpan(url) {
    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        // Runs after super, which turns the underline on.
        paint.isUnderlineText = false
    }
}
