/*
 * Keeps content lists keyed by integer in a SparseArray and turns them into Epoxy models for the
 * home feed. Callers merge new lists in with addData, which triggers a model build. buildModels
 * then emits one parent model for each known key, in a fixed order, followed by an optional
 * loading row. The loading flag and the click listener are plain state that is read only during a
 * build, so a change to either shows up on the next build. canGetMore compares the number of
 * stored keys with the size of the viewTypes list passed to the constructor.
 */
package com.lorredex.ui.home.epoxy.helpers

import android.content.Context
import android.util.SparseArray
import androidx.recyclerview.widget.RecyclerView
import app.feed.home.base.ContentListCallbacks
import app.feed.home.models.ImoHomeParentModel_
import app.feed.home.models.LoadingMoreModel_
import app.feed.home.models.PoemHomeParentModel as PoemHomeParentModel_
import app.feed.home.models.ScribbleHomeParentModel as ScribbleHomeParentModel_
import app.feed.home.models.SnippetHomeParentModel_
import app.feed.home.models.StoryHomeParentModel as StoryHomeParentModel_
import com.lorredex.domain.content.Content
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import timber.log.Timber

class HomeModelController(private val viewTypes: List<Int>) :
    EpoxyController() {

    private var showLoadingMore = false
    /**
     * Maps each key to its list. When a key is added again, its new list replaces the earlier one
     * rather than being appended to it.
     */
    private val currentData = SparseArray<List<Content>>()

    private var context: Context? = null
    private var adapterClickListeners: ContentListCallbacks<Content>? = null

    /**
     * Copies every entry of data into currentData and then requests a rebuild, even when data is
     * empty. For example, current keys {75, 78} merged with data {78, 80} give {75, 78, 80}, with
     * the list at 78 replaced.
     */
    fun addData(data: SparseArray<List<Content>>) {
        val max = data.size()
        for (i in 0 until max) {
            val position = data.keyAt(i)
            val posValue = data.valueAt(i)
            currentData.put(position, posValue)
        }
        requestModelBuild()
    }

    /**
     * Output order is fixed by these blocks as 75, 78, 76, 80, 81, whatever order the keys arrived
     * in. Keys without a block here are stored but never shown, and a null or empty list for a key
     * skips its model.
     */
    public override fun buildModels() {

        currentData[75]?.takeIf { it.isNotEmpty() }?.let {
            // Add story items
            StoryHomeParentModel_()
                .withId(currentData.keyAt(currentData.indexOfKey(75)))
                .setAdapterClickListener(getAdapterClickListeners())
                .setStories(it)
                .also { model -> add(model as EpoxyModel<*>) }
        }

        currentData[78]?.takeIf { it.isNotEmpty() }?.let {
            // Add poem items
            PoemHomeParentModel_()
                .withId(currentData.keyAt(currentData.indexOfKey(78)))
                .setAdapterClickListener(getAdapterClickListeners())
                .setPoems(it)
                .setOnModelBoundListener { _, _, _ -> }
                .also { model -> add(model as EpoxyModel<*>) }
        }

        currentData[76]?.takeIf { it.isNotEmpty() }?.let {
            // Add snippet items
            SnippetHomeParentModel_()
                .withId(currentData.keyAt(currentData.indexOfKey(76)))
                .setAdapterClickListener(getAdapterClickListeners())
                .setSnippets(it)
                .setOnModelBoundListener { _, _, _ -> }
                .also { model -> add(model as EpoxyModel<*>) }
        }

        currentData[80]?.takeIf { it.isNotEmpty() }?.let {
            // Add scribble items
            ScribbleHomeParentModel_()
                .withId(currentData.keyAt(currentData.indexOfKey(80)))
                .setAdapterClickListener(getAdapterClickListeners())
                .setScribbles(it)
                .setOnModelBoundListener { _, _, _ -> }
                .also { model -> add(model as EpoxyModel<*>) }
        }

        currentData[81]?.takeIf { it.isNotEmpty() }?.let {
            // Add imo items
            ImoHomeParentModel_()
                .withId(currentData.keyAt(currentData.indexOfKey(81)))
                .setAdapterClickListener(getAdapterClickListeners())
                .setImos(it)
                .also { model -> add(model as EpoxyModel<*>) }
        }

        // Id -1 cannot clash with the content models, whose ids are the positive keys above.
        if (showLoadingMore) {
            LoadingMoreModel_()
                .withId(-1)
                .also { model -> add(model) }
        }
    }

    /**
     * Marks that more content is loading, so the next model build adds a loading item
     * at the end of the list.
     */
    fun dataStartedLoading() {
        if (showLoadingMore) return
        showLoadingMore = true
    }

    /**
     * Clears the flag without requesting a build, so the loading row stays until the next build,
     * for example one triggered by addData.
     */
    fun dataFinishedLoading() {
        if (!showLoadingMore) return
        showLoadingMore = false
    }

    fun getAdapterClickListeners(): ContentListCallbacks<Content>? {
        return adapterClickListeners
    }

    fun setAdapterClickListeners(adapterClickListener: ContentListCallbacks<Content>?) {
        adapterClickListeners = adapterClickListener
    }

    /**
     * Counts stored keys, not individual content items. lastItemIndex is -1 when nothing is
     * stored.
     */
    val numItemsLoaded get() = currentData.size()
    val lastItemIndex get() = numItemsLoaded - 1
    /**
     * False when nothing is loaded yet, and also once as many keys are stored as viewTypes has
     * entries. For example, 5 view types with 3 stored keys gives true.
     */
    fun canGetMore() = currentData.size() > 0 && currentData.size() < viewTypes.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        context = recyclerView.context
    }

    /**
     * Epoxy reports the exceptions it swallows here, and they are only logged.
     */
    override fun onExceptionSwallowed(exception: RuntimeException) {
        Timber.e(exception)
    }
}
