/*
 * Hosts three competition tabs (all, participated, winners) in a ViewPager2 linked to a TabLayout,
 * and sends Back to the parent activity. Each time the activity reaches RESUMED, setupTabs builds
 * a new TabsAdapter, attaches the mediator and jumps to the tab requested in the launch intent.
 */
package com.lorredex.ui.competitions.screen

import android.content.Intent
import android.os.Bundle
import androidx.core.app.NavUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.crazylegend.viewbinding.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.ui.binding.CompetitionsTabsBinding
import com.lorredex.ui.home.activity.ParentActivityKt
import app.competition.screen.AllCompetitionsFragment
import app.competition.screen.CompetitionWinnersFragment
import app.competition.screen.ParticipatedCompetitionsFragment
import app.competition.screen.TabConfigurator
import app.competition.screen.pager
import app.competition.screen.tabLayout
import app.feedback.ui.BaseToolbarActivity
import kotlinx.coroutines.launch
import timber.log.Timber

class CompetitionsMainActivity : BaseToolbarActivity() {
    private val binding by viewBinding(CompetitionsTabsBinding::inflate)

    override fun getToolbarId(): Int {
        return R.id.generic_view_toolbar
    }

    /**
     * Read once. Missing extras, a missing key or a non-Int value all give 0, the first tab.
     * Extras holding 2 open the winners tab.
     */
    private val defaultTab by lazy {
        intent?.extras?.get("default_tab") as? Int ?: 0
    }

    override fun getToolbarTitle(): String? = null

    /**
     * Back always leads to the parent activity. If that parent has to be recreated, for example
     * when this screen was opened outside its usual task, it is started fresh. Otherwise this task
     * is unwound to it.
     */
    override fun onBackPressed() {
        if (shouldUpRecreateTask(Intent(this, ParentActivityKt::class.java))) {
            startActivity(Intent(this, ParentActivityKt::class.java))
        } else {
            NavUtils.navigateUpFromSameTask(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // setupTabs runs every time the lifecycle enters RESUMED, so the tabs are rebuilt
            // after each pause and resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) { setupTabs() }
        }
    }

    private fun setupTabs() {
        Timber.d("[Lifecycle.state] ==> ${lifecycle.currentState}")
        binding.pager.apply {
            adapter = TabsAdapter(this@CompetitionsMainActivity)
            // One neighbouring page stays alive on each side. Swiping is off, so pages change only
            // through tab taps handled by the mediator.
            offscreenPageLimit = 1
            isUserInputEnabled = false
        }
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            TabConfigurator(this@CompetitionsMainActivity)
        ).attach()
        // Page 0 is already showing after attach, so only later tabs need a jump, made without
        // animation.
        if (defaultTab > 0) {
            binding.pager.setCurrentItem(defaultTab, false)
        }
    }

    inner class TabsAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount() = 3
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> AllCompetitionsFragment()
                1 -> ParticipatedCompetitionsFragment()
                2 -> CompetitionWinnersFragment()
                else -> TODO("Whoops, there are only 2 tabs bro")
            }
        }
    }
}
