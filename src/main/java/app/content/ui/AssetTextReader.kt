package app.content.ui

import android.content.Context

/**
 * Reads a text file the app ships in its assets.
 */
object AssetTextReader {
    @JvmStatic
    fun readText(fileName: String, context: Context): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
