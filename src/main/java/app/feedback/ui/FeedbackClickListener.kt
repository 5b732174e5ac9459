/*
 * Handles clicks on the feedback submit action: it hides the keyboard, then subscribes a single
 * observer to the activity's user data again.
 */
package app.feedback.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lorredex.ui.common.FeedbackActivity

class FeedbackClickListener (val feedbackActivity: FeedbackActivity) :
    View.OnClickListener {
    private val submitObserver = FeedbackSubmitObserver(feedbackActivity)
    override fun onClick(view: View?) {
        val feedbackEt = feedbackActivity.binding!!.feedbackEt
        val systemService = feedbackActivity.getSystemService(Context.INPUT_METHOD_SERVICE)
        (systemService as InputMethodManager).hideSoftInputFromWindow(feedbackEt.windowToken, 0)
        feedbackActivity.viewModel.liveUser.removeObserver(submitObserver)
        // Removing the observer first keeps repeated clicks from registering the same observer
        // twice.
        feedbackActivity.viewModel.liveUser.observe(feedbackActivity, submitObserver)
    }
}
