package app.core.ui.util

import android.content.Context
import com.muuzzer_wq.android.apps.readers_writers.community.R
import org.jsoup.Jsoup

/** The report reasons as the dialog lists them: each shown label with the key sent for it. */
fun getReportOptions(context: Context): Map<String, String> =
    context.resources.getStringArray(R.array.report_option_values)
        .zip(context.resources.getStringArray(R.array.report_option_keys)).toMap()

/** The plain text of a post's HTML body; a missing body is empty. */
fun String?.parseHtmlBody(): String = if (this == null) "" else Jsoup.parse(this).text()
