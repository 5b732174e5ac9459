/*
 * Resolves an img source name to a drawable resource in the app's package, sized to its intrinsic
 * bounds. Null, empty or unknown names yield null.
 */
package app.content.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html

class ResourceImageGetter(private val context: Context) : Html.ImageGetter {
  override fun getDrawable(source: String?): Drawable? {
    var drawable: Drawable? = null
    if (source != null && source != "") {
      // getIdentifier returns 0 when no drawable has that name.
      val id = context.resources.getIdentifier(source, "drawable", context.packageName)
      if (id != 0) {
        drawable = context.getDrawable(id)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
      }
    }
    return drawable
  }
}
