/*
 * Shows five onboarding pages in a ViewPager inside a full-screen window. onCreate sets the system
 * UI flags and cutout mode before super.onCreate, inflates the layout, and registers a one-shot
 * layout listener that moves the content below a display cutout. Selecting the third page reveals
 * the get-started button, whose clicks are handled by OnboardingNextListener. The activity
 * finishes itself in onStop once shouldFinish has been set.
 */
package com.lorredex.ui.intro

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import androidx.viewpager.widget.ViewPager
import app.analytics.tracking.AnalyticsTracker
import app.ui.binding.OnboardingBinding
import app.feedback.ui.BaseToolbarActivity
import app.intro.onboard.OnboardingNextListener
import com.muuzzer_wq.android.apps.readers_writers.community.R
import javax.inject.Inject
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager as a0_2
import androidx.fragment.app.FragmentPagerAdapter as f0
import app.intro.onboard.OnboardFragment

class OnboardingActivity : BaseToolbarActivity() {

    lateinit var binding: OnboardingBinding
    override fun getToolbarId() = 0

    override fun getToolbarTitle(): String? = null

    /**
     * Removes itself before doing anything else, so it runs only on the first global layout pass.
     */
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            binding.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (Build.VERSION.SDK_INT >= 28) {
                window.decorView.rootWindowInsets.displayCutout?.let { cutout ->
                    if (cutout.boundingRects.size > 0) cutout.boundingRects[0]?.let {
                        binding.rootView.apply { updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            // The top margin becomes the bottom of the first cutout rect plus 10
                            // dp in pixels. For example, a bottom of 80 px at density 2.75 gives
                            // 80 + 27 = 107 px, because toInt truncates 27.5 to 27.
                            topMargin = it.bottom + (10 * Resources.getSystem().displayMetrics.density).toInt()
                        } }
                    }
                }
            }
        }
    }

    @Inject
    lateinit var analytics: AnalyticsTracker

    companion object {
        const val initialPage = 0
        /**
         * Runs when the companion is initialized, which happens when OnboardingActivity is first
         * loaded and before any instance's onCreate. It turns on vector drawables from resources
         * through AppCompatDelegate.
         */
        init {
            // Make sure the delegate class is initialized first
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /**
     * A public JVM field, so code outside this class can set it. onStop finishes the activity only
     * when it is true.
     */
    @JvmField var shouldFinish = false

    override fun onCreate(savedInstanceState: Bundle?) {

        // These flags hide the status bar and lay the content out full screen. They are applied
        // before super.onCreate.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE

        // Short-edges cutout mode exists only from API 28, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= 28)
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

        super.onCreate(savedInstanceState)

        // The layout is inflated with no parent and then handed to setContentView as the root
        // view.
        binding = OnboardingBinding.bind(layoutInflater.inflate(R.layout.activity_onboarding, null, false))
        setContentView(binding.rootView)

        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        window.setAllowEnterTransitionOverlap(false)

        binding.onboardingPager.apply {
            adapter = OnboardingPagerAdapter(supportFragmentManager)
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Index 2 is the third of the five pages. None of this code hides the button
                    // again when the user swipes back.
                    if (position == 2)
                        binding.getstartedOnboardingBtn.visibility = View.VISIBLE
                }
            })
        }
        binding.getstartedOnboardingBtn.button.setOnClickListener(OnboardingNextListener(this))
        // analytics is an injected lateinit, so it must be set before this line or the access
        // throws.
        analytics.logOnboardingStep("Onboarding Start")
        analytics.logScreenView("Onboarding", this)
    }

    override fun onStop() {
        super.onStop()

        if (shouldFinish) finish()
    }

    /**
     * Pager adapter for the five onboarding pages.
     */
    class OnboardingPagerAdapter(lm: a0_2) : f0(lm) {

        /**
         * Must match the number of rows in PAGES, because getItem indexes PAGES by position.
         */
        override fun getCount(): Int = 5

        /** Each page's illustration, message and title. */
        override fun getItem(position: Int): Fragment = OnboardFragment.newInstance(
            PAGES[position][0], PAGES[position][1], PAGES[position][2]
        )

        private companion object {
            // Each row holds a drawable, a message and a title, in the order getItem passes them
            // to newInstance.
            val PAGES = arrayOf(
                intArrayOf(R.drawable.onboarding_read, R.string.onboarding_read_message, R.string.onboarding_read_title),
                intArrayOf(R.drawable.onboarding_write, R.string.onboarding_write_message, R.string.onboarding_write_title),
                intArrayOf(R.drawable.onboarding_compete, R.string.onboarding_compete_message, R.string.onboarding_compete_title),
                intArrayOf(R.drawable.onboarding_points, R.string.onboarding_points_message, R.string.onboarding_points_title),
                intArrayOf(R.drawable.onboarding_community, R.string.onboarding_community_message, R.string.onboarding_community_title),
            )
        }
    }
}
