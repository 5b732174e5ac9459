package com.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import androidx.fragment.app.Fragment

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

    /** Opens [url] from [fragment]'s screen: the error when no app on the device opens it, else null. */
    @JvmStatic
    fun openLink(fragment: Fragment, url: String): Exception? = try {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        null
    } catch (e: ActivityNotFoundException) {
        e
    }

    /** Opens [url] from [context]: the error when no app on the device opens it, else null. */
    @JvmStatic
    fun openLink(context: Context, url: String): Exception? = try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        null
    } catch (e: ActivityNotFoundException) {
        e
    }
}
