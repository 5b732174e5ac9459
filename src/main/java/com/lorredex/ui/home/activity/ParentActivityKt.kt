package com.lorredex.ui.home.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.crazylegend.viewbinding.viewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.ui.binding.MainNavigationBinding
import app.intent.feed.MultiViewModelFactory
import app.feedback.ui.BaseToolbarActivity
import app.feedback.ui.FlexibleUpdateResumeListener
import app.feedback.ui.InAppUpdateManager
import app.home.feed.AppUpdateObserver
import app.home.feed.ProfileAvatarObserver
import app.content.ui.BackStackSelectionSync
import app.content.ui.NavItemSelectedListener
import app.content.ui.NavReselectListener
import app.data.mapper.UserViewModel
import com.getkeepsafe.taptargetview.TapTarget
import com.google.android.material.transition.platform.MaterialElevationScale
import com.skydoves.only.Only
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.ArrayList
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class ParentActivityKt : BaseToolbarActivity() {

    private object BindingInflater : (LayoutInflater) -> MainNavigationBinding {
        override fun invoke(p1: LayoutInflater): MainNavigationBinding {
            // The layout is inflated without a parent and not attached; setContentView attaches
            // binding.root in onCreate.
            return MainNavigationBinding.bind(p1.inflate(R.layout.activity_home_screen, null, false))
        }
    }

    val binding by viewBinding(BindingInflater)

    private val viewModel: UserViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    private lateinit var updateController: InAppUpdateManager

    override fun getToolbarId() = -1

    override fun getToolbarTitle(): String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result for request code 500 is only logged. The update flow is not restarted.
        if (requestCode == 500) {
            if (resultCode != RESULT_OK) {
                Timber.d(
                    "ERROR Update flow failed! Result code: %s",
                    resultCode.toString()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        updateController = InAppUpdateManager(this, binding)

        val navGraphIds = listOf(
            R.xml.home_nav,
            R.xml.editor_nav,
            R.xml.competition_nav,
            R.xml.profile_nav
        )

        window.setSharedElementsUseOverlay(true);

        // Status bar and navigation bar backgrounds are excluded, so only the container animates
        // on entry.
        window.enterTransition = MaterialElevationScale(true).apply {
            addTarget(R.id.container)
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }
        window.reenterTransition = MaterialElevationScale(false).apply {
            duration = 200L
        }

        window.setAllowEnterTransitionOverlap(true);


        val bottomNavigationView = binding.bottomNavigation
        val fragmentManager = supportFragmentManager
        val navGraphIdsInIntent = intent;

        // Create a map to track each of the back stack's tags, associated with each navGraphIds's
        // id as key.
        val backstackMap = SparseArray<String>()

        // Holds the NavController of the currently selected graph.
        val returnLiveData = MutableLiveData<NavController>()
        val firstFragmentGraphId = Ref.IntRef()
        // Find or create any {@link NavHostFragments} necessary to represent each of the given
        //      * navigation graphs.
        navGraphIds.forEachIndexed { index, navGraphId ->
            // It Initialize and attach each of the fragments.
            val fragmentTag = "bottomNavigation#$index"
            // The tag depends only on the index, so after recreation the fragment manager returns
            // the existing NavHostFragment instead of adding a duplicate.
            var navHostFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?

            if (navHostFragment == null) {
                var extras: Bundle? = null
                if (navGraphId != 0) {
                    extras = Bundle()
                    // NavHostFragment reads its graph from this argument key. A zero id leaves the
                    // arguments unset.
                    extras.putInt("android-support-nav:fragment:graphId", navGraphId)
                }
                navHostFragment = NavHostFragment()
                if (extras != null) {
                    navHostFragment.arguments = extras
                }
                fragmentManager.beginTransaction()
                    .add(R.id.fragment_container, navHostFragment, fragmentTag)
                    .setMaxLifecycle(navHostFragment, Lifecycle.State.STARTED)
                    .commitNow()

            }

            // getting first fragment data for init initial fragment.
            val graphId = navHostFragment.navController.graph.id
            // Only the first graph in navGraphIds is recorded as the home tab that the back stack
            // listeners compare against.
            if (index == 0) {
                firstFragmentGraphId.element = graphId
            }
            // Config every loading fragment in map with unique name.
            backstackMap.put(graphId, fragmentTag)

            // Show the fragment of the selected item and hide the others
            val showFragment = bottomNavigationView.selectedItemId == graphId
            if (showFragment) {
                returnLiveData.value = navHostFragment.navController
            }

            // Every hidden host is capped at STARTED in this transaction, matching the
            // cap set when it was added.
            val fragmentTransaction = fragmentManager.beginTransaction()
                .setMaxLifecycle(navHostFragment, Lifecycle.State.STARTED)
            if (showFragment) {
                fragmentTransaction.show(navHostFragment)
                // The selected tab's host alone is resumed.
                fragmentTransaction.setMaxLifecycle(navHostFragment, Lifecycle.State.RESUMED)
                // The host becomes the primary navigation fragment only when the selected tab is
                // the first graph.
                if (index == 0) {
                    // Marking this Fragment as the primary navigation Fragment so
                    // that back actioning it working as expected.
                    fragmentTransaction.setPrimaryNavigationFragment(navHostFragment)
                }
            } else {
                fragmentTransaction.hide(navHostFragment)
            }

            // Commit this transaction in normal way
            fragmentTransaction.commit()
        }

        // Tag of the currently selected item's back stack.
        val graphIdInIntent = Ref.ObjectRef<String?>()
        // This is null when the selected menu item has no graph in the map.
        graphIdInIntent.element = backstackMap[bottomNavigationView.selectedItemId]

        val firstFragmentTag = backstackMap[firstFragmentGraphId.element]
        val isOnFirstFragment = Ref.BooleanRef()
        isOnFirstFragment.element = graphIdInIntent.element == firstFragmentTag

        // Switch between the back stacks when a bottom navigation item is selected
        bottomNavigationView.setOnNavigationItemSelectedListener(
            NavItemSelectedListener(
                supportFragmentManager, backstackMap, graphIdInIntent, firstFragmentTag,
                isOnFirstFragment, returnLiveData
            )
        )

        // Handle reselection of the current item
        bottomNavigationView.setOnNavigationItemReselectedListener(
            NavReselectListener(backstackMap, fragmentManager)
        )

        // Keep the bottom navigation in sync with back stack changes.
        val backStackListener = BackStackSelectionSync(
            isOnFirstFragment, fragmentManager, firstFragmentTag, bottomNavigationView,
            firstFragmentGraphId, returnLiveData
        )
        fragmentManager.addOnBackStackChangedListener(backStackListener)

        /**
         * Obtain the profile avatar and attach events.
         */
        viewModel.profileAvatar.observe(this, ProfileAvatarObserver(this))

        // The bottom navigation is made visible after all tab hosts and listeners are in place.
        binding.bottomNavigation.visibility = View.VISIBLE

        // The hint coroutine is tied to the activity lifecycle, so it is cancelled if the activity
        // is destroyed within the 3000 ms delay.
        lifecycleScope.launch {
            delay(3000L)

            val homeCreateHints =
                TapTarget.forView(
                    binding.bottomNavigation.findViewById(R.id.profile_nav),
                    getString(R.string.title_profile), getString(R.string.home_tutorial_profile)
                ).apply {
                    outerCircleColor(R.color.black)
                    titleTextColor(R.color.white)
                    descriptionTextColor(R.color.white)
                    drawShadow(true)
                    cancelable(false)
                    textTypeface(Typeface.DEFAULT)
                }

            val homeCompHints =
                TapTarget.forView(
                    binding.bottomNavigation.findViewById(R.id.competition_nav),
                    getString(R.string.writing_competitions_title),
                    getString(R.string.home_tutorial_competitions)
                ).apply {
                    outerCircleColor(R.color.black)
                    outerCircleAlpha(0.9F)
                    titleTextColor(R.color.white)
                    descriptionTextColor(R.color.white)
                    drawShadow(true)
                    cancelable(false)
                    textTypeface(Typeface.DEFAULT)
                }


            // Hints run in the order they are added, so the competitions hint comes before the
            // profile hint.
            val hints = ArrayList<TapTarget>()

            val showCompetitionCount =
                Only.getOnlyTimes("home_tutorial_competitions_winners")
            // With a stored value of 0, the hint is queued and 1 is written back under the same
            // key. Any value of 1 or more skips the hint.
            if (showCompetitionCount < 1) {
                Only.setOnlyTimes("home_tutorial_competitions_winners", showCompetitionCount + 1)

                // May be there is no conditions, we will create both these hints only as the user is
                // seeing it for the first time.
                hints.add(homeCompHints)
            } else if (showCompetitionCount >= 1) {
                if (!Only.getOnBeforeDoneExecuted("home_tutorial_competitions_winners")) {
                    Only.setOnBeforeDoneExecuted("home_tutorial_competitions_winners")
                }
            }

            val showProfileCount =
                Only.getOnlyTimes("home_tutorial_profile")
            if (showProfileCount < 1) {
                Only.setOnlyTimes("home_tutorial_profile", showProfileCount + 1)

                // May be there is no conditions, we will create both these hints only as the user is
                // seeing it for the first time.
                hints.add(homeCreateHints)
            } else if (showProfileCount >= 1) {
                if (!Only.getOnBeforeDoneExecuted("home_tutorial_profile")) {
                    Only.setOnBeforeDoneExecuted("home_tutorial_profile")
                }
            }

            val hintSequence = com.getkeepsafe.taptargetview.TapTargetSequence(this@ParentActivityKt)
            hintSequence.targets(hints)
            hintSequence.considerOuterCircleCanceled(false)
            hintSequence.continueOnCancel(true)
            // Start the sequence only if it has hints and is not running yet
            hintSequence.start()
        }

        // Checks for the app update and displays
        try {
            // Only exceptions thrown while obtaining or attaching the observer are caught here.
            // Exceptions thrown later inside the observer are not.
            viewModel.checkAppUpdate().observe(this, AppUpdateObserver(this))
        } catch (t: Exception) {
            Timber.e(t, "App update dialog crashed")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        updateController.appUpdateManager.unregisterListener(updateController)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, not just the first one, so the listener is
        // attached again each time.
        updateController.appUpdateManager.appUpdateInfo
            .addOnSuccessListener(com.google.android.play.core.tasks.TaskExecutors.MAIN_THREAD, FlexibleUpdateResumeListener(updateController))
    }

    override fun onStop() {
        super.onStop()
        // The same call is made in onDestroy, so it can run twice for one activity.
        updateController.appUpdateManager.unregisterListener(updateController)
    }

}
