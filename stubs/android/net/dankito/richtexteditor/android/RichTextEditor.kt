// Stand-in for net.dankito.richtexteditor's RichTextEditor (its own dependencies are not served):
// an editable view of rich text, kept as HTML through the framework's Html conversion, with the
// calls the app makes.
package net.dankito.richtexteditor.android

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText

class RichTextEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /** Runs the editor's commands; the stand-in's HTML needs no scripts. */
    val javaScriptExecutor = JavaScriptExecutor()

    fun setHtml(html: String) = setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY))

    /** The text as HTML, handed to [callback] (at once: nothing runs asynchronously here). */
    fun getCurrentHtmlAsync(callback: (String) -> Unit) =
        callback(Html.toHtml(text ?: SpannableString(""), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).trim())

    fun enterEditingMode() = setInputEnabled(true)

    fun enterViewingMode() = setInputEnabled(false)

    fun setInputEnabled(enabled: Boolean) {
        isEnabled = enabled
        isFocusableInTouchMode = enabled
    }

    fun setEditorFontFamily(family: String) {
        typeface = Typeface.create(family, Typeface.NORMAL)
    }

    fun setEditorFontSize(size: Int) = setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())

    fun setPlaceholder(placeholder: String) {
        hint = placeholder
    }

    class JavaScriptExecutor {
        fun disableImageResizing() {}
    }
}
