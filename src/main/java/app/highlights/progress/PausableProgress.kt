/*
 * Draws one segment of a progress row: a front bar that grows horizontally over duration
 * milliseconds, and a full-width maxProgress bar shown or hidden to mark a segment. start builds a
 * fresh PausableScaleAnimation on frontProgress and reports start and end through callback, while
 * reset cancels the running animation and reports an end itself. Setting the animation's paused
 * flag freezes progress.
 */
package app.highlights.progress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation
import android.widget.FrameLayout
import com.muuzzer_wq.android.apps.readers_writers.community.R

class PausableProgress @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null, 0) {

    // Indicates duration of highlight
    var duration: Long = 2000L

    /**
     * Both bars come from the layout inflated in init, so they are set before any other member is
     * used.
     */
    lateinit var frontProgress: View
    lateinit var maxProgress: View

    // default will always be null when view initializes
    @JvmField var animation: PausableScaleAnimation? = null

    var callback: ProgressCallback? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.pausable_progress, this)
        frontProgress = findViewById<View>(R.id.front_progress)!!
        maxProgress = findViewById<View>(R.id.max_progress)!!
    }

    fun reset(show: Boolean) {
        if (show) {
            maxProgress.setBackgroundResource(R.color.white)
            maxProgress.visibility = View.VISIBLE
        } else {
            maxProgress.visibility = View.GONE
        }

        // The listener is detached before cancel so the cancellation cannot also fire
        // onAnimationEnd; onEnd is then called once directly, and only if an animation was ever
        // started.
        animation?.let {
            it.setAnimationListener(null)
            it.cancel()
            callback?.onEnd()
        }
    }

    fun start() {
        maxProgress.visibility = View.GONE
        // X scales from 0 to 1 around an absolute pivot of 0, so the bar fills from its left edge
        // while Y stays at 1.
        val anim =
            PausableScaleAnimation(
                0f,
                1f,
                1f,
                1f,
                Animation.ABSOLUTE,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f
            )
        // duration is read here, so changing it only affects the next start.
        anim.duration = duration
        anim.interpolator = LinearInterpolator()
        anim.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    callback?.onEnd()
                }

                override fun onAnimationStart(animation: Animation?) {
                    frontProgress.visibility = View.VISIBLE
                    callback?.onStart()
                }
            }
        )
        // Keeps the bar at full width after the animation ends instead of snapping back.
        anim.fillAfter = true
        frontProgress.startAnimation(anim)
        animation = anim
    }

    // Public interface for ProgressBar callback
    interface ProgressCallback {
        fun onStart()
        fun onEnd()
    }

    inner class PausableScaleAnimation(
        fromX: Float,
        toX: Float,
        fromY: Float,
        toY: Float,
        pivotXType: Int,
        pivotXValue: Float,
        pivotYType: Int,
        pivotYValue: Float
    ) : ScaleAnimation(
        fromX,
        toX,
        fromY,
        toY,
        pivotXType,
        pivotXValue,
        pivotYType,
        pivotYValue
    ) {
        @JvmField var paused = false
        private var elapsed: Long = 0

        override fun getTransformation(
            currentTime: Long,
            outTransformation: Transformation?,
            scale: Float
        ): Boolean {
            // The first paused frame records how far the animation had run, e.g. startTime 1000
            // and currentTime 1500 give elapsed 500; later paused frames set startTime to
            // currentTime minus 500, so with 2000 ms progress stays at a quarter, and unpausing
            // clears elapsed and resumes from there.
            if (paused && elapsed == 0L) {
                elapsed = currentTime - startTime
            }

            if (paused) {
                startTime = currentTime - elapsed
            } else {
                elapsed = 0L
            }

            return super.getTransformation(currentTime, outTransformation, scale)
        }
    }
}
