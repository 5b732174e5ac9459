/*
 * Lists the active content types and sends the user's choice on to an editor. Tapping a type
 * stores it in pendingItem. If a default writing language exists, it is attached and the
 * guidelines screen or the editor opens; otherwise a language chooser sheet opens. The guidelines
 * screen is started for result with request code 25, and onActivityResult then opens the editor
 * for pendingItem. About two seconds after the list loads, a one-time tutorial prompt can
 * highlight the FAB, gated by a counter in easypreferences.
 */
package com.lorredex.ui.editor.contenttypechoose

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.prefs.easy.easypreferences
import app.showcase.prompt.NameClickHandler
import app.showcase.prompt.ShowcasePrompt
import app.ui.binding.StoryTilesBinding
import app.feedback.ui.SimpleToolbarActivity
import app.content.ui.GlobalObjectsManager
import app.ui.buttondialog.ActionDialogFragment
import app.ui.buttondialog.LanguageChooserSheet
import app.data.session.getDefaultWritingLanguage
import app.editor.listener.EditorConfigExtra
import app.editor.listener.EditorConfigExtraPutter
import app.editor.listener.buildEditorConfig
import i.y.e6.e.contenttype.ContentType2
import i.y.e6.e.contenttype.ContentTypeAdapter
import i.y.e6.e.contenttype.ContentTypeAdapter.ContentTypeListener
import i.y.e6.e.contenttype.ContentTypePopupUpdater
import i.y.e6.e.contenttype.LanguageIdUpdater
import i.y.e6.e.contenttype.LanguageSelectListener
import i.y.e6.e.contenttype.OpenObneToClickListener
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.editor.screen.GeneralEditor
import com.lorredex.ui.editor.screen.NanoTaleEditor
import kotlinx.coroutines.delay

class ChooseContentTypeActivity : SimpleToolbarActivity(), ContentTypeListener {

    lateinit var binding: StoryTilesBinding

    override fun getToolbarId(): Int {
        return R.id.generic_view_toolbar
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.choose_type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both window transition settings are made before super.onCreate, while the window is
        // still being set up; with the overlay off, shared elements stay in their own view
        // hierarchy during the transition.
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        window.setSharedElementsUseOverlay(false)
        super.onCreate(savedInstanceState)

        binding = StoryTilesBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_choose_content_type,
                null,
                false
            )
        )
        // Set the content view to the root view
        setContentView(binding.root)

        // The block runs once the lifecycle reaches CREATED, so delay(2000) suspends only this
        // coroutine and not the main thread.
        lifecycleScope.launchWhenCreated {
            // Only entries whose isActive is true are kept; each map key becomes the type, and the
            // numeric charLimit is turned into a String for display.
            val list = GlobalObjectsManager.getContentTypes().filter {
                it.value.isActive
            }.map {
                ContentType2(
                    type = it.key,
                    title = it.value.name,
                    subTitle = it.value.description,
                    charLimit = it.value.charLimit.toString()
                )
            } as ArrayList<ContentType2>
            binding.storyTilesList.apply {
                layoutManager = LinearLayoutManager(context)
                // The adapter gets the whole list at once, and this activity becomes its listener,
                // so taps reach onContentTypeSelected and onContentInfoClicked.
                adapter = ContentTypeAdapter().apply {
                    items = list
                    listener = this@ChooseContentTypeActivity
                    notifyDataSetChanged()
                }
            }

            delay(2000)
            // the word prompt tutorial is shown only on the first launch
            val n = "choose_contenttype_tutorial"
            val launchCount = easypreferences.getInt(n)

            // A stored count below 1 is raised by one before the prompt shows, e.g. 0 becomes 1,
            // so the next launch takes the else branch instead.
            if (launchCount < 1) {
                easypreferences.setInt(n, launchCount.inc())

                val tutorialParams = NameClickHandler(
                    binding.obneToFab,
                    getString(R.string.word_prompt_fab_tutorial_title),
                    getString(R.string.word_prompt_fab_tutorial_decription)
                ).apply {
                    maskColor = R.color.black
                    focusBorderColor = R.color.white
                    focusAnimationMaxValue = 0.9F
                    fontColor = R.color.white
                    // Touching the highlighted FAB does not close the prompt, while touching
                    // outside it does.
                    isDismissOnTouch = false
                    isDismissOnOutSideTouch = true
                    fontTypeFace = Typeface.DEFAULT
                }
                ShowcasePrompt.show(this@ChooseContentTypeActivity, tutorialParams, null)
            } else if (launchCount >= 1) {
                // The "_shown" flag is written only when it is not already set.
                if (!easypreferences.getBoolean("${n}_shown")) {
                    easypreferences.setBoolean("${n}_shown")
                }
            }
        }
        // The click listener is set outside the coroutine, so the FAB responds at once rather than
        // after the delay.
        binding.obneToFab.setOnClickListener(OpenObneToClickListener(this))
    }

    companion object {
    }

    /**
     * Holds the last tapped type for onActivityResult; reading it before any selection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pendingItem: ContentType2
    override fun onContentTypeSelected(item: ContentType2?) {
        // A null item fails here with a NullPointerException before any state changes.
        item!!
        pendingItem = item
        val language = getDefaultWritingLanguage(this)
        if (language != null) {
            item.langId = language
            openGuidelinesOrEditor(item)
        } else {
            // With no default language, the sheet's listener gets this activity, so the chosen
            // language can continue the flow.
            LanguageChooserSheet(
                listener = LanguageSelectListener(this)
            ).show(this.supportFragmentManager, LanguageChooserSheet.TAG)
        }
    }

    override fun onContentInfoClicked(item: ContentType2?) {
        item!!
        // The dialog is driven entirely by arguments: no buttons or listener, a custom info layout
        // and auto-dismiss on.
        ActionDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(
                    "buttons",
                    arrayListOf()
                )
                putParcelable("listener", null)
                putInt("titleRes", 0)
                putInt(
                    "layoutid",
                    R.layout.contenttype_info_popup_layout
                )

                this.putInt(
                    "titleTvId",
                    0
                )
                this.putBoolean(
                    "autoDismiss",
                    true
                )
                if (false) {
                    putStringArrayList(
                        "textsubstitutions",
                        ArrayList(listOf<String>().toList())
                    )
                }
            }
        }.apply {
            showDialog(this@ChooseContentTypeActivity)
        }.run {
            // Posting queues the popup update to run on the main thread after showDialog returns;
            // inside run, this is the dialog fragment, which is passed with the item.
            Handler().post(
                ContentTypePopupUpdater(
                    this,
                    item
                )
            )
        }
    }

    fun openGuidelinesOrEditor(item: ContentType2) {
        // Guidelines show when the flag is true or missing (default true); only a stored false
        // goes straight to the editor.
        if (getSharedPreferences("shared_preferences_default", MODE_PRIVATE).getBoolean(
                "dont_show_again_content_guidelines",
                true
            )
        ) {
            val options = ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
            // Request code 25 is the one onActivityResult matches.
            startActivityForResult(Intent(this, ContentGuideLinesActivity::class.java), 25, options)
        } else {
            openEditor(item)
        }
    }

    fun openEditor(item: ContentType2) {
        // The config carries the type and a LanguageIdUpdater built from the item, which holds the
        // langId set earlier.
        val config = buildEditorConfig {
            contentType = item.type
            configure(
                LanguageIdUpdater(
                    item
                )
            )
        }
        // Type 76 opens NanoTaleEditor with EditorConfigExtra; every other type opens
        // GeneralEditor with EditorConfigExtraPutter.
        when (item.type) {
            76 -> {
                Intent(this, NanoTaleEditor::class.java)
                    .apply(EditorConfigExtra(config))
                    .let {
                        startActivity(it)
                    }
            }
            else -> {
                Intent(this, GeneralEditor::class.java)
                    .apply(EditorConfigExtraPutter(config))
                    .let { startActivity(it) }
            }
        }
        // The chooser closes after starting the editor, so Back does not return to it.
        finishAfterTransition()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, so any return from the guidelines screen, whatever
        // resultCode is, opens the editor.
        if (requestCode == 25) {
            openEditor(pendingItem)
        }
    }
}
