/*
 * Screen for writing a nano tale, with a title field and a body field that accept input only while
 * a contextual action mode is open. When that mode ends, the text is copied into a draft Content
 * and handed to the view model to save. onCreate reads the EditorConfig from the intent into
 * contentId, editMode and language, then observes contentResult. onResume either asks the view
 * model to fetch the content by id, whose result becomes the draft and opens editing, or opens
 * editing directly. The shared state is draft, editMode, actionMode and authorProfile, and binding
 * must be set in onCreate before any other method runs.
 */
package com.lorredex.ui.editor.screen

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.ui.binding.EditModeBinding
import app.intent.feed.MultiViewModelFactory
import app.feedback.ui.BaseToolbarActivity
import app.content.ui.model.ContentType
import app.content.ui.GlobalObjectsManager
import app.content.ui.SurrogateCharFilter
import app.ui.buttondialog.AlertDialogFragment
import app.ui.buttondialog.DialogListener
import app.ui.events.EventObserver
import app.editor.content2.ContentViewModel
import app.editor.content2.FetchContentInput
import app.editor.listener.CounterTextWatcher
import app.editor.listener.EditorConfig
import app.editor.listener.EditorConfigExtra
import app.editor.listener.EditorTextRefreshRunnable
import app.editor.listener.NanoTaleAuthorObserver
import app.editor.listener.NanoTaleClickListener
import app.editor.listener.SaveResultHandler
import app.profile.model.CurrentUserHandle
import app.core.util.hideKeyboard
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Author
import com.lorredex.domain.content.Content
import com.lorredex.domain.content.Language
import com.lorredex.ui.editor.preview.NanoTalePreviewActivity
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class NanoTaleEditor
constructor() : BaseToolbarActivity(), LifecycleObserver {
    // Defaults to 2 and is replaced from the EditorConfig in onCreate; when it is 1, back and
    // close ask for confirmation before leaving.
    var editMode = 2
    lateinit var  binding: EditModeBinding
    // The factory lambda reads viewModelFactory the first time viewModel is accessed, so the
    // injected field has to be set before then.
    val viewModel: ContentViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory
    // Holds the open action mode while editing; onDestroyActionMode clears it, and onPause
    // finishes it.
    var actionMode: ActionMode? = null
    // Stays null until content is fetched, or until editing ends with a non-blank title or body,
    // which creates it.
    var draft: Content? = null
    var language: Language? = null
    // Read only when the draft gets an author; if it is still null then, the author stays an empty
    // Author.
    var authorProfile: CurrentUserHandle? = null
    var editorConfig: EditorConfig? = null
    /** The mode a save takes: a tale not yet on the device is stored as a new draft (1); a stored one is updated. */
    val saveMode get() = if ((draft?.localId ?: 0) == 0) 1 else editMode
    // A value of -1 means there is nothing to fetch, so onResume starts editing at once.
    var contentId = -1

    override fun getToolbarId() = R.id.generic_view_toolbar

    override fun hasNavigationIcon() = true

    override fun getMenuId() = R.menu.editor_menu

    override fun hasMenu() = true

    override fun getToolbarTitle(): String {
        return getString(R.string.write_a_nano_title)
    }

    override fun closeScreen() {
        if (editMode == 1) {
            showCancelDialog()
        } else {
            finish()
        }
    }

    companion object {
        /**
         * Builds an intent for this screen with the config attached through EditorConfigExtra;
         * onCreate reads it back as a parcelable extra.
         */
        fun createIntent(context: Context, editorConfig: EditorConfig): Intent {
            return Intent(context, NanoTaleEditor::class.java)
                    .apply {
                        EditorConfigExtra(editorConfig)(this)
                    }
        }

    }

    // The listener's click deletes the local draft, passing -1 when there is none, and then closes
    // the screen.
    private fun showCancelDialog() {
        AlertDialogFragment.newInstance(
            getString(R.string.attention_dialog),
            getString(R.string.live_edit_cancel_body_text),
            getString(R.string.btn_sure),
            getString(R.string.continue_editing), object : DialogListener() {
                override fun onButtonClick(dialog: DialogInterface?, which: Int) {
                    viewModel.deleteDraft(draft?.localId ?: -1)
                    finish()
                }

            }
        )
            .show(
                supportFragmentManager, "editor_dialog"
            )
    }

    // Slides the FAB container toward the end edge over 500 ms; beginDelayedTransition must run
    // before the visibility change so that the change is animated.
    fun animateControls() {
        val transition: Transition = Slide(Gravity.END)
        transition.duration = 500L
        TransitionManager.beginDelayedTransition(
            binding.fabContainer,
            transition
        )
        binding.editModeFab.visibility = View.GONE
    }

    // Runs on lifecycleScope, so it is cancelled if the activity is destroyed first; it unlocks
    // both fields, focuses the title with the soft keyboard, and opens the action mode.
    fun startEditMode() {
        lifecycleScope.launch {
            animateControls()

            binding.nanoTalePseudoEt.isEnabled = true
            binding.nanoTalePseudoEt.isFocusableInTouchMode = true
            binding.snippetEditorTitleEt.isEnabled = true
            binding.snippetEditorTitleEt.isFocusableInTouchMode = true
            binding.snippetEditorTitleEt.isCursorVisible = true
            // onDestroyActionMode sets this back to TYPE_NULL, which blocks typing into the title.
            binding.snippetEditorTitleEt.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
            binding.snippetEditorTitleEt.also {
                it.requestFocus()
                it.isFocusable = true
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
            }

            // Kept so that onPause can finish the mode, which ends editing and saves.
            actionMode = delegate.startSupportActionMode(actionModeCallback)
        }
    }

    override fun onBackPressed() {
        if (editMode == 1) {
            showCancelDialog()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }


    }

    // Ending this mode, whether by the done item, by back or by onPause, is what locks the fields
    // and saves the draft.
    val actionModeCallback = object : ActionMode.Callback {

        // Called when the action mode is created; startActionMode() was called
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Inflate a menu resource providing context menu items
            val inflater: MenuInflater = mode.menuInflater
            inflater.inflate(R.menu.context_menu_done, menu)
            return true
        }

        // Called each time the action mode is shown. Always called after onCreateActionMode, but
        // may be called multiple times if the mode is invalidated.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return true
        }

        // Called when the user selects a contextual menu item
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return when (item.getItemId()) {
                R.id.menu_item_done -> {
                    // Finishing the mode leads to onDestroyActionMode, where the save happens.
                    mode.finish()
                    true
                }
                else -> false
            }
        }

        // Called when the user exits the action mode
        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
            this@NanoTaleEditor.hideKeyboard()
            // Reverses animateControls: after a 500 ms wait, the FAB slides back in.
            lifecycleScope.launch {
                delay(500)
                val transition: Transition = Slide(Gravity.END)
                transition.duration = 500L
                TransitionManager.beginDelayedTransition(
                    binding.fabContainer,
                    transition
                )
                binding.editModeFab.visibility = View.VISIBLE
            }
            binding.nanoTalePseudoEt.also {

                it.clearFocus()
                it.isEnabled = false
                it.isFocusableInTouchMode = false
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
            binding.snippetEditorTitleEt.also {

                it.isEnabled = false
                it.isFocusableInTouchMode = false
                it.isCursorVisible = false
                it.inputType = InputType.TYPE_NULL
            }
            invalidateOptionsMenu()
            // If both fields are blank, nothing is saved and no draft is created, although the
            // fields are still locked.
            if (binding.nanoTalePseudoEt.text.toString()
                .isBlank() && binding.snippetEditorTitleEt.text.toString().isBlank()
            ) {
                return
            }
            // A new draft gets a fresh random idempotency key and is flagged as a draft.
            if (draft == null) {
                draft = Content().apply {
                    idempotencyKey = UUID.randomUUID().toString()
                    isDraft = true
                }
            }
            draft!!.apply {
                // The body is stored in two forms: mainContent with line breaks as <br/>, and
                // plainTextContent as typed. For example, "a\nb" becomes "a<br/>b".
                mainContent = binding.nanoTalePseudoEt.text.toString().replace(
                    "\n",
                    "<br/>"
                )
                title = binding.snippetEditorTitleEt.text.toString()
                plainTextContent = binding.nanoTalePseudoEt.text.toString()
                contentType = ContentType.NanoTale()
                // The draft's language is overwritten only when one is known.
                language?.let { this.lang = it }
                lastModified = System.currentTimeMillis()
                // Covers fetched drafts that arrive without a key.
                if (idempotencyKey.isNullOrBlank()) {
                    idempotencyKey = UUID.randomUUID().toString()
                }
                // The author is rebuilt when it is missing or its handle id is 0, with fields
                // copied from authorProfile if that is set.
                if (author == null || author!!.authorHandleId  == 0) {
                    author = Author().apply {
                        authorProfile?.let {
                            authorHandleId = it.handleId
                            authorName = it.fullName
                            authorHandle = it.handleText
                            profilePhotoUrl = it.profileImgUrl
                            authorAboutMe = it.aboutYou
                        }
                    }
                }

            }
            // The save outcome is handed to SaveResultHandler.
            viewModel.editResult.observe(
                this@NanoTaleEditor,
                EventObserver(SaveResultHandler(this@NanoTaleEditor))
            )
            viewModel.requestContent(draft!!, saveMode, true)

        }
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent, and the binding's root becomes the content
        // view.
        binding =  EditModeBinding.bind(layoutInflater.inflate(R.layout.activity_nano_tale_editor, null, false))
        setContentView(binding.rootView)
        if (intent != null) {
            // If the extra is missing, editorConfig stays null and the defaults remain: contentId
            // -1 and editMode 2.
            editorConfig = intent.getParcelableExtra("com.muuzzer_wq.android.apps.readers_writers.community.editor_config")
            editorConfig?.run {
                this@NanoTaleEditor.contentId = (this.contentId ?: -1)
                this@NanoTaleEditor.editMode = this.editMode
                this@NanoTaleEditor.language = this.language
                // the mode is kept without its 4 flag bit
                if (editMode == 4 || (editMode and 4 == 4)) {
                    // Clears bit 4 only: 5 becomes 1, 6 becomes 2, and 4 becomes 0.
                    this@NanoTaleEditor.editMode = editMode and 4.inv()
                }
            }
        }else{
            finishAfterTransition()
        }

        lifecycle.addObserver(this)
        // Fetched content becomes the draft and editing opens, and EditorTextRefreshRunnable is
        // posted to run after 200 ms.
        viewModel.contentResult.observe(this, EventObserver { resource ->
            resource.data?.let {
                draft = it as Content
                startEditMode()

                Handler().postDelayed(
                    EditorTextRefreshRunnable(this), 200
                )
            }
        })
        // 76 is the content type code used for nano tales
        val maxWordLimit = GlobalObjectsManager.getContentType(76).charLimit
        // The counter starts at zero out of the limit for content type 76.
        binding.nanoTaleInputTextcounter.setText(String.format("0/%d", maxWordLimit))

        binding.nanoTalePseudoEt.also {
            // LengthFilter enforces the limit as a count of characters.
            it.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxWordLimit))
            // The textSize setter takes sp, so the TextView's pixel size is divided by
            // scaledDensity; for example, 48 px at a scaledDensity of 3 gives 16 sp.
            it.textSize =
                binding.nanoContentTv.textSize / Resources.getSystem().displayMetrics.scaledDensity
            it.isEnabled = true
            it.isCursorVisible = true
            it.addTextChangedListener(CounterTextWatcher(this))

        }
        binding.snippetEditorTitleEt.also {
            it.filters = arrayOf(InputFilter.LengthFilter(50))
        }
        binding.editModeFab.setOnClickListener(NanoTaleClickListener(this))
        // Caps the title at 50 characters and also applies SurrogateCharFilter.
        binding.snippetEditorTitleEt.also {
            it.filters =
                arrayOf(
                    InputFilter.LengthFilter(50),
                    SurrogateCharFilter.INSTANCE
                )
        }
    }

    override fun onStart() {
        super.onStart()
        // A one-shot listener: it removes itself after the first layout, then limits the edit
        // text's height to the text view's height.
        binding.nanoContentTv.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                binding.nanoContentTv.removeOnLayoutChangeListener(this)
                binding.nanoTalePseudoEt.setMaxHeight(v.height)
            }

        })
    }
    override fun onPause() {
        super.onPause()
        // Leaving the screen ends editing, and through onDestroyActionMode this saves any
        // non-blank text.
        actionMode?.finish()
    }

    override fun onResume() {
        super.onResume()
        // Each resume with an id asks for that content with the current editMode and type 76; the
        // result arrives through contentResult.
        if (contentId != -1) {

            viewModel.contentIdTrigger.value =
                FetchContentInput(
                    contentId, editMode, 76
                )
        } else {
            startEditMode()
        }
        // The current user's handle is passed to NanoTaleAuthorObserver.
        viewModel.getUserHandle().observe(this, NanoTaleAuthorObserver(this))
    }
    // Done saves the current draft if there is one and returns false. Preview opens
    // NanoTalePreviewActivity with the draft's local id, and does nothing when there is no draft.
    override fun onMenuItemClick(item: MenuItem) = when(item.itemId) {
        R.id.editor_done -> {
            draft?.apply {
                viewModel.requestContent(this, saveMode, true)
            }
            false
        }
        R.id.editor_preview->{
            draft?.let {
                val intent = Intent(this, NanoTalePreviewActivity::class.java)
                intent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.draftId", it.localId)
                startActivity(intent, null)
            }

            true
        }
        else -> false
    }

}
