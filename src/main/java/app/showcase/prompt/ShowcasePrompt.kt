/*
 * Builds a dialog from a NameClickHandler's settings: a centred column with its title and then its
 * description, in its font and colour. The dialog's window background is the prompt's mask colour,
 * made partly transparent. The dialog is already showing when it is returned. The prompt's two
 * flags decide whether a touch outside or a tap on the texts closes it, and onDismiss runs
 * whenever it closes.
 */
package app.showcase.prompt

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A one-time tutorial prompt: a dimmed screen naming and describing one view. */
object ShowcasePrompt {
    /** Shows [prompt] over [activity]; [onDismiss] runs when it goes away. */
    fun show(activity: Activity, prompt: NameClickHandler, onDismiss: (() -> Unit)?): Dialog {
        val texts = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            listOf(prompt.title, prompt.description).forEach { text ->
                addView(TextView(activity).apply {
                    this.text = text
                    typeface = prompt.fontTypeFace
                    // fontColor is a colour resource id, so it has to be resolved through the
                    // activity.
                    setTextColor(activity.getColor(prompt.fontColor))
                })
            }
        }
        return Dialog(activity).apply {
            setContentView(texts)
            // Alpha 200 out of 255 makes the mask colour partly transparent.
            window?.setBackgroundDrawable(ColorDrawable(activity.getColor(prompt.maskColor)).apply { alpha = 200 })
            setCanceledOnTouchOutside(prompt.isDismissOnOutSideTouch)
            if (prompt.isDismissOnTouch) texts.setOnClickListener { dismiss() }
            // This runs however the dialog closes, including a tap and a touch outside.
            setOnDismissListener { onDismiss?.invoke() }
            show()
        }
    }
}
