/*
 * Returns a function that writes the captured bitmap as PNG to a stream and yields compress's
 * success flag.
 */
package app.content.ui

import android.graphics.Bitmap

import java.io.OutputStream

fun BitmapPngWriter(bitmap: Bitmap): (OutputStream) -> Boolean = { outputStream ->
  bitmap.compress(
    Bitmap.CompressFormat.PNG,
    100, // ignored for PNG
    outputStream
  )
}
