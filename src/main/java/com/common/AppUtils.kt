package com.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue

/** Small helpers of the app's screens for the outside world. */
object AppUtils {

    /** The theme's primary colour, for screens that colour what they open after the app. */
    @JvmStatic
    fun getThemeColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)
        return value.data
    }

    /** Opens [url] in the browser (toolbar colour [color] where the browser takes one). */
    @JvmStatic
    fun openUrl(context: Context, color: Int, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
