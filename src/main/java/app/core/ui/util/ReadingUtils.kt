package app.core.ui.util

import android.content.Context
import com.muuzzer_wq.android.apps.readers_writers.community.R

/** The report reasons as the dialog lists them: each shown label with the key sent for it. */
fun getReportOptions(context: Context): Map<String, String> =
    context.resources.getStringArray(R.array.report_option_values)
        .zip(context.resources.getStringArray(R.array.report_option_keys)).toMap()

/** The post's HTML body as the editor and reader clean it (app.content.ui.parseHtmlBody). */
fun String?.parseHtmlBody(): String = app.content.ui.parseHtmlBody(this)
