/*
 * Shows a list screen under a toolbar by reading three integer extras from the launching intent
 * and passing them unchanged to a SeeMoreUnreadFragment placed in the layout's fragment container.
 * onCreate inflates the layout, reads the extras, sets up the toolbar with a back arrow and a
 * fixed title, then commits the fragment. Going back clears the shared ReadPositionTracker state
 * before the usual back handling runs.
 */
package com.lorredex.ui.seemore

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.feedback.ui.BaseToolbarActivity
import app.ui.binding.AppBarFragmentBinding
import app.analytics.tracking.AnalyticsTracker
import app.feed.observer.SeeMoreUnreadFragment
import reader.share.ReadPositionTracker

/**
 * Sentinel for an extra the intent does not carry. It is also returned as this screen's toolbar
 * id.
 */
private const val INITIAL_STATE = -1

class GeneralSeeMoreActivity : BaseToolbarActivity() {
    /**
     * Defaults to 999 and keeps that value unless the intent carries a positive handle id.
     */
    private var handleId = 999
    private var readingMode: Int = 0
    private var contentTypeId: Int = 0
    private lateinit var binding: AppBarFragmentBinding
    lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setAllowEnterTransitionOverlap(true)

        binding = AppBarFragmentBinding.bind(layoutInflater.inflate(R.layout.activity_see_more, null, false))
        setContentView(binding.root)

        if (intent != null) {
            contentTypeId = intent.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", INITIAL_STATE)
            val handleIdInt = intent.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.handleId", 999)
            // Zero or negative values are ignored. For example, an extra of 0 leaves 999 to be
            // passed to the fragment.
            if (handleIdInt > 0) {
                handleId = handleIdInt
            }

            readingMode = intent.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.reading_mode", INITIAL_STATE)
        }

        // finishAfterTransition does not return from onCreate, so the toolbar and fragment setup
        // below still run, with -1 as the content type id.
        if (contentTypeId == INITIAL_STATE) {
            finishAfterTransition()
        }

        val toolbar = binding.toolbarBinding.toolbar

        val title = getScreenTitle()

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = title
        supportActionBar?.setHomeAsUpIndicator(getDrawable(R.drawable.vd_arrow_back_black_24dp))
        supportActionBar?.show()

        val fragmentManager = supportFragmentManager

        val transaction = fragmentManager.beginTransaction()

        // The arguments use the same keys as the intent extras, so the fragment reads each value
        // under the name this activity received it.
        val seeMoreFragment: Fragment = SeeMoreUnreadFragment().apply {
            arguments = Bundle().apply {
                putInt("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", contentTypeId)
                putInt("com.muuzzer_wq.android.apps.readers_writers.community.handleId", handleId)
                putInt("com.muuzzer_wq.android.apps.readers_writers.community.reading_mode", readingMode)
            }
        }

        transaction.replace(R.id.fragment_container, seeMoreFragment)
        transaction.commit()

    }

    override fun getToolbarTitle(): String? = getScreenTitle()

    fun getScreenTitle(): String {
        return getString(R.string.see_more)
    }

    /**
     * Returns the -1 sentinel rather than a view id, because the toolbar is installed directly
     * through setSupportActionBar in onCreate.
     */
    override fun getToolbarId(): Int {
        return INITIAL_STATE
    }

    override fun hasNavigationIcon(): Boolean {
        return false
    }

    override fun onBackPressed() {
        // Reset the tracked read positions before leaving
        ReadPositionTracker.positions.clear()
        // The index is set back to 0 along with emptying both collections. This happens before the
        // dispatcher call, so the tracker is already cleared when back navigation proceeds.
        ReadPositionTracker.setReadIndexPosition(0)
        ReadPositionTracker.indexList.clear()
        onBackPressedDispatcher.onBackPressed()
    }
}
