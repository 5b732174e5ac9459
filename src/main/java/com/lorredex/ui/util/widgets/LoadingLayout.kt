/*
 * Overlay that shows a loading layout with optional text and consumes every touch, so nothing
 * behind it or inside it reacts while it is shown.
 */
package com.lorredex.ui.util.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import com.muuzzer_wq.android.apps.readers_writers.community.R.styleable as Styleables
import app.ui.binding.LoadingLottieBinding
import com.muuzzer_wq.android.apps.readers_writers.community.R

class LoadingLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), View.OnAttachStateChangeListener,
        View.OnTouchListener {

    var binding: LoadingLottieBinding? = null
    fun setLoadingtext(text: String) {
        binding!!.loadingText.text = text
    }

    // Animates the visibility change.
    override fun setVisibility(visibility: Int) {
        // A null transition makes TransitionManager use its default, animating the layout change
        // caused by the next line; binding must already be set.
        TransitionManager.beginDelayedTransition(binding!!.root, null)
        super.setVisibility(visibility)
    }


    override fun onViewAttachedToWindow(v: View) {}
    override fun onViewDetachedFromWindow(v: View) {}
    /**
     * Returns true without calling super, so children never receive touches and the event stops
     * here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.LoadingLayout)
        val text = typedArray.getString(1)
        val view = LayoutInflater.from(context).inflate(R.layout.loading_layout, this, false)
        addView(view)
        binding = LoadingLottieBinding.bind(view)

        // Null or empty text hides the label with GONE, freeing its space.
        if (TextUtils.isEmpty(text)) {
            binding!!.loadingText.visibility = GONE
        } else {
            binding!!.loadingText.visibility = VISIBLE
            binding!!.loadingText.text = text
        }
        // A second layer of consumption: onTouch claims every event that reaches this view.
        setOnTouchListener(this)
        typedArray.recycle()
    }
}
