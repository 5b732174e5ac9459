/*
 * Shows a loading layout and resolves a Firebase Dynamic Link from the launching intent, but only
 * once app initialization is known to be complete. That state is found in one of two ways:
 * `GlobalObjectsManager.initialized` is checked in `onCreate`, or `onBroadcast` receives action
 * 21. Both paths call `handleDeepLinkIntent`, which hands the intent to Firebase. The lookup
 * result goes to success and failure listener objects that are given this activity. A null intent
 * switches straight to the error layout.
 */
package com.lorredex.firebase.dynamiclinks

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.ui.binding.DeepLinkBinding
import app.intent.feed.MultiViewModelFactory as ViewModelFactory
import app.feedback.ui.BaseToolbarActivity
import app.data.mapper.UserViewModel
import app.content.ui.GlobalObjectsManager
import javax.inject.Inject
import app.deeplink.DeepLinkFailureListener
import app.deeplink.DeepLinkSuccessListener
import app.deeplink.SplashClickListener
import timber.log.Timber

class FirebaseDeepLinkHandlerActivity : BaseToolbarActivity() {
    /**
     * Set by `onCreate` or `onBroadcast`, and checked before `onCreate` and `onNewIntent` start a
     * lookup.
     */
    private var isInitComplete = false
    /**
     * Set as soon as a non-null intent is passed to Firebase, before any result arrives, so
     * `onCreate` and `onNewIntent` do not start a second lookup.
     */
    private var isDeepLinkHandled = false
    lateinit var binding: DeepLinkBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * This is a lazy delegate, so `viewModelFactory` is only read on first access and must be
     * injected by then.
     */
    val viewModel: UserViewModel by viewModels { viewModelFactory }

    override fun onBroadcast(action: Int, data: Bundle?) {
        Timber.d("[onBroadcastReceived] => [action] => $action")
        // 21 signals that app initialization has completed
        if(action == 21) {
            Timber.d("[Init Complete] => Safe to handle deep link")
            isInitComplete = true
            // Uses the activity's current `intent`; the broadcast's `data` bundle is not read.
            handleDeepLinkIntent(intent)
        }
    }

    /**
     * The lookup is asynchronous: this method returns right away, and the outcome is handled by
     * listeners holding a reference to this activity.
     */
    private fun handleDeepLinkIntent(intent: Intent?) {
        if(intent != null) {
            isDeepLinkHandled = true
            Timber.d("[handleDeepLinkIntent]")
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(DeepLinkSuccessListener(this))
                .addOnFailureListener(DeepLinkFailureListener(this))
        } else {
            // With no intent there is nothing to resolve, so no lookup is made and the error state
            // is shown directly.
            showNoLinkState()
        }
    }

    fun showNoLinkState() {
        binding.loadingLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.errorLayout.setActionBtnListener(SplashClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent; `setContentView` then attaches the binding's root.
        binding = DeepLinkBinding.bind(layoutInflater.inflate(R.layout.activity_deep_link_handler, null, false))
        setContentView(binding.root)
        if(GlobalObjectsManager.initialized) {
            isInitComplete = true
        }
        Timber.d("[Checking deeplink]")
        // On a fresh launch `isDeepLinkHandled` is still false, so whether a lookup starts here
        // depends only on initialization.
        if(isInitComplete && !isDeepLinkHandled) {
            handleDeepLinkIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A later intent is only looked at if no earlier one was passed to Firebase.
        if(isInitComplete && !isDeepLinkHandled) {
            handleDeepLinkIntent(intent)
        }
    }

    override fun getToolbarId(): Int = -1
    override fun getToolbarTitle(): String? = null
}
