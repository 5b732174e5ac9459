/*
 * Slides views vertically as a transition shows or hides them. An appearing view starts offset by
 * the scene root's height plus slideDirection times its on-screen y, and moves to its place. A
 * disappearing view moves away by the same kind of offset.
 */
package ui.transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.transition.TransitionValues
import android.transition.Visibility
import android.view.View
import android.view.ViewGroup
import app.util.CoroutineUtils

class SlideVisibility : Visibility() {
    var slideDirection = 1 // factor applied to the view's on-screen y

    private fun createSlideAnimator(view: View, start: Float, end: Float): Animator {
        // Setting translationY first matters, because ofFloat with a single value animates from
        // the property's current value.
        view.translationY = start
        val visibilities: MutableList<Boolean> = ArrayList()
        CoroutineUtils.prepareView(view, false, visibilities)
        val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, end)
        animator.addListener(SlideAnimatorListener(view, visibilities))
        return animator
    }

    override fun onAppear(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues,
        endValues: TransitionValues
    ): Animator? {
        val endY = (endValues.values["android:visibility:screenLocation"] as IntArray)[1]
        // Example: root height 2000, on-screen y 300 and slideDirection 1 give a start translation
        // of 2300, animated to 0.
        val startY = sceneRoot.height + slideDirection * endY
        return createSlideAnimator(view, startY.toFloat(), 0f)
    }

    override fun onDisappear(
        sceneRoot: ViewGroup,
        view: View,
        startValues: TransitionValues,
        endValues: TransitionValues
    ): Animator {
        val startY = (startValues.values["android:visibility:screenLocation"] as IntArray)[1]
        val endY = sceneRoot.height + slideDirection * startY
        return createSlideAnimator(view, 0f, endY.toFloat())
    }
}
