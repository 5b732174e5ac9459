/*
 * Lists users for a follow relation chosen by the integer "mode" extra: 1 shows followers and 2
 * shows following. onCreate reads the mode and feeds each followListResult event into
 * FollowerAndFollowingController. It wires the RecyclerView with that controller, a divider and a
 * FollowListPaginationListener, then starts the first load through followListRequest. A tapped row
 * comes back through onAction, which opens ViewProfileActivity with a shared-element transition.
 */
package com.lorredex.ui.profile.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FollowerListBinding
import app.intent.feed.MultiViewModelFactory
import app.data.resource.ResourceStatus
import app.feedback.ui.BaseToolbarActivity
import app.profile.model.UserProfile
import app.data.mapper.UserViewModel
import app.notif.adapter.NotifActionListener
import app.profile.handlers.FollowListPaginationListener
import app.ui.events.EventObserver
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.profile.adapter.FollowerAndFollowingController

class FollowListActivity : BaseToolbarActivity() , NotifActionListener{
    lateinit var followController:FollowerAndFollowingController
    lateinit var layoutManager:LinearLayoutManager
    companion object {
        const val DEFAULT_MODE = 0
    }
    lateinit var binding:FollowerListBinding
    var mode = DEFAULT_MODE
    lateinit var viewModelFactory: MultiViewModelFactory
    val viewModel:UserViewModel by viewModels {viewModelFactory}

    override fun getToolbarTitle(): String {
      // Only modes 1 and 2 have a title; any other value, DEFAULT_MODE included, throws
      // NotImplementedError.
      return when(mode){
            1  -> getString(R.string.followers_lbl)
            2  -> getString(R.string.following_lbl)
            else -> throw NotImplementedError()
        }
    }

    fun requestFollowList(id: Long) {
        // The request is a triple of 15, the given id and the current mode; onCreate passes the
        // current time in milliseconds as the id.
        viewModel.followListRequest.value = Triple(15,id,mode)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Both settings go on before super.onCreate so they are already on the window when
        // transitions begin.
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        window.setSharedElementsUseOverlay(false)
        super.onCreate(savedInstanceState)
        val inflater   = LayoutInflater.from(this)
        val viewStrib        = FollowerListBinding.bind(inflater.inflate(R.layout.activity_follower_list,null,false)).also {
            binding = it
        }
        setContentView(viewStrib.root)

        intent?.let {
            this.mode = intent.getIntExtra("mode",DEFAULT_MODE)
         }?:run {
             Toast.makeText(applicationContext,R.string.oops_something, Toast.LENGTH_SHORT).show()
             finishAfterTransition()
        }
        // LiveData delivers only once the activity is at least started, after onCreate returns, so
        // followController, assigned below, exists before the first event.
        viewModel.followListResult.observe(this, EventObserver { follow ->
            when(follow.status){
                // LOADING and ERROR both pass null data and differ only in the flag; SUCCESS with
                // null data changes nothing, and other statuses are ignored.
                ResourceStatus.LOADING -> followController.setData(null,true)
                ResourceStatus.SUCCESS -> follow.data?.let { followController.setData(it.toMutableList(),false) }
                ResourceStatus.ERROR   -> followController.setData(null,false)
                else                   -> {}
            }
        })
        layoutManager        = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        followController =   FollowerAndFollowingController().apply {
            userHandleActionsAdapterListener = this@FollowListActivity
        }

        binding.followerList .apply {
            layoutManager       = this@FollowListActivity.layoutManager
            addItemDecoration (DividerItemDecoration(this@FollowListActivity,RecyclerView.VERTICAL))
            addOnScrollListener(FollowListPaginationListener(this@FollowListActivity,this@FollowListActivity.layoutManager))
            setController       (followController)

        }

        requestFollowList(System.currentTimeMillis())

    }

    override fun getToolbarId(): Int {
        return R.id.generic_view_toolbar
    }

    override fun onAction(sharedView: View, label: String, model: UserProfile, pos: Int) {
        // The name "shared_element_container" pairs the tapped view with the same-named view on
        // the opened screen.
        val extras: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this,sharedView,"shared_element_container")
        val intent = Intent(this,ViewProfileActivity::class.java)
        ViewProfileActivity.putExtras(intent,this,model.bio,model.userId,model.name)
        startActivity(intent,extras.toBundle())
    }
}
