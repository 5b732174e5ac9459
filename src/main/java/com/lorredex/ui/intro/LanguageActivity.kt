/*
 * Lets the user pick preferred reading languages from chips and then moves on to the parent
 * screen. onCreate sets an enter transition, fills the chip group from the view model's reading
 * language list, and preloads the languages list from a JSON string in shared preferences. It then
 * wires the bottom button, which refuses to continue while languages is empty. Otherwise the
 * button saves the list, starts the parent screen and marks this activity to finish once it stops.
 */
package com.lorredex.ui.intro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.ui.binding.LanguageBinding as ActivityLanguageBinding
import app.intent.feed.MultiViewModelFactory
import app.feedback.ui.BaseToolbarActivity
import app.editor.content.LanguageChipListener
import app.intro.onboard.LanguageSelector
import app.client.ui.intro.applyFlagsToIntent
import app.ui.events.EventObserver
import app.data.session.LanguageListTypeToken
import app.data.session.saveReadingLanguageList
import app.data.mapper.UserViewModel
import com.crazylegend.viewbinding.viewBinding
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Language
import com.lorredex.ui.home.activity.ParentActivityKt
import com.google.android.material.transition.platform.MaterialSharedAxis as r_2
import javax.inject.Inject

/**
 * Choose languages you prefer
 */
class LanguageActivity : BaseToolbarActivity() {

    private val binding by viewBinding(ActivityLanguageBinding::inflate)

    private val viewModelLazy: Lazy<UserViewModel> = viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    /**
     * Holds the languages that the button checks and saves. It is internal, so code elsewhere in
     * the module can reach it.
     */
    internal val languages = mutableListOf<Language>()
    private var shouldFinish = false

    override fun getToolbarTitle(): String? = null
    override fun getToolbarId() = 0

    override fun onCreate(savedInstanceState: Bundle?) {

        // The transition is set on the window before super.onCreate. Excluding the status bar and
        // navigation bar backgrounds keeps them out of the animation.
        r_2(0, true).apply {
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }.also {
            window.enterTransition = it
        }
        window.allowEnterTransitionOverlap = true

        super.onCreate(savedInstanceState)
        viewModelLazy.value.getReadingLanguageList().observe(this, EventObserver { list ->
            binding.languageChipGrp.apply group@{
                val listener = LanguageSelector(this@LanguageActivity)
                // Null entries are skipped. Each chip stores its Language as a tag under
                // R.id.lang_chip and gets a generated id, so no two chips in the group share an
                // id.
                for (lang in list) { lang?.let {
                    addView((View.inflate(context,
                        R.layout.multiple_choice_chip_definition,
                        null) as Chip).apply {
                        text = lang.name
                        id = View.generateViewId()
                        isCheckable = true
                        isCheckedIconVisible = false
                        setTag(R.id.lang_chip, lang)
                        setOnCheckedChangeListener(LanguageChipListener(this@group, listener))
                    })
                } }
                invalidate()
            }
        })

        // If the preference key is absent, the list starts empty. Otherwise the stored JSON is
        // parsed by Gson as a list of Language and the result is cast unchecked.
        languages.addAll(
            getSharedPreferences("langauges_pref", MODE_PRIVATE).let {
                it.getString("languages_content_available_in", null)?.let {
                    val type = LanguageListTypeToken().type
                    val parsed: Any? = Gson().fromJson(it, type)
                    parsed as List<Language>
                }
            } ?: listOf()
        )

        binding.bottomBtnBar.button.apply {
            setOnClickListener {
                // An empty selection shows a short sliding Snackbar, and the user stays on this
                // screen.
                if (languages.isEmpty()) Snackbar.make(binding.languageChipGrp, getString(
                    R.string.choose_language_error), Snackbar.LENGTH_SHORT)
                    .apply { setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE) }.show()
                else {
                    // Save the chosen languages and open the parent screen
                    saveReadingLanguageList(this@LanguageActivity, languages)
                    val parentIntent = Intent(this@LanguageActivity, ParentActivityKt::class.java)
                    applyFlagsToIntent(parentIntent)
                    startActivity(parentIntent, null)
                    // Finishing is deferred to onStop, so this screen closes after the parent
                    // screen has covered it rather than right away.
                    shouldFinish = true
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Finishes only after the button has launched the parent screen. A stop for any other
        // reason leaves the activity alive.
        if (shouldFinish) finish()
    }
}
