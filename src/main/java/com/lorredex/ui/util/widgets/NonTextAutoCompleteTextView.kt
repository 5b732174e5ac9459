package com.lorredex.ui.util.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * An auto-complete field whose suggestions do not come from its text: the adapter is filled from
 * elsewhere (the backend's matches) and the list shows when the adapter changes, so the text is
 * not filtered against the adapter; and a picked suggestion is not written into the text, the
 * screen takes the picked item itself (as a keyword chip).
 */
class NonTextAutoCompleteTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = android.R.attr.autoCompleteTextViewStyle) :
    AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    override fun performFiltering(text: CharSequence?, keyCode: Int) {}

    override fun replaceText(text: CharSequence?) {}
}
