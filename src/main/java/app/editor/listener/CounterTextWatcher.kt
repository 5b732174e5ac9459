/*
 * After each edit, the nano tale editor's watcher does four things. It mirrors the text into the
 * display view and updates the length counter. It then converts the display view's size so the
 * pseudo input matches it, and posts a layout request. The first two callbacks do nothing.
 */
package app.editor.listener

import android.content.res.Resources
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import com.lorredex.ui.editor.screen.NanoTaleEditor

class CounterTextWatcher(private val editor: NanoTaleEditor) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        editor.binding.apply {

            nanoContentTv.setText(s)
            // Shows the current length against the maximum of 320 letters
            val text = String.format(
                "%d/%d",
                s.length, 320
            )
            nanoTaleInputTextcounter.setText(text)

            val nanoTextSize = nanoContentTv.textSize

            // textSize is read in pixels, the setter expects sp
            nanoTalePseudoEt.textSize =
                nanoTextSize / Resources.getSystem().displayMetrics.scaledDensity

            // Posting defers the layout request until after the current text change callback
            // returns. Handler() binds to the looper of the calling thread.
            Handler().post(LayoutRequestRunnable(editor))
        }
    }
}
