/*
 * Shows the user's point statistics in a two-page ViewPager2 with tabs. onCreate sets the inner
 * pager adapter and attaches a TabLayoutMediator whose tab setup comes from
 * SelfStatsTabConfigurator. It may then move the starting page based on the user_type intent
 * extra. Each page is a PointStatsFragment whose arguments carry the typeId of ProfileType11 (page
 * 0) or ProfileType25 (page 1), under the same key the intent uses.
 */
package com.lorredex.ui.profile.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.binding.PointsStatsBinding
import app.feedback.ui.SimpleToolbarActivity
import app.profile.handlers.SelfStatsTabConfigurator
import app.points.stats.PointStatsFragment
import app.profile.model.typeId
import com.lorredex.ui.profile.fragments.pager
import com.lorredex.ui.profile.fragments.tabLayout
import com.crazylegend.viewbinding.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.muuzzer_wq.android.apps.readers_writers.community.R

class SelfProfileDetailedStatsActivity : SimpleToolbarActivity() {
    override fun getToolbarId(): Int {
        return R.id.generic_view_toolbar
    }
    override fun getToolbarTitle(): String {
        return  getString( R.string.profile_stats_detailed)
    }
    val binding by viewBinding(PointsStatsBinding::inflate)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.pager.adapter = SelfProfileStatsPagerAdapter(this)
        // The adapter is set first because TabLayoutMediator.attach throws if the pager has no
        // adapter.
        TabLayoutMediator(binding.tabLayout,binding.pager,SelfStatsTabConfigurator(this)).attach()

        intent?.let {
            val type = it.getIntExtra("com.example.android.apps.readers_writers.community.user_type",-1)
            // A missing extra (-1) or type 11 keeps page 0. Any other positive type, such as 25,
            // asks for item 2, which ViewPager2 clamps to its last page, position 1.
            if (type > 0 && type != 11)
                binding.pager.currentItem = 2
        }
    }
    inner class SelfProfileStatsPagerAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity){
        override fun getItemCount(): Int {
            return 2
        }
        override fun createFragment(position: Int): Fragment {
            return when(position){
                0                     -> {
                    val userType = app.profile.model.ProfileType.ProfileType11()
                    PointStatsFragment().apply {
                        arguments =  Bundle().apply {
                            putInt("com.example.android.apps.readers_writers.community.user_type",userType.typeId)
                        }
                    }
                }
                1                     -> {
                    val userType = app.profile.model.ProfileType.ProfileType25()
                    PointStatsFragment().apply {
                        arguments =  Bundle().apply {
                            putInt("com.example.android.apps.readers_writers.community.user_type",userType.typeId)
                        }
                    }
                }
                else -> TODO("Whoops, there are only 2 tabs bro")
            }
        }
    }
}
