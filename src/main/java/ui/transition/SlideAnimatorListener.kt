/*
 * When the animation ends, passes the view and the visibility list recorded before it started to
 * CoroutineUtils.restoreView.
 */
package ui.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.util.CoroutineUtils

class SlideAnimatorListener(private val view: View, private val visibilities: List<Boolean>) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        CoroutineUtils.restoreView(view, visibilities)
    }
}
