/*
 * Compound view that inflates a bar layout holding a MaterialButton, labels it from the
 * BottomButton styleable and exposes the button directly.
 */
package com.lorredex.ui.util.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.muuzzer_wq.android.apps.readers_writers.community.R.styleable as Styleables
import app.ui.binding.BottomButtonBinding
import com.google.android.material.button.MaterialButton
import com.muuzzer_wq.android.apps.readers_writers.community.R

class BottomButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    var binding: BottomButtonBinding
    val button: MaterialButton

    init {
        val typed = context.obtainStyledAttributes(attrs, Styleables.BottomButton)
        // Index 0 of the styleable; null or empty falls back to the lbl_next string.
        var buttonText = typed.getString(0)
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = context.getString(R.string.lbl_next)
        }
        // Inflated without attaching, then added explicitly, so the inflated root becomes a child
        // of this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.editor_preview_bottom_bar, this, false)
        addView(view)
        binding = BottomButtonBinding.bind(view)
        binding.bottomButton.text = buttonText
        button = binding.bottomButton
        // Recycled only after every attribute has been read.
        typed.recycle()
    }

}
