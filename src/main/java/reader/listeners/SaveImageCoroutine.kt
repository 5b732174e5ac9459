/*
 * Renders the activity's content container into a PNG and saves it to shared storage, then opens
 * an image viewer on it. saveImage draws the container's background, or white when there is none,
 * and then the container onto an ARGB_8888 bitmap of the container's measured size.
 * BitmapPngWriter wraps that bitmap and is invoked with the output stream of whichever storage
 * branch runs. All of this runs on the calling thread.
 */
package reader.listeners

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.content.ui.BitmapPngWriter
import com.lorredex.ui.reader.screen.SaveContentAsImageActivity
import java.io.File
import java.io.FileOutputStream

internal class SaveImageCoroutine(
    private val activity: SaveContentAsImageActivity
) {
    fun saveImage() {
        val container = activity.contentContainer
        // Uses the measured size, so the container must already be measured; Bitmap.createBitmap
        // throws for a width or height of 0.
        val width = container.measuredWidth
        val height = container.measuredHeight

        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        // drawColor runs only when there is no background drawable, so a container without a
        // background is saved on white rather than transparent.
        container.background?.draw(canvas)?: canvas.drawColor(Color.WHITE)
        container.draw(canvas)
        val fname = "${System.currentTimeMillis()}.png"
        val storeImage = BitmapPngWriter(bmp)
        // Android 10 and later write through MediaStore into DCIM/StoryVault; older versions write
        // into the app's first external media directory.
        // The viewer is handed the saved image on Android 10 and later. A file:// URI may not
        // leave the app from Android 7 on, so the older form names no file.
        var savedUri: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // MediaStore creates the entry from the display name, PNG MIME type and DCIM relative
            // path, and returns its URI, or null if the insert fails.
            val values = ContentValues()
            values.put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                fname
            )

            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")

            values.put(
                MediaStore.Images.ImageColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + "/StoryVault"
            )
            val resolver = activity.contentResolver
            val uri = resolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            savedUri = uri
            // When insert returns null nothing is written, and savedUri stays null.
            uri?.let {
                val out = resolver.openOutputStream(it)
                if (out != null) {
                    storeImage.invoke(out)
                }
                it.toString()
            }
        } else {
            val file_path = activity.externalMediaDirs[0].absolutePath + File.separator + "StoryVault"
            val dir = File(file_path)
            // mkdir creates only the last directory level, below the first external media
            // directory.
            if (!dir.exists()) dir.mkdir()
            val file = File(file_path, fname)
            storeImage.invoke(FileOutputStream(file))
        }
        // The viewer is started in a new task and is granted read access to the URI it is given.
        val continueIntent = Intent()
        continueIntent.action = Intent.ACTION_VIEW
        continueIntent.type = "image/*"
        continueIntent.setDataAndType(savedUri, continueIntent.type)
        continueIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        continueIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(continueIntent)
    }
}
