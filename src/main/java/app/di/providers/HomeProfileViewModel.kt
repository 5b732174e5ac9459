/*
 * Holds the home screen's highlight state as LiveData and starts the work that fills it. The feed
 * LiveData runs HomeHighlightsFetch inside a liveData builder, and getHighlightPages runs
 * PagesForHighlightFetch in viewModelScope. Both helpers are handed the view model itself, so they
 * can reach its public constructor dependencies and its MutableLiveData fields.
 */
package app.di.providers

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.data.resource.Resource
import app.di.factories.FetchHighlightCoversForHomeUseCase
import app.di.factories.HighlightPageUseCase
import app.di.factories.ShouldSyncHighlightsUseCase
import app.di.factories.SyncHighlightsUseCase
import app.highlights.data.HighlightsRepository
import app.ui.events.Event
import highlights.domain.HighlightPage
import highlights.domain.HighlightWithPages

/**
 * Every dependency is a public val whose name differs from its type, so wire and read it by type.
 */
class HomeProfileViewModel constructor(
    application: Application,
    val profileRepository: HighlightPageUseCase,
    val settingsRepository: ShouldSyncHighlightsUseCase,
    val mediaRepository: FetchHighlightCoversForHomeUseCase,
    val userRepository: SyncHighlightsUseCase,
    val accountRepository: HighlightsRepository,
) : AndroidViewModel(application) {

    val pagedResults = MutableLiveData<Event<Resource<List<HighlightWithPages>>>>()

    val mutableItems = MutableLiveData<List<HighlightWithPages>>()
    /**
     * Read-only view of mutableItems, so observers see each value set on mutableItems.
     */
    val items: LiveData<List<HighlightWithPages>> = mutableItems

    val pendingActionsState: MutableLiveData<Event<List<HighlightPage>>> =
        MutableLiveData()

    val refreshResults = MutableLiveData<Event<Resource<List<HighlightWithPages>>>>()


    /** The home row's highlight covers; a first launch syncs highlights too (HomeHighlightsFetch). */
    val feed: LiveData<List<*>> = liveData { HomeHighlightsFetch(this@HomeProfileViewModel)(this) }

    /** Posts the pages of a highlight to pendingActionsState (PagesForHighlightFetch). */
    fun getHighlightPages(highlightId: Int) {
        // Each call launches its own coroutine, which is cancelled with viewModelScope when the
        // view model is cleared; repeated calls for the same id are not merged.
        viewModelScope.launch { PagesForHighlightFetch(this@HomeProfileViewModel, highlightId)() }
    }
}
