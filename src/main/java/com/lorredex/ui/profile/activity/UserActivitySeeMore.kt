/*
 * Screen titled with the user actions label. Before super.onCreate it puts two transitions on the
 * window: a fade-through enter transition limited to the R.id.container view, and a 200 ms
 * shared-axis reenter transition. It then reads the action type and handle id extras and shows a
 * toast and finishes when either is missing. Last, it observes the current user through a
 * SeeMoreActivityObserver given both values.
 */
package com.lorredex.ui.profile.activity

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import app.ui.binding.UserActivityBinding
import app.intent.feed.MultiViewModelFactory
import app.feedback.ui.BaseToolbarActivity
import app.data.mapper.UserViewModel
import app.notif.adapter.NotifAdapter
import app.profile.handlers.SeeMoreActivityObserver
import com.crazylegend.viewbinding.viewBinding
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.google.android.material.transition.platform.MaterialFadeThrough as q_2

class UserActivitySeeMore : BaseToolbarActivity()  {
    override fun getToolbarId(): Int {
        return R.id.generic_view_toolbar
    }
    override fun getToolbarTitle(): String {
        return getString(R.string.user_actions_lbl)
    }
    lateinit var adapter: NotifAdapter
    lateinit var viewModelFactory: MultiViewModelFactory
    val viewModel:UserViewModel by viewModels {viewModelFactory}
    val binding by viewBinding(UserActivityBinding::inflate)
    override fun onCreate(savedInstanceState: Bundle?) {
        // All window transitions are set before super.onCreate so they are in place before any
        // content is attached.
        window.setSharedElementsUseOverlay(true)
        val transition = q_2().apply {
            addTarget(R.id.container)
            // The status and navigation bar backgrounds are excluded so the system bars do not
            // fade with the content.
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }
        window. setEnterTransition(transition)
        val  enterTransition = MaterialSharedAxis(2,false).apply {
            duration =  200
        }
        window.setReenterTransition(enterTransition)
        window.setAllowEnterTransitionOverlap(true)
        super.onCreate(savedInstanceState)
        val actionType = intent.getIntExtra("com.example.android.apps.readers_writers.community.action_type",-1)
        val handleId      = intent.getIntExtra("com.example.android.apps.readers_writers.community.handleId",-1)
        // -1 is the default when an extra is absent, so either key missing leads to the toast and
        // finish.
        if (actionType == -1 || handleId == -1){
            Toast.makeText(applicationContext,getString(R.string.oops_something), Toast.LENGTH_SHORT).show()
            finishAfterTransition()
        }
        viewModel.getCurrentUser().observe( this,SeeMoreActivityObserver(this,handleId, actionType))

    }
}
