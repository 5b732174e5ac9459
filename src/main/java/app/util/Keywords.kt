package app.util

import android.widget.TextView
import com.lorredex.domain.content.Keyword

/** Shows a profile's keywords in [view], each as a hashtag. */
fun CoroutineUtils.bindKeywords(keywords: List<Keyword>, view: TextView) = keywords.addChipsToGroup(view)
