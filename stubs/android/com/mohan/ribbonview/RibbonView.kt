// Stand-in for the ribbon label widget com.mohan.ribbonview.RibbonView (not served here): a text
// label whose ribbon colour is its background colour.
package com.mohan.ribbonview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RibbonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var ribbonFillColor: Int = 0
        set(value) {
            field = value
            setBackgroundColor(value)
        }
}
