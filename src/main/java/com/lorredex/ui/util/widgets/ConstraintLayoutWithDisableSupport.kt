/*
 * While disabled, both draw passes are routed through an offscreen layer whose paint carries a
 * greyscale color filter, so every child is composited in grey.
 */
package com.lorredex.ui.util.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Layout that draws its content in greyscale while [disabled] is set.
 */
class ConstraintLayoutWithDisableSupport(context: Context, set: AttributeSet) : ConstraintLayout(context, set, 0) {


    var disabled = false
        set(value) {
            field = value
            requestLayout()
        }

    private val disabledPaint: Paint = Paint()

    init {
        val matrix = ColorMatrix()
        val grey = 0.33f // 33% gray
        // Each of red, green and blue becomes 0.33 times the sum of the three, and alpha is kept:
        // a pixel (90, 150, 60) becomes (99, 99, 99).
        matrix.set(
                floatArrayOf(
                        grey, grey, grey, 0f, 0f, grey, grey, grey,
                        0f, 0f, grey, grey, grey, 0f, 0f, 0f, 0f, 0f, 1f, 0f
                )
        )
        disabledPaint.colorFilter = ColorMatrixColorFilter(matrix)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (disabled && canvas != null) {
            // saveLayer with null bounds covers the whole canvas; restore below composites it
            // through disabledPaint, so the two calls must stay paired.
            canvas.saveLayer(null, disabledPaint)
        }
        super.dispatchDraw(canvas)
        if (disabled && canvas != null) {
            canvas.restore()
        }
    }

    override fun draw(canvas: Canvas) {
        if (disabled && canvas != null) {
            canvas.saveLayer(null, disabledPaint)
        }
        super.draw(canvas)
        if (disabled && canvas != null) {
            canvas.restore()
        }
    }
}
