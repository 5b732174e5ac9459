/*
 * Shows a writer's drafts in a list and opens or deletes them. onViewCreated binds the two layouts
 * (the drafts list and the get-started view), gives the list its adapter with this fragment as the
 * listener, and passes the user handle's updates to DraftsStateObserver. The adapter's callbacks
 * come back here: a row opens the draft in an editor chosen by its content type, and delete asks
 * first through a dialog whose positive button is DeleteDraftDialogListener. The error layout's
 * action syncs the drafts again.
 */
package com.lorredex.ui.editor.drafts

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.tracking.AnalyticsTracker
import app.data.resource.Resource
import app.editor.content2.ContentViewModel
import app.editor.content2.ContentViewModel2
import app.editor.drafts.ui.DeleteDraftDialogListener
import app.editor.drafts.ui.DraftTextLambda
import app.editor.drafts.ui.DraftsAdapter
import app.editor.drafts.ui.DraftsStateObserver
import app.editor.drafts.ui.NoOpDialogClickListener
import app.editor.listener.EditorConfigExtraPutter
import app.editor.listener.buildEditorConfig
import app.feedback.ui.BaseErrorFragment
import app.intent.feed.MultiViewModelFactory
import app.ui.binding.DraftsBinding
import app.ui.binding.DraftsBinding2
import app.ui.binding.GetStartedBinding
import com.lorredex.database.domain.DraftWithKeywords
import com.lorredex.ui.editor.screen.GeneralEditor
import com.lorredex.ui.editor.screen.NanoTaleEditor
import com.muuzzer_wq.android.apps.readers_writers.community.R
import javax.inject.Inject

/**
 * The editor tab: a writer's drafts, on the device and on the backend, to open, delete or start
 * anew; a reader gets the way into author onboarding instead.
 */
class DraftsFragment : BaseErrorFragment(), DraftsAdapter.OnDraftActionListener, View.OnClickListener {
    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    @Inject
    @JvmField
    var analyticsTracker: AnalyticsTracker? = null

    @JvmField
    val contentViewModel: Lazy<ContentViewModel2> = viewModels { viewModelFactory }
    private val draftsViewModel: ContentViewModel by viewModels { viewModelFactory }

    @JvmField var draftsBinding: DraftsBinding2? = null
    @JvmField var getStartedBinding: GetStartedBinding? = null
    /**
     * Throws a NullPointerException while draftsBinding is unset, so it can only be used after
     * onViewCreated has run.
     */
    val binding get() = draftsBinding!!
    @JvmField var layoutId = R.layout.drafts_fragment_wauthor
    @JvmField var drafts: MutableList<DraftWithKeywords> = ArrayList()
    @JvmField var hasSynced = false
    private val adapter = DraftsAdapter()

    override fun getLayoutId() = R.layout.drafts

    fun draftsViewModel() = draftsViewModel

    fun draftsAdapter() = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layouts = DraftsBinding.bind(view)
        draftsBinding = layouts.draftsFragmentWauthor
        getStartedBinding = layouts.draftsNoauthorLayout
        // The list gets its layout manager and adapter, and the adapter gets its listener, before
        // the handle observer starts, so rows shown from the first update already report back to
        // this fragment.
        binding.draftsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.draftsRv.adapter = adapter.also { it.listener = this }
        draftsViewModel.getUserHandle().observe(viewLifecycleOwner, DraftsStateObserver(this))
    }

    fun showEmptyState() {
        // The list is hidden and the error layout is reused to show the no-drafts title.
        binding.draftsRv.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.errorLayout.setTitle(getString(R.string.no_drafts))
    }

    fun showSyncError(resource: Resource<*>, view: View) = showError(resource, view)

    /** The error layout's action: syncs the drafts again. */
    override fun onClick(view: View?) = draftsViewModel.syncDrafts(false)

    /** The delete button of the draft at [position]: asks before deleting it. */
    override fun onDraftSelected(draft: DraftWithKeywords, position: Int) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.delete_draft_confirm)
            .setPositiveButton(R.string.btn_sure, DeleteDraftDialogListener(this, position, draft))
            .setNegativeButton(R.string.btn_cancel, NoOpDialogClickListener.INSTANCE)
            .show()
    }

    /** A draft's row: opens it in its editor. */
    override fun onDraftRemoved(draft: DraftWithKeywords) {
        // A draft without a draft entity can't be opened and is ignored.
        val entity = draft.draftEntity ?: return
        val config = buildEditorConfig {
            contentType = entity.contentTypeId
            contentId = entity.draftId
            configure(DraftTextLambda(draft))
        }
        // Content type id 76 opens NanoTaleEditor; any other id, e.g. 3, opens GeneralEditor.
        val editor = if (entity.contentTypeId == 76) NanoTaleEditor::class.java else GeneralEditor::class.java
        // EditorConfigExtraPutter writes the config, with the type, draft id and text set above,
        // into the intent before the editor starts.
        startActivity(Intent(requireContext(), editor).apply(EditorConfigExtraPutter(config)))
    }
}
