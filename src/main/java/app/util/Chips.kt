package app.util

import android.widget.TextView
import com.lorredex.domain.content.Keyword

/** Shows the keywords in [view], each as a hashtag. */
fun List<Keyword>.addChipsToGroup(view: TextView) {
    view.text = joinToString(" ") { "#${it.name}" }
}
