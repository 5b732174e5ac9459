package app.util

import android.widget.TextView
import com.lorredex.domain.content.Keyword

/** Shows the chosen keywords in the edit-profile form's keyword field, each as a hashtag. */
fun CoroutineUtils.setKeywordText(keywords: List<Keyword>, view: TextView) = keywords.addChipsToGroup(view)

/** True for a handle of letters, digits, dots and underscores. */
fun CoroutineUtils.isValidHandle(handle: String): Boolean = handle.isValidHandle()
