/*
 * Base Dagger activity that wires a toolbar from subclass hooks, listens to the shared
 * LocalReceiver while started, and offers progress-dialog and error-display helpers. onStart reads
 * the toolbar hooks each time the activity starts, and onStop undoes the receiver subscription, so
 * broadcasts are received only between those two callbacks. handleError2 maps a Resource's
 * errorType to a toast, a snackbar or the onErrorStatus hook. The dialog helpers keep at most one
 * dialog tracked in progressDialog.
 */
package app.feedback.ui

import timber.log.Timber

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import dagger.android.support.DaggerAppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.ui.buttondialog.ProgressDialog
import app.broadcast.LocalReceiver
import app.broadcast.LocalReceiver.BroadcastListener

abstract class BaseToolbarActivity : DaggerAppCompatActivity(), Toolbar.OnMenuItemClickListener,
    BroadcastListener {
    /**
     * Null until onStart finds a toolbar through getToolbarId, so subclasses must not rely on it
     * before onStart.
     */
    protected var toolbar: Toolbar? = null
    private var progressDialog: ProgressDialog? = null

    /**
     * Read only when hasMenu returns true, so a subclass that turns hasMenu on must also override
     * this to return a real menu resource.
     */
    open fun getMenuId(): Int {
        return -1
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else
            super.onOptionsItemSelected(item)

    abstract fun getToolbarId(): Int

    abstract fun getToolbarTitle(): String?

    protected open fun hasMenu(): Boolean {
        return false
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    protected open fun hasNavigationIcon(): Boolean {
        return true
    }

    protected open fun getNavigationIconRes(): Int {
        return R.drawable.vd_arrow_back_black_24dp
    }

    open fun closeScreen() {
        finish()
    }

    override fun onStart() {
        super.onStart()
        // A value of -1 means the activity has no toolbar; in that case only the receiver
        // registration below runs.
        if (getToolbarId() != -1) {
            toolbar = findViewById<Toolbar>(getToolbarId())
            if (toolbar != null) {
                val toolbarTitle = getToolbarTitle()
                // A null or empty title clears the toolbar title rather than keeping the one set
                // in the layout.
                toolbar!!.title = if (toolbarTitle.isNullOrEmpty()) null else getToolbarTitle()
                // Clearing first stops items from being added again each time onStart runs after
                // the activity comes back from the background.
                toolbar!!.menu.clear()
                if (hasMenu()) {
                    // inflates the menu resource
                    toolbar!!.inflateMenu(getMenuId())
                    toolbar!!.setOnMenuItemClickListener(this)
                }
                if (hasNavigationIcon()) {
                    toolbar!!.setNavigationIcon(getNavigationIconRes())
                    toolbar!!.setNavigationOnClickListener(ReloadClickListener(this))
                }
            }
        }
        // Paired with removeListener in onStop, so onBroadcast is called only while the activity
        // is started.
        LocalReceiver.shared.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        LocalReceiver.shared.removeListener(this)
    }

    override fun onBroadcast(action: Int, extra: Bundle?) {}

    fun dismissProgressDialog() {
        try {
            progressDialog?.dismiss()
        } catch (e: Throwable) {
            try {
                Timber.e(e, "LOL Dialog crashed")
            } finally {
                progressDialog = null
            }
        }
        // Nulled on every path, even when dismiss threw, so the next showProgressDialog can add a
        // fresh dialog.
        progressDialog = null
    }

    fun showProgressDialog() {
        try {
            if (progressDialog == null) {
                val dialog: ProgressDialog = ProgressDialog().also { newDialog ->
                    if (!newDialog.isAdded) {
                        // adds the dialog without a container and commits the transaction
                        supportFragmentManager.beginTransaction().run {
                            add(newDialog, null)
                            commit()
                        }
                    }
                }
                // Assigned only after the commit returns; an exception is swallowed and leaves the
                // field null, so a later call retries.
                progressDialog = dialog
            }
        } catch (e: Throwable) {
        }
    }

    fun handleError2(
        dataResource: Resource<*>,
        snackable: View? = null

    ) : Unit  {
        val dataResourceErrorCode = dataResource.getErrorCode()
        val dataResourceMessage = dataResource.getErrorMessage()
        // Logs the code and message on every call, including for statuses that show nothing.
        Timber.e(
            "handleError() -> Status.ERROR" +
                    " -> errorCode = [$dataResourceErrorCode], message = [$dataResourceMessage]"
        )
        when (dataResource.errorType) {
            ResourceStatus.UNKNOWN_ERROR -> Unit

            ResourceStatus.UNAUTHORIZED_ERROR -> {
                Toast.makeText(this, getString(R.string.logged_out_error), Toast.LENGTH_LONG).show()
                // The login navigation runs one second (1000 ms) after the toast, on the looper of
                // the thread that called handleError2.
                Handler().postDelayed(LoginLandingNavigator(this), 1000)
            }

            ResourceStatus.NETWORK_ERROR -> {
                // A supplied view gets a snackbar that stays until dismissed and ignores the
                // bottom gesture inset; otherwise the activity content view gets a long one. The
                // styling sits in runCatching, so a failure there still lets the snackbar show.
                if (snackable != null) {
                    Snackbar.make(snackable, getString(R.string.network_error), Snackbar.LENGTH_INDEFINITE)
                        .also { snackbar ->
                            snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                            snackbar.isGestureInsetBottomIgnored = true
                            kotlin.runCatching {
                                snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 3
                                snackbar.view.setBackgroundColor(snackable.context.getColor(R.color.muuzzer_red_a400))
                            }
                        }.show()
                } else {
                    Snackbar.make(
                        findViewById<View>(android.R.id.content)!!,
                        getString(R.string.network_error),
                        Snackbar.LENGTH_LONG
                    )
                        .also { snackbar ->
                            snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                            kotlin.runCatching {
                                snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 3
                                snackbar.view.setBackgroundColor(getColor(R.color.error_red))
                            }
                        }.show()
                }
            }

            // Server-side API errors go to the onErrorStatus hook with the message and code; the
            // base hook does nothing, so a subclass must override it for anything to appear.
            ResourceStatus.API_SERVER_ERROR -> onErrorStatus(dataResourceMessage, dataResourceErrorCode)
            else -> {
                // A fresh Exception is logged only for its stack trace, which shows where an
                // unexpected status was handled.
                Timber.w(
                    Exception(),
                    "[handleError] ==> [dataResource.secondaryStatus = ${dataResource.errorType}]"
                )
                // Unlike BaseErrorFragment.showError, nothing here catches a failure outside the
                // inner runCatching: if the content view is missing, the !! throws to the caller.
                Snackbar.make(
                    findViewById<View>(android.R.id.content)!!,
                    getString(R.string.oops_something),
                    Snackbar.LENGTH_LONG
                )
                    .also { snackbar ->
                        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                        kotlin.runCatching {
                            snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 3
                            snackbar.view.setBackgroundColor(getColor(R.color.error_red))
                        }
                    }.show()
            }
        }
    }

    protected open fun onErrorStatus(message: String?, code: Int) {}

    companion object {
        const val NO_ID = 0
    }
}
