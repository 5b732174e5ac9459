package app.settings.pin

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.settings.CreatePinActivity

/**
 * Validates the two PIN entry fields and only loads the stored PIN state once both entries are
 * present and identical.
 */
class PinSetupClickListener(@JvmField val activity: CreatePinActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val enteredPin = activity.binding!!.setPin.getEnteredPin()
        val confirmPin = activity.binding!!.confirmPin.getEnteredPin()
        // An empty first entry or a blank confirmation is rejected here, before the two entries
        // are compared.
        if (enteredPin.isEmpty() || confirmPin.isBlank()) {
            showError(activity.getString(R.string.pin_empty_error))
        } else if (enteredPin != confirmPin) {
            showError(activity.getString(R.string.pin_non_match_error))
        } else {
            val pinStateLiveData = activity.viewModel.liveUser
            // The observer is tied to the activity's lifecycle, so it is removed when the activity
            // is destroyed; it receives the confirmed PIN.
            // An observer from an earlier tap goes first, so only this PIN is sent.
            pinStateLiveData.removeObservers(activity)
            pinStateLiveData.observe(activity, PinResultObserver(activity, enteredPin))
        }
    }

    private fun showError(message: String) {
        val snackbar: Snackbar = Snackbar.make(
            activity.findViewById<View>(android.R.id.content)!!,
            message,
            Snackbar.LENGTH_LONG
        )
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
        try {
            val snackTextView = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
            // Allows up to three lines so longer error messages stay readable.
            snackTextView.maxLines = 3
            snackbar.view.setBackgroundColor(ContextCompat.getColor(activity, R.color.error_red))
        } catch (ex: Throwable) {
            // styling is optional; the snackbar is shown either way
        }
        snackbar.show()
    }
}
