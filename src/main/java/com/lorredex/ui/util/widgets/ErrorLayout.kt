/*
 * Full-area error state that inflates a title, message, image, action button and cancel button,
 * filled from ErrorLayout attributes in init and later through the setters. Both buttons report to
 * this view's onClick, which forwards by view id to listeners held only through weak references.
 * dispatchTouchEvent still passes touches to children but always reports them as handled.
 */
package com.lorredex.ui.util.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.muuzzer_wq.android.apps.readers_writers.community.R.styleable as Styleables
import app.ui.binding.ErrorStateBinding
import com.muuzzer_wq.android.apps.readers_writers.community.R
import java.lang.ref.WeakReference

/**
 * State for commonly used error messages.
 */
class ErrorLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), View.OnClickListener, View.OnAttachStateChangeListener, View.OnTouchListener  {
    /**
     * Assigned in init, so the setters' !! assume construction has finished.
     */
    var binding: ErrorStateBinding? = null
    /**
     * Takes a drawable resource id, resolved through this view's context.
     */
    fun setImage(imageDrawable: Int) {
        binding!!.errorImage.setImageDrawable(context.getDrawable(imageDrawable))
    }

    fun setTitle(text: String?) {
        binding!!.title.visibility = VISIBLE
        binding!!.title.text = text
    }

    fun setActionMessage(message: String?) {
        binding!!.message.visibility = VISIBLE
        binding!!.message.text = message
    }

    /**
     * Only the action listener reference is cleared; cancelListener keeps its referent, and the !!
     * throws if setActionBtnListener was never called.
     */
    override fun onViewDetachedFromWindow(v: View) {
        actionBtnListener!!.clear()
    }

    override fun onViewAttachedToWindow(v: View) {}
    /**
     * A click is dropped when no listener was set or its referent has already been collected.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bottom_btn -> {
                val actionBtnReference = actionBtnListener
                val actionBtnClickListener = actionBtnReference?.get()
                if (actionBtnClickListener != null) {
                    actionBtnClickListener.onClick(v)
                }
            }
            R.id.btn_cancel -> {
                val cancelReference = cancelListener
                val cancelClickListener = cancelReference?.get()
                if (cancelClickListener != null) {
                    cancelClickListener.onClick(v)
                }
            }
        }
    }

    fun setCancelListener(cancelClickListener: OnClickListener?) {
        cancelListener = WeakReference(cancelClickListener)
    }

    /**
     * Only a weak reference is kept, so the caller must hold the listener elsewhere or clicks stop
     * once it is collected; passing null yields a reference whose get returns null.
     */
    fun setActionBtnListener(actionBtnClickListener: OnClickListener?) {
        actionBtnListener = WeakReference(actionBtnClickListener)
    }

    var actionBtnListener: WeakReference<OnClickListener>? = null
    var cancelListener: WeakReference<OnClickListener>? = null

    /**
     * Claims every touch after passing it to its children, so views behind this layout never receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        super.dispatchTouchEvent(ev)
        return true
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    init {
        val a =
            context.obtainStyledAttributes(attrs, Styleables.ErrorLayout)
        // Indices follow the order of the ErrorLayout styleable; the action button stays off
        // unless index 4 is true.
        val title = a.getString(5)
        val message = a.getString(3)
        val image = a.getDrawable(2)
        val actionBtnEnabled =
            a.getBoolean(4, false)
        val actionButtonText =
            a.getString(0)
        val cancelButtonText =
            a.getString(1)
        val view = LayoutInflater.from(context).inflate(R.layout.state_with_title_actionbtn, this, false)
        addView(view)
        binding = ErrorStateBinding.bind(view)

        if (!message.isNullOrEmpty()) {
            binding!!.message.visibility = VISIBLE
            binding!!.message.text = message
        }
        // INVISIBLE keeps the button's space in the layout.
        if (!actionBtnEnabled) {
            binding!!.tryAgainButton.visibility = INVISIBLE
        } else {
            binding!!.tryAgainButton.button.text = actionButtonText
            binding!!.tryAgainButton.button.setOnClickListener(this)
        }
        if (image != null) {
            binding!!.errorImage.setImageDrawable(image)
        }
        // Set even when null, whereas message and cancel text are applied only when non-empty.
        binding!!.title.text = title
        if (!cancelButtonText.isNullOrEmpty()) {
            val cancelButton = binding!!.cancelButton
            cancelButton.visibility = VISIBLE
            cancelButton.text = cancelButtonText
            cancelButton.setOnClickListener(this)
        }
        invalidate()
        a.recycle()
    }
}
