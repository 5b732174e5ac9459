/*
 * Turns li elements into bullet paragraphs for Html.fromHtml. An opening tag leaves an empty
 * marker span at the current end of the output. The closing tag swaps the latest marker for a
 * BulletSpan that runs from that point to the new end.
 */
package app.content.ui

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.style.BulletSpan

import org.xml.sax.XMLReader

class HtmlListTagHandler : Html.TagHandler {

  override fun handleTag(opening: Boolean, tag: String?, output: Editable, xmlReader: XMLReader?) {
    if (tag == "li" && opening) {
      output.setSpan(ListItemMarker(), output.length, output.length, Spannable.SPAN_MARK_MARK)
    }
    if (tag == "li" && !opening) {
      // Two newlines end the item, so the bullet span also covers them and the next item starts a
      // new paragraph.
      output.append("\n\n");
      val markCandidates: Array<ListItemMarker?> = output.getSpans(0, output.length, ListItemMarker::class.java)
      // The last marker found is taken as the one for the item being closed; with no marker,
      // nothing is added.
      val lastMark = if(markCandidates.isEmpty()) null else markCandidates[markCandidates.size - 1]
      if (lastMark != null) {
        val offset = output.getSpanStart(lastMark)
        output.removeSpan(lastMark)
        if (offset != output.length) {
          output.setSpan(
            BulletSpan(),
            offset,
            output.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
          )
        }
      }
    }
  }

  /**
   * An empty type used only as a position marker in the output.
   */
  class ListItemMarker
}
