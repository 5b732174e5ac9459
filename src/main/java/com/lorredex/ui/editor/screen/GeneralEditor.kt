/*
 * Hosts the rich-text editor for a single draft: it reads an EditorConfig from the launch intent,
 * loads existing content through EditorViewModel and saves drafts back through it. onCreate
 * registers observers on the view model's content and save results, and onResume then either
 * requests the draft when a contentId is known or goes straight into editing. Editing runs inside
 * a support action mode started by launchEditing or the floating button. Its Done item captures
 * the HTML asynchronously and saves it, and ending the mode returns the editor to a read-only view
 * and shows the button again. The content, contentId and actionMode fields are shared across these
 * callbacks.
 */
package com.lorredex.ui.editor.screen

import app.profile.model.CurrentUserHandle
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.data.resource.Resource
import app.data.resource.ResourceStatus as Status
import app.ui.binding.RichEditorBinding
import app.intent.feed.MultiViewModelFactory
import app.feedback.ui.BaseToolbarActivity
import app.editor.content2.FetchContentInput
import app.core.ui.editor.model.EditorViewModel
import app.editor.listener.EditorConfig
import app.content.ui.GlobalObjectsManager
import app.content.ui.SurrogateCharFilter
import app.core.util.hideKeyboard
import app.ui.buttondialog.AlertDialogFragment
import app.ui.buttondialog.DialogListener
import app.ui.events.EventObserver
import com.google.android.material.snackbar.Snackbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Content
import com.lorredex.domain.content.Language
import com.lorredex.ui.editor.preview.GeneralPreviewActivity
import kotlinx.coroutines.launch
import javax.inject.Inject
import androidx.lifecycle.LifecycleObserver
import timber.log.Timber

class GeneralEditor : BaseToolbarActivity(), LifecycleObserver {
    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    /**
     * Content type id copied from the config in onCreate and restored from saved state;
     * getToolbarTitle and the save and fetch requests use it.
     */
    @JvmField
    var contentType = 0
    /**
     * Flag value from the config, with bit 4 cleared in onCreate; a value of 1 makes back
     * navigation ask for confirmation first.
     */
    @JvmField
    var editMode = 2

    lateinit var binding: RichEditorBinding

    /**
     * Created on first access with the activity's own ViewModelStore and the injected factory, so
     * nothing may touch it before viewModelFactory has been injected.
     */
    @get:JvmName("viewModelLazy") private val viewModel: EditorViewModel by ViewModelLazy(
        EditorViewModel::class,
        ViewModelStoreProvider(this)
    ) { viewModelFactory }

    @JvmField var content: Content? = null
    @JvmField var language: Language? = null
    /**
     * -1 means there is no stored draft, and onResume then starts editing instead of fetching. It
     * is replaced by the localId of every draft that is loaded or saved.
     */
    private var contentId: Int = -1
    private var editorConfig: EditorConfig? = null
    /**
     * Non-null only while editing; onDestroyActionMode clears it, and onPause and back navigation
     * finish it.
     */
    var actionMode: ActionMode? = null

    /** The signed-in author's handle, that a new draft is credited to (EditorAuthorObserver). */
    @JvmField
    var presenter: CurrentUserHandle? = null

    companion object Factory {
        /** The editor's default flag (read by its listeners). */
        const val DEFAULT_FLAG = 0

        /**
         * The extra key must match the one onCreate reads, otherwise the config comes back null
         * and the activity closes with an error.
         */
        fun createIntent(
            context: Context,
            config: EditorConfig
        ): Intent {
            val configure: Intent.() -> Unit = {
                putExtra(
                    "com.muuzzer_wq.android.apps.readers_writers.community.editor_config",
                    config
                )
            }
            val intent = Intent(context, GeneralEditor::class.java)
            configure(intent)
            return intent
        }
    }

    fun getViewModel(): EditorViewModel = viewModel

    /**
     * finishAfterTransition does not stop the calling method, so onCreate keeps running after this
     * and still sets up its observers.
     */
    fun finishWithError() {
        Toast.makeText(
            applicationContext,
            R.string.oops_something,
            Toast.LENGTH_SHORT
        ).show()
        finishAfterTransition()
    }

    /**
     * Makes the body and title editable and attaches the formatting toolbar. The body font is 7sp
     * converted to whole pixels, for example 21px at density 3 with the default font scale.
     */
    fun enableEditing() {
        binding.editorFormattingToolbar.setEditor(binding.richEditor)
        binding.richEditor.apply {
            enterEditingMode()
            setInputEnabled(true)
            javaScriptExecutor.disableImageResizing()
            setEditorFontFamily("sans-serif")
            setEditorFontSize(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    7f,
                    this@GeneralEditor.resources.displayMetrics
                ).toInt()
            )
            setPlaceholder(getString(R.string.start_writing_hint))
        }
        binding.editorTitleEt.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        }

        // Shown first; the listener below hides it while the title holds focus and shows it again
        // when focus leaves.
        setToolbarVisible(true)
        // The formatting toolbar only applies to the body, not the title
        binding.editorTitleEt.setOnFocusChangeListener { _, hasFocus ->
            setToolbarVisible(!hasFocus)
        }
    }

    /**
     * beginDelayedTransition has to run before the visibility change so that the change is
     * animated as a 500 ms slide from the bottom, scoped to the toolbar.
     */
    fun setToolbarVisible(visible: Boolean) {
        binding.run {
            val fromY = Slide(Gravity.BOTTOM)
            fromY.setInterpolator(DecelerateInterpolator())
            fromY.setDuration(500L)
            TransitionManager.beginDelayedTransition(editorFormattingToolbar, fromY)

            editorFormattingToolbar.visibility =
                when (visible) { true -> View.VISIBLE; false -> View.GONE }
        }
    }

    /**
     * Slides the edit-mode button toward the end edge and removes it from layout; the formatting
     * toolbar is not touched here.
     */
    fun hideToolbar() {
        binding.run {
            val fromX = Slide(Gravity.END)

            fromX.setDuration(500L)
            TransitionManager.beginDelayedTransition(rootView, fromX)

            editModeFab.visibility = View.GONE
        }
    }

    /**
     * Same steps as EditorFabClickListener, run through lifecycleScope so they are dropped if the
     * activity is destroyed first.
     */
    private fun launchEditing() {
        lifecycleScope.launch {
            enableEditing()
            actionMode = startSupportActionMode(actionModeCallback)
            hideToolbar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            RichEditorBinding.bind(layoutInflater.inflate(R.layout.activity_editor_v2, null, false))

        setContentView(binding.root)

        if (intent != null) {
            // A missing extra leaves editorConfig null, and the elvis branch below then closes the
            // activity.
            editorConfig = intent.getParcelableExtra<EditorConfig>(
                "com.muuzzer_wq.android.apps.readers_writers.community.editor_config"
            )
            editorConfig?.also {
                contentType = it.contentType
                // A config with no contentId maps to -1, which makes onResume start an empty
                // editor.
                contentId = it.contentId ?: -1
                editMode = it.editMode
                language = it.language

                val titleBar = this@GeneralEditor.toolbar
                // The toolbar title is only replaced when a toolbar exists and the type id is
                // positive.
                if (titleBar != null && contentType > 0) {
                    titleBar.title = GlobalObjectsManager.getContentType(contentType).name
                }
                invalidateOptionsMenu()

                // Clear flag 4 from the edit mode when the config carries it
                val isCheckRequired = it.editMode == 4 || (it.editMode and 4) == 4
                if (isCheckRequired) {
                    // For example, an editMode of 5 becomes 1; values without bit 4 stay as they
                    // are.
                    editMode = editMode and 4.inv()
                }
            } ?: finishWithError()

            // contentType stays 0 when there is no config, so this only fires when the config
            // itself carried -1.
            if (contentType == -1) {
                finishWithError()
            }
        } else {
            finishWithError()
        }

        getViewModel().run {
            contentResult.observe(
                this@GeneralEditor,
                EventObserver<Resource<Content>> { response ->
                    when (response.status) {
                        Status.LOADING -> showProgressDialog()
                        Status.SUCCESS -> {
                            dismissProgressDialog()
                            // Records the fetched draft's localId so that a later resume refetches
                            // this same draft.
                            response.data?.let { fetchedContent ->
                                content = fetchedContent

                                binding.richEditor.setHtml(fetchedContent.mainContent.toString())
                                binding.editorTitleEt.setText(
                                    fetchedContent.title,
                                    TextView.BufferType.EDITABLE
                                )

                                contentId = fetchedContent.localId
                            }

                            // Drops the keyboard that setting the text may have raised before
                            // editing is relaunched.
                            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(binding.richEditor.windowToken, 0)

                            launchEditing()
                        }

                        // A failed load leaves nothing to edit, so the activity closes.
                        Status.ERROR -> {
                            Toast.makeText(applicationContext, R.string.network_error, Toast.LENGTH_SHORT).show()
                            finishAfterTransition()
                        }
                        else -> {
                        }
                    }
                })

            saveResult.observe(this@GeneralEditor, EventObserver<Resource<Content>> { response ->
                when (response.status) {
                    Status.LOADING -> showProgressDialog()
                    Status.SUCCESS -> {
                        dismissProgressDialog()
                        // Storing localId switches later resumes from starting a blank editor to
                        // fetching the saved draft.
                        response.data?.let {
                            content = it
                            contentId = it.localId
                        }
                        Toast.makeText(
                            applicationContext, R.string.editor_result_save_as_draft, Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {
                        // The action mode has already ended when the save was sent, so any
                        // non-success result turns input back on to let the text be edited again.
                        dismissProgressDialog()
                        enableEditing()
                        with(
                            Snackbar.make(binding.root,
                            getString(R.string.oops_something), Snackbar.LENGTH_SHORT)
                        ) {
                            setAnimationMode(0)
                            show()
                        }
                    }
                }
            })

        }

        // The listener receives this activity and uses its enableEditing, actionModeCallback and
        // hideToolbar.
        binding.editModeFab.setOnClickListener(
            EditorFabClickListener(
                binding.editModeFab,
                this@GeneralEditor
            )
        )

        // The coroutine takes a snapshot of the language value as it is at this point.
        val language = language
        lifecycleScope.launch {
            getViewModel().setLanguage(language)
        }

        // Titles are capped at 50 characters, and each edit also passes through
        // SurrogateCharFilter.
        binding.editorTitleEt.filters = arrayOf(
            InputFilter.LengthFilter(50),
            SurrogateCharFilter.INSTANCE
        )

    }

    override fun hasMenu(): Boolean {
        return true
    }

    override fun getToolbarId(): Int {
        return R.id.generic_view_toolbar
    }

    override fun getMenuId(): Int {
        return R.menu.editor_menu
    }

    // Content type ids
    override fun getToolbarTitle(): String =
        when (contentType) {
            // The chosen string becomes the action mode title through onPrepareActionMode.
            75 -> getString(R.string.write_story_title)
            78 -> getString(R.string.write_poem_title)
            80 -> getString(R.string.write_scribble_title)
            81 -> getString(R.string.write_imo_title)
            else -> TODO()
        }

    /**
     * Controls the editing session: creation inflates the Done menu, Done saves, and destruction
     * restores the read-only view.
     */
    val actionModeCallback = object : ActionMode.Callback {
        override fun onPrepareActionMode(mode: ActionMode, a1: Menu): Boolean {
            mode.title = getToolbarTitle()
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.menu_item_done -> {
                    // The HTML arrives in a callback, so the save and mode.finish() happen only
                    // once it is available; returning true marks the click as handled right away.
                    binding.richEditor.getCurrentHtmlAsync { html ->
                        getViewModel().saveDraft(binding.editorTitleEt.text.toString(), html, contentType)
                        mode.finish()
                    }
                    true
                }
                else -> false
            }

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.context_menu_done, menu)
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {

            // Cleared first so that onPause and back navigation do not try to finish a mode that
            // has already ended.
            actionMode = null

            this@GeneralEditor.hideKeyboard()

            // Reloads the body with its own current HTML before it switches to viewing mode.
            binding.richEditor.getCurrentHtmlAsync { html ->
                binding.richEditor.setHtml(html)
            }

            // Viewing mode uses a serif font at the same 7sp size and leaves the body unfocusable
            // and without input.
            binding.richEditor.apply {
                enterViewingMode()
                clearFocus()
                setInputEnabled(false)
                isFocusable = false
                setEditorFontFamily("serif")
                setEditorFontSize(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    7f,
                    this@GeneralEditor.resources.displayMetrics
                ).toInt())
            }

            setToolbarVisible(false)

            binding.editorTitleEt.apply {
                // TYPE_NULL stops the keyboard from editing the title until enableEditing restores
                // the text input type.
                inputType = InputType.TYPE_NULL
            }

            val mFrom = Slide(Gravity.END)
            mFrom.setDuration(500L)
            TransitionManager.beginDelayedTransition(binding.rootView, mFrom)

            // The button comes back so that editing can be restarted, and the menu is rebuilt for
            // the viewing state.
            binding.editModeFab.visibility = View.VISIBLE
            this@GeneralEditor.invalidateOptionsMenu()
        }

    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.editor_preview) {
            // Preview opens only for a loaded or saved draft; with content still null, nothing
            // starts.
            content?.localId?.let { draftId ->
                val previewIntent = Intent(this, GeneralPreviewActivity::class.java)
                previewIntent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.draftId", draftId)
                previewIntent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", contentType)
                previewIntent.putExtra("com.muuzzer_wq.android.apps.readers_writers.communityedit_mode", editMode)
                intent = previewIntent
                startActivity(intent)
            }
        }
        // Every item, preview included, is still passed on to onOptionsItemSelected.
        return onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        Timber.d("[Fetching draft with contentid $contentId]")
        // With a known draft id, the request goes through the view model and contentResult later
        // calls launchEditing; otherwise editing starts right away.
        if (contentId != -1) {
            getViewModel().contentRequest.value = FetchContentInput(contentId, editMode, contentType)
        } else {
            launchEditing()
        }

        // Removing observers first keeps repeated resumes from stacking duplicate toast observers.
        getViewModel().messages().removeObservers(this@GeneralEditor)
        getViewModel().messages().observe(
            this@GeneralEditor
        ) { message ->
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
        }

    }

    override fun onPause() {
        super.onPause()
        // Finishing the mode runs onDestroyActionMode, so a pause always leaves the editor in
        // viewing mode.
        actionMode?.finish()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

        // This runs after onCreate, so the saved type replaces the one read from the config.
        contentType = savedInstanceState.getInt("contenttype")
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {

        outState.putInt("contenttype", contentType)
        super.onSaveInstanceState(outState)
    }

    @Suppress("deprecation")
    override fun onBackPressed() {
        // Asks for confirmation. On confirm, it cancels the live edit using the remote id, or -1
        // when no content is loaded, and closes.
        if (editMode == 1) {
            AlertDialogFragment.newInstance(
                getString(R.string.attention_dialog),
                getString(R.string.live_edit_cancel_body_text),
                getString(R.string.btn_sure),
                getString(R.string.continue_editing),
                object : DialogListener() {
                    override fun onButtonClick(di: DialogInterface?, i: Int) {
                        getViewModel().cancelLiveEdit(content?.remoteId ?: -1)
                        finishAfterTransition()
                    }
                }
            ).show(supportFragmentManager, "editor_dialog")
        } else {
            // Ends any open editing session before the default back handling runs.
            actionMode?.finish()
            super.onBackPressed()
        }

    }
}
