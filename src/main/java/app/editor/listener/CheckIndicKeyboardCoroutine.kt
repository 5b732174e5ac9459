/*
 * Suggests installing the Google indic keyboard while the user edits in a supported language. run
 * checks the language against LANGUAGE_CODES and a stored opt-out flag, then probes for the
 * keyboard package. If the package is missing, it hides the soft keyboard and shows an
 * ActionDialogFragment whose button clicks go to HindiKeyboardDialogListener. That listener opens
 * the store page and sets the opt-out flag, so later runs stop at the first check.
 */
package app.editor.listener

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import app.core.util.hideKeyboard
import com.common.AppUtils
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Language
import com.lorredex.ui.editor.screen.GeneralEditor
import app.content.ui.LANGUAGE_CODES
import app.ui.buttondialog.BsButton
import app.ui.buttondialog.ActionDialogFragment
import app.ui.buttondialog.ViewClickCallback

class CheckIndicKeyboardCoroutine(
    private val language: Language?,
    private val editor: GeneralEditor
) : Runnable {
    override fun run() {
        // All three must hold: a language, its id in LANGUAGE_CODES, and no opt-out stored in the
        // default preferences.
        if (language != null && LANGUAGE_CODES.contains(language.id) && !editor.applicationContext
                .getSharedPreferences("shared_preferences_default", 0)
                .getBoolean("dont_show_keyboard_suggestion", false)
        ) {
            val applicationContext: Context = editor.applicationContext
            var isInstalled = false
            // getPackageInfo throws NameNotFoundException when the package is absent, which leaves
            // isInstalled false.
            try {
                applicationContext.packageManager.getPackageInfo("com.google.android.apps.inputmethod.hindi", 0)
                isInstalled = true
            } catch (e: PackageManager.NameNotFoundException) {
            }
            if (!isInstalled) {
                editor.hideKeyboard()
                // These button ids must match what HindiKeyboardDialogListener checks; only
                // gkeyboard_btn is acted on.
                val buttons = ArrayList<BsButton>()
                buttons.add(BsButton().apply {
                    btnId = R.id.gkeyboard_btn
                })
                buttons.add(BsButton().apply {
                    btnId = R.id.cancel
                })
                // The language's name is passed as the dialog's text substitution.
                val args = arrayOf(
                    language.name
                )
                val listener = HindiKeyboardDialogListener(
                    editor = editor
                )
                val bundle = Bundle()
                bundle.putParcelableArrayList("buttons", buttons)
                bundle.putParcelable("listener", listener)
                bundle.putInt("titleRes", R.string.google_indic_keyboard_title_text)
                bundle.putInt("layoutid", R.layout.indic_keyboard_help_popup)
                bundle.putInt("titleTvId", R.id.title_tv)
                bundle.putBoolean("autoDismiss", true)
                bundle.putStringArrayList("textsubstitutions", ArrayList(args.asList()))
                val dialog = ActionDialogFragment()
                dialog.arguments = bundle
                dialog.showDialog(editor)
            }
        }
    }

    /** Opens the store page of the Google indic keyboard and stops suggesting it afterwards. */
    class HindiKeyboardDialogListener(
        private val editor: GeneralEditor
    ) : ViewClickCallback() {
        /**
         * A click on cancel or with a null view does nothing, so the suggestion can appear again
         * next time.
         */
        override fun onViewClicked(view: View?) {
            val context: Context = editor
            if (view != null && view.id == R.id.gkeyboard_btn) {
                // The web page opens only when no app takes the store link.
                if (AppUtils.openLink(
                    context,
                    "market://details?id=com.google.android.apps.inputmethod.hindi",
                ) != null) AppUtils.openLink(
                    context,
                    "https://play.google.com/store/apps/details?id=com.google.android.apps.inputmethod.hindi",
                )
                // Writing the flag that run checks ends all later suggestions; apply saves it
                // asynchronously.
                val preferences = context.getSharedPreferences(
                    "shared_preferences_default",
                    0
                ).edit()
                preferences.putBoolean(
                    "dont_show_keyboard_suggestion",
                    true
                )
                preferences.apply()
            }
        }
    }
}
