package app.content.ui

import android.content.Context

/** Reads a text file of the app's assets. */
object AssetTextReader {
    @JvmStatic
    fun readText(fileName: String, context: Context): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
