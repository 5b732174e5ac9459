/*
 * Gives ViewPager2 pages a cube-like turn. Each page is rotated about its top centre by 30 degrees
 * per page of offset, and a translation computed from a Camera projection shifts it sideways. The
 * Matrix, Camera and points fields are reused and reset on every call.
 */
package app.highlights.listeners

import android.graphics.Camera
import android.graphics.Matrix
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class CubePageTransformer : ViewPager2.PageTransformer {
    private val matrix = Matrix()
    private val camera = Camera()
    private val points = FloatArray(2)
    override fun transformPage(page: View, position: Float) {
        // A left page (negative position) gets a positive angle and a right page a negative one,
        // so position -0.5 gives 15 and position 1 gives -30.
        val rotation = (if (position < 0) 30f else -30f) * abs(position)

        val viewWidth = page.width
        val viewHeight = page.height

        matrix.reset()

        camera.save()
        camera.rotateY(abs(rotation))
        camera.getMatrix(matrix)
        camera.restore()

        // Shifting by half the size before the rotation and back after it makes the camera
        // rotation turn about the page centre.
        matrix.preTranslate(-viewWidth * 0.5f, -viewHeight * 0.5f)
        matrix.postTranslate(viewWidth * 0.5f, viewHeight * 0.5f)

        points[0] = viewWidth.toFloat()
        points[1] = viewHeight.toFloat()
        matrix.mapPoints(points)
        // Projects the bottom-right corner and moves the page by how far that corner moved, with
        // the sign taken from the rotation direction.
        page.translationX = (viewWidth - points[0]) * (if (rotation > 0.0f) 1.0f else -1.0f)

        page.pivotX = page.width * 0.5f
        page.pivotY = 0f
        page.rotationY = rotation
    }
}
