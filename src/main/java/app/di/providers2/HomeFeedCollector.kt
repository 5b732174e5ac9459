/*
 * Turns each feed load result into feed state on the view model and may then start a sync. A
 * success with an empty SparseArray is posted as Loading, and any other success is posted as it
 * is. After a success, the view model's sync check runs (orDefault(true) supplies its fallback),
 * and a true answer starts one fetch. A result that is not a success posts an empty Error.
 */
package app.di.providers2

import android.util.SparseArray
import app.data.resource.UseCaseResult
import app.ui.events.Event
import app.util.getData
import app.util.isSuccess
import app.util.orDefault
import com.lorredex.domain.content.Content
import kotlinx.coroutines.flow.FlowCollector

internal class HomeFeedCollector(
    private val feedViewModel: HomeViewModel,
    private val selections: IntArray
) : FlowCollector<UseCaseResult<SparseArray<List<Content>>>> {
    override suspend fun emit(value: UseCaseResult<SparseArray<List<Content>>>) {
        // Examine every new value
        if (value.isSuccess()) {
            val data = value.getData<SparseArray<List<Content>>>()
            // An empty result shows as Loading rather than an empty feed, because the follow-up
            // fetch below is still expected to fill it.
            feedViewModel.mutableFeedState.postValue(Event(if (data.size() == 0) UseCaseResult.Loading else value))
            feedViewModel.dispatchers.invoke(Unit).orDefault(true).let {
                // Check if to sync
                if (it) {
                    // With content already present, recommendFetcher is used; with none,
                    // seeMoreFetcher is used. Both receive the same pair of 10 and the caller's
                    // selections.
                    if (data.size() != 0) feedViewModel.recommendFetcher.invoke(Pair(10, selections))
                    else feedViewModel.seeMoreFetcher.invoke(Pair(10, selections))
                }
            }
        } else feedViewModel.mutableFeedState.postValue(Event(UseCaseResult.Error()))
    }
}
