/*
 * Holds two streams of feed state, each with a mutable side for writing and a read-only LiveData
 * for observers. The main feed is written from outside this class by loadHomeFeed and
 * HomeFeedCollector, which reach the internal fetchers and mutableFeedState. The "see more" stream
 * is driven here: getSeeMoreContent launches in viewModelScope, posts Loading, and then posts the
 * outcome of homeFetcher. UserRepository calls are delegated to contentRepository.
 */
package app.di.providers2

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.resource.UseCaseResult
import app.di.factories2.GetChronologicalContentUseCase
import app.di.factories2.GetNewerContentUseCase
import app.di.factories2.HomeFeedFirstChronological
import app.di.factories2.LoadUnreadContentUseCase
import app.di.factories2.ShouldSyncHomeFeedUseCase
import i.y.e6.user.repo.UserRepository
import app.content.ui.model.ContentType
import app.ui.events.Event
import app.util.getData
import app.util.isSuccess
import app.util.CoroutineUtils.toContentType
import com.lorredex.domain.content.Content
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel(
    internal val seeMoreFetcher: HomeFeedFirstChronological,
    private val homeFetcher: GetChronologicalContentUseCase,
    internal val recommendFetcher: GetNewerContentUseCase,
    private val contentRepository: UserRepository,
    internal val feedLoader: LoadUnreadContentUseCase,
    internal val dispatchers: ShouldSyncHomeFeedUseCase
) : ViewModel(), UserRepository by contentRepository {

    /**
     * This is internal so that the loader and the collector in this package can post to it, while
     * the UI only sees feedState.
     */
    internal val mutableFeedState = MutableLiveData<Event<UseCaseResult<SparseArray<List<Content>>>>>()
    val feedState: LiveData<Event<UseCaseResult<SparseArray<List<Content>>>>> = mutableFeedState

    private var job: Job = Job()
    /**
     * A new Job replaces the stored one only after cancellation; a job that has completed without
     * being cancelled is still returned.
     */
    fun getOrRenewJob(): Job {
        if (job.isCancelled) job = Job()
        return job
    }

    private val mutableSeeMoreState = MutableLiveData<UseCaseResult<SparseArray<List<Content>>>>()
    val seeMoreState: LiveData<UseCaseResult<SparseArray<List<Content>>>> = mutableSeeMoreState

    fun getSeeMoreContent(tabIndex: Int, lastId: Long, limit: Int) {
        Timber.d("[getSeeMoreContent] ==> Fetching more data for $tabIndex")
        viewModelScope.launch {
            mutableSeeMoreState.value = UseCaseResult.Loading
            // The order is limit, content type, last id. The tab index is mapped to a ContentType
            // through toContentType before the request is built.
            val contentRequest = Triple(limit, toContentType(tabIndex), lastId)
            mutableSeeMoreState.value = requestSeeMore(this@HomeViewModel, contentRequest)
        }
    }

    private suspend fun requestSeeMore(
        viewModel: HomeViewModel,
        contentRequest: Triple<Int, ContentType, Long>
    ): UseCaseResult<SparseArray<List<Content>>> {
        // A success is rewrapped as a fresh Success holding the same data. Any other result,
        // Loading included, becomes a bare Error.
        return viewModel.homeFetcher.invoke(contentRequest).run {
            return@run if (isSuccess()) UseCaseResult.Success(
                getData<SparseArray<List<Content>>>()
            ) else UseCaseResult.Error()
        }
    }
}
