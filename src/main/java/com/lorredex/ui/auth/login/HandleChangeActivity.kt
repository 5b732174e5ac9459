/*
 * Runs the handle-change screen. It inflates the change-handle layout and connects the auth view
 * model's result and loading LiveData to observer objects. Text changes on the email, handle and
 * confirm fields, and clicks on submit, go to listener objects that each receive this activity.
 * The companion extensions set or clear an error on a TextInputLayout and update the view model's
 * loading flag in the same call. Failures arrive through onErrorStatus, where two status codes
 * each raise a snackbar that stays until dismissed.
 */
package com.lorredex.ui.auth.login

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.textfield.TextInputLayout
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.auth.data.EmailTextWatcher2
import app.auth.data.HandleChangeButtonObserver
import app.auth.data.HandleChangeClickListener
import app.auth.data.HandleChangeResultObserver
import app.auth.data.HandleTextWatcher2
import app.auth.data.HandleTextWatcher3
import app.auth.di.AuthViewModel
import app.content.ui.SnackbarActionDismissListener
import app.data.mapper.UserViewModel
import app.feedback.ui.BaseToolbarActivity
import app.intent.feed.MultiViewModelFactory
import app.ui.binding.ChangeHandleBinding
import timber.log.Timber
import javax.inject.Inject

class HandleChangeActivity : BaseToolbarActivity() {

    lateinit var binding: ChangeHandleBinding

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    /**
     * Both view models come from the injected factory, so viewModelFactory must be set before
     * either property is first read; the viewModels delegate defers creation until that first
     * access.
     */
    val changeViewModel: AuthViewModel by viewModels { viewModelFactory }

    val sharedViewModel: UserViewModel by viewModels { viewModelFactory }

    override fun onErrorStatus(message: String?, statusCode: Int) {
        // Local extension that reaches the snackbar's action button by casting the snackbar's
        // first child to SnackbarContentLayout; a different child structure throws, which the
        // surrounding try blocks catch and log.
        fun Snackbar.modifyTextColor(color: Int) =
            ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)

        // Only codes -113 and -112 show a message; any other code is ignored here, and message is
        // not used in any branch.
        when(statusCode) {
            -113 -> {
                // The try also covers the read of binding, so an error reported before onCreate
                // has assigned it is logged instead of thrown.
                try {
                    Snackbar.make(binding.rootView, getString(R.string.handle_text_validation_failed), Snackbar.LENGTH_INDEFINITE).apply {
                        setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
                        // The listener receives this snackbar as its second argument and is bound
                        // to the dismiss action below; with LENGTH_INDEFINITE the snackbar has no
                        // timeout of its own.
                        val listener = SnackbarActionDismissListener(null, this)

                        setAction(context.getText(R.string.dismiss), listener)
                        modifyTextColor(binding.rootView.context.getColor(R.color.white))
                        show()
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Change Handle ")
                }
            }
            -112 -> {
                try {
                    Snackbar.make(binding.rootView, getString(R.string.handle_cannot_same_as_last), Snackbar.LENGTH_INDEFINITE).apply {
                        setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
                        val listener = SnackbarActionDismissListener(null, this)

                        setAction(context.getText(R.string.dismiss), listener)
                        modifyTextColor(binding.rootView.context.getColor(R.color.white))
                        show()
                    }
                } catch(e: Exception) {
                    Timber.e(e, "Change Handle ")
                }
            }
        }
    }

    override fun getToolbarTitle(): String? {
        return getString(R.string.activity_change_handle_title)
    }

    companion object {
        /**
         * Extensions with an activity receiver, so code outside the class can call them on an
         * instance; each changes the field's error and the view model's loading flag together.
         */
        @JvmStatic
        fun HandleChangeActivity.showHandleError(layout: TextInputLayout, message: String) {
            layout.error = message
            changeViewModel.setLoading(true)
        }

        @JvmStatic
        fun HandleChangeActivity.clearHandleError(layout: TextInputLayout) {
            layout.error = null
            changeViewModel.setLoading(false)
        }

        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent view, so the root takes no layout params from a container;
        // binding must be assigned before anything reads binding.rootView.
        binding = ChangeHandleBinding.bind(layoutInflater.inflate(R.layout.activity_handle_change, null, false))

        // Both observers are tied to this activity's lifecycle, so they get values only while it
        // is at least started and are removed when it is destroyed.
        changeViewModel.changeResult.observe(this, HandleChangeResultObserver(this))
        changeViewModel.loadingState.observe(this, HandleChangeButtonObserver(this))

        setContentView(binding.rootView)

        binding.changeHandleEmail.addTextChangedListener(EmailTextWatcher2(this))
        binding.changeHandleEt.addTextChangedListener(HandleTextWatcher2(this))
        binding.handleConfirmEt.addTextChangedListener(HandleTextWatcher3(this))
        binding.submitHandleChange.setOnClickListener(HandleChangeClickListener(this))
    }

    override fun getToolbarId(): Int {
        return R.id.generic_view_toolbar
    }
}
