/*
 * Base Dagger fragment that inflates its layout from getLayoutId, turns failed Resource results
 * into snackbars, and shows or hides one progress dialog. showError picks a message from the
 * resource's errorType. showProgressDialog and dismissProgressDialog share the progressDialog
 * field: while it is non-null, a dialog was added and not yet dismissed, and that stops a second
 * one from being stacked.
 */
package app.feedback.ui

import dagger.android.support.DaggerFragment

import timber.log.Timber

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.common.WonderquilApplication
import app.ui.buttondialog.ProgressDialog
import app.data.resource.Resource
import app.data.resource.ResourceStatus

abstract class BaseErrorFragment : DaggerFragment {
    private var progressDialog: ProgressDialog? = null

    constructor() : super()

    /**
     * This id goes to the superclass, but onCreateView is overridden below, so the layout actually
     * inflated comes from getLayoutId.
     */
    constructor(layoutId: Int) : super(layoutId)

    protected fun showError(dataResource: Resource<*>, view: View?) {
        val code = dataResource.getErrorCode()
        val message = dataResource.getErrorMessage()
        // Any exception while building or showing a snackbar falls through to the getOrElse toast,
        // which shows the status name; examples are requireActivity on a detached fragment or a
        // missing content view.
        kotlin.runCatching {
            when (dataResource.errorType) {
                ResourceStatus.INTERNAL_SERVER_ERROR -> {
                    Snackbar.make(
                        requireActivity().findViewById<View>(android.R.id.content)!!,
                        getString(R.string.oops_something),
                        Snackbar.LENGTH_LONG
                    )
                        .also { snackbar ->
                            snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                            // The inner runCatching lets the snackbar still show if the text view
                            // lookup fails; the text may then wrap to up to 5 lines instead of
                            // being clipped.
                            kotlin.runCatching {
                                snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 5
                            }
                        }.show()
                }
                // These statuses, and DEPRECATED_API below, show nothing, and any status not
                // listed goes to ignoreError, which is empty.
                ResourceStatus.UNKNOWN_ERROR, ResourceStatus.UNAUTHORIZED_ERROR -> Unit
                ResourceStatus.NETWORK_ERROR -> {
                    // With a caller-supplied view, the snackbar stays until dismissed, ignores the
                    // bottom gesture inset and gets the red a400 background. Without one, it
                    // attaches to the activity content view for a long duration with the error_red
                    // colour.
                    if (view != null) {
                        Snackbar.make(
                            view,
                            getString(R.string.network_error), Snackbar.LENGTH_INDEFINITE
                        )
                            .also { snackbar ->
                                snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                                snackbar.isGestureInsetBottomIgnored = true
                                kotlin.runCatching {
                                    snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 3
                                    snackbar.view.setBackgroundColor(view.context.getColor(R.color.muuzzer_red_a400))
                                }
                            }.show()
                    }else{
                        val activity = requireActivity()
                        Snackbar.make(
                            activity.findViewById<View>(android.R.id.content)!!,
                            getString(R.string.network_error),
                            Snackbar.LENGTH_LONG
                        )
                            .also { snackbar ->
                                snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                            kotlin.runCatching {
                                snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 3
                                snackbar.view.setBackgroundColor(activity.getColor(R.color.error_red))
                            }
                            }.show()
                    }
                }
                ResourceStatus.DEPRECATED_API -> Unit
                else -> ignoreError()
            }
        }.getOrElse {
            // Uses the application context, so the toast can still appear when the fragment has no
            // activity.
            Toast.makeText(
                WonderquilApplication.getInstance(), dataResource.status?.name,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun ignoreError() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    abstract fun getLayoutId(): Int



    protected fun dismissProgressDialog() {
        // Whether dismiss succeeds or throws, the field ends up null, so a failed dismissal never
        // blocks the next showProgressDialog call.
        try {
            progressDialog?.dismiss()
        } catch (e: Throwable) {
            try {
                Timber.e(e, "LOL Dialog crashed")
            } finally {
                progressDialog = null
            }
        }
        progressDialog = null
    }

    fun showProgressDialog() {
        try {
            // Creates a dialog only when none is tracked, so repeated calls while one is showing
            // do nothing.
            if (progressDialog == null) {
                val dialog: ProgressDialog = ProgressDialog().also { newDialog ->
                    val activity = requireActivity()
                    if (!newDialog.isAdded) {
                        // adds the dialog without a container and commits the transaction
                        activity.supportFragmentManager.beginTransaction().run {
                            add(newDialog, null)
                            commit()
                        }
                    }
                }
                // The field is set only after the transaction was committed without throwing. If
                // requireActivity or the commit throws, the empty catch swallows it and the field
                // stays null, so a later call tries again.
                progressDialog = dialog
            }
        } catch (e: Throwable) {
        }
    }
}
