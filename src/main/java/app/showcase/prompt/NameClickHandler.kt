package app.showcase.prompt

import android.graphics.Typeface
import android.view.View

/** What a showcase prompt points at and says, and how it looks and is dismissed. */
class NameClickHandler(val target: View, val title: String, val description: String) {
    var maskColor = android.R.color.black
    var focusBorderColor = android.R.color.white
    var focusAnimationMaxValue = 1f
    var fontColor = android.R.color.white
    var isDismissOnTouch = true
    var isDismissOnOutSideTouch = true
    var fontTypeFace: Typeface = Typeface.DEFAULT
}
