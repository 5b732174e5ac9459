/*
 * Shows one competition identified by an Int intent extra. onCreate shows a toast and finishes
 * when the id is missing; otherwise it logs a screen view. Each onStart shows the scroll view and
 * observes the competition, the load state and the rules through observers that receive this
 * activity. onStop drops the load-state observers. startParticipation opens the participation
 * screen for a chosen language.
 */
package com.lorredex.ui.competitions.screen

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import app.analytics.tracking.AnalyticsTracker
import app.ui.binding.CompetitionDetailBinding
import app.intent.feed.MultiViewModelFactory
import app.feedback.ui.BaseToolbarActivity
import app.competition.model.Competition
import app.competition.screen.CompetitionDetailedStateObserver
import app.competition.screen.CompetitionDetailsObserver
import app.competition.screen.IntentExtrasSetter
import app.competition.screen.SpannedTextObserver
import app.competition.screen.scrollView
import app.main.ui.competitions.viewmodel.loadRules
import app.competitions.viewmodel.CompetitionsViewModel
import com.crazylegend.viewbinding.viewBinding
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Language
import javax.inject.Inject

/**
 * Informational activity for a given competition
 * Represents a competition through [CompetitionDetailBinding]
 */
open class CompetitionDetailedActivity : BaseToolbarActivity() {
    val binding : CompetitionDetailBinding by viewBinding(ActivityBindingInflater)

    @Inject lateinit var viewModelFactory : MultiViewModelFactory
    internal val viewModel : CompetitionsViewModel by viewModels { viewModelFactory }

    override fun getToolbarId() = -1
    override fun getToolbarTitle(): String? = null

    var initialized = false
    var languages : List<Language> = emptyList()
    var searchQuery = ""

    @Inject lateinit var analytics : AnalyticsTracker

    // -1 when the intent carries no competition id
    val competitionId : Int by lazy {
        val extra = intent?.extras?.get("com.muuzzer_wq.android.apps.readers_writers.community.competitionId")
        // Any non-Int value under this key, such as a String, also yields -1.
        if (extra is Int) extra else -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The early return skips the analytics call when the id is missing.
        if(competitionId == -1) {
            Toast.makeText(applicationContext, R.string.oops_something, Toast.LENGTH_SHORT).show()
            finishAfterTransition()
            return
        }

        analytics.logScreenView("Competition Detail [$competitionId]", this)

    }

    override fun onStart() {
        super.onStart()

        loadCompetition()

        viewModel.loadStateLive.observe(this,
                CompetitionDetailedStateObserver(this))

        viewModel.loadRules(competitionId).observe(this, SpannedTextObserver(this))
    }

    override fun onStop() {
        super.onStop()
        // Only load-state observers are removed here; onStart adds a new one on each start, so
        // without this a restart would stack a second observer.
        viewModel.loadStateLive.removeObservers(this)
    }


    /**
     * Open, so a subclass can change how the competition is loaded. The scroll view is made
     * visible before the competition is observed.
     */
    open fun loadCompetition() {
        binding.scrollView.visibility = View.VISIBLE
        viewModel.getCompetition(competitionId).observe(this,
                CompetitionDetailsObserver(this))
    }

    companion object {
        fun startParticipation(activity: CompetitionDetailedActivity, competition: Competition, language: Language) {
            activity.analytics.logContentSelected("Chose Language [${language.name}]", "Competitions")
            // Scene transition options come from this activity, and IntentExtrasSetter writes the
            // competition and language into the intent before it is started.
            val options = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
            val setter = IntentExtrasSetter(competition, language)
            val intent = Intent(activity, ParticipateInCompetitionActivity::class.java)
            setter.invoke(intent)
            activity.startActivity(intent, options)
        }
    }

    interface Callback2
}
