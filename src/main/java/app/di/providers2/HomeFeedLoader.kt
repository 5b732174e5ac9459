package app.di.providers2

import app.data.resource.UseCaseResult
import app.ui.events.Event

/**
 * Sets value directly, so call this on the main thread. It suspends until the feed flow ends.
 */
internal suspend fun HomeViewModel.loadHomeFeed(selections: IntArray) {
    mutableFeedState.value = Event(UseCaseResult.Loading)

    /**
     * Collect the loaded feed; the collector publishes every emission
     * and may start a sync afterwards.
     */
    feedLoader.invoke(selections).collect(HomeFeedCollector(this, selections))

}
