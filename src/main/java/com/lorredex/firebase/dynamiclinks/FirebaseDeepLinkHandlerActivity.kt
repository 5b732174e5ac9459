package com.lorredex.firebase.dynamiclinks

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.ui.binding.DeepLinkBinding
import com.lorredex.di.ViewModelFactory
import app.feedback.ui.BaseToolbarActivity
import app.data.mapper.UserViewModel
import app.content.ui.GlobalObjectsManager
import javax.inject.Inject

/**
 * Resolves a Firebase Dynamic Link only after app initialization is done, either already at
 * creation or signalled later by broadcast.
 */
class FirebaseDeepLinkHandlerActivity : BaseToolbarActivity() {
    private var isInitComplete = false
    private var isDeepLinkHandled = false
    private lateinit var binding: DeepLinkBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: UserViewModel by viewModels { viewModelFactory }

    override fun onBroadcast(action: Int, data: Bundle?) {
        z.a.a.d.a("[onBroadcastReceived] => [action] => $action")
        // 21 signals that app initialization has completed
        if(action == 21) {
            z.a.a.d.a("[Init Complete] => Safe to handle deep link")
            isInitComplete = true
            handleDeepLinkIntent(intent)
        }
    }

    private fun handleDeepLinkIntent(intent: Intent?) {
        if(intent != null) {
            // Set before the asynchronous lookup so onCreate and onNewIntent won't start a second
            // one while it runs.
            isDeepLinkHandled = true
            z.a.a.d.a("[handleDeepLinkIntent]")
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(DeepLinkSuccessListener(this))
                .addOnFailureListener(DeepLinkFailureListener(this))
        } else {
            // A null intent leaves nothing to resolve, so the error layout is shown and its action
            // button goes through SplashClickListener.
            showNoLinkState()
        }
    }

    private fun showNoLinkState() {
        binding.loadingLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.errorLayout.setActionBtnListener(SplashClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any handling, because a null intent makes
        // handleDeepLinkIntent touch its layouts.
        binding = DeepLinkBinding.bind(layoutInflater.inflate(R.layout.activity_deep_link_handler, null, false))
        setContentView(binding.root)
        // If initialization finished earlier, no broadcast is waited for and the link is handled
        // right away.
        if(GlobalObjectsManager.initialized) {
            isInitComplete = true
        }
        z.a.a.d.a("[Checking deeplink]")
        if(isInitComplete && !isDeepLinkHandled) {
            handleDeepLinkIntent(intent)
        }
    }

    /**
     * Once a lookup has started, further intents are ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if(isInitComplete && !isDeepLinkHandled) {
            handleDeepLinkIntent(intent)
        }
    }

    override val toolbarId: Int
        get() = -1
    override val toolbarTitle: String?
        get() = null
}
