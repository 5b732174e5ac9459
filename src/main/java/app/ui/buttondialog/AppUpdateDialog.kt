/*
 * Builds the app update prompt from an AppUpdateInfo passed under "app_update". onCreateDialog
 * inflates the release notes layout and fills it with the normal-update texts and any notes. It
 * adds a store button, then either swaps in the force-update texts or adds a "not now" button, so
 * a forced update offers only the store button.
 */
package app.ui.buttondialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.ui.binding.ReleaseNotesBinding
import app.ui.model.update.AppUpdateInfo
import app.content.ui.HtmlFormatter
import com.common.AppUtils
import com.muuzzer_wq.android.apps.readers_writers.community.BuildConfig
import com.muuzzer_wq.android.apps.readers_writers.community.R

class AppUpdateDialog : androidx.fragment.app.DialogFragment() {

    /**
     * Resolved on first use. A missing argument, or one of another type, throws
     * IllegalArgumentException, so the dialog cannot be built without it.
     */
    private val appUpdate: AppUpdateInfo by lazy { arguments?.get("app_update") as? AppUpdateInfo ?: throw IllegalArgumentException("app_update") }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        var view = View.inflate(requireContext(), R.layout.app_update_dialog, null)
        var binding = ReleaseNotesBinding.bind(view)

        var isForceUpdate = appUpdate.isForceUpdate()

        // The normal-update texts are the default, and the force branch below replaces them.
        binding.titleText.setText(getString(R.string.normal_update_title))
        binding.descriptionText.setText(getString(R.string.app_update_dialog_description_normal))

        var notes = appUpdate.releaseNotes()

        // Null or blank notes leave the release notes view untouched.
        if (!notes.isNullOrBlank()) {
            binding.releaseNotesText.setText(HtmlFormatter.buildFormattedHtml(requireContext(), notes))
        }

        var dialog = com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext())
        dialog.setView(binding.rootView)
        dialog.setPositiveButton(getString(R.string.open_play_store), object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                val opened = AppUtils.openLink(this@AppUpdateDialog,
                        "market://details?id=${BuildConfig.APPLICATION_ID}")
                // A non-null result also opens the web store page
                if (opened != null) {
                    // Any exception from opening the web store link is swallowed, and dismiss
                    // still runs.
                    try {
                        AppUtils.openLink(this@AppUpdateDialog,
                                "http://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}")
                    } catch (e: Exception) {
                    }
                }
                dismiss()
            }
        })


        if (isForceUpdate) {

            binding.titleText.setText(getString(R.string.force_update_title))
            binding.descriptionText.setText(getString(R.string.app_update_dialog_description_force))

        } else {

            dialog.setNegativeButton(getString(R.string.btn_cancel_notnow), object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    dismiss()
                }

            })

        }

        return dialog.create()
    }
}
