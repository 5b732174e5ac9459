/*
 * Loads keyword suggestions for a content id, turns them into a status resource for the screen,
 * and passes user and handle queries through to the injected user repository. fetchContent does
 * the loading work on the io scheduler and delivers results on the main thread. Every subscription
 * goes into one CompositeDisposable, which onCleared empties.
 */
package app.editor.content2

import android.app.Application
import androidx.lifecycle.LiveData
import app.analytics.tracking.AnalyticsTracker
import app.comment.repository.ContentRepository
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.draft.publish.DraftRepository
import app.keyword.data.KeywordDataSource
import app.profile.model.CurrentUserHandle
import app.profile.model.User
import i.y.e6.user.repo.UserRepository
import app.ui.events.SingleLiveEvent
import com.lorredex.database.domain.DraftWithKeywords
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ContentViewModel2(
    application: Application,
    val contentRepository: DraftRepository,
    val contentFetcher: KeywordDataSource,
    private val localStore: ContentRepository,
    private val editStateSource: UserRepository,
    private val contentCache: AnalyticsTracker
) : AndroidViewModel(application),
    UserRepository {

    val liveContent = SingleLiveEvent<Resource<DraftWithKeywords>>()

    private val disposables = CompositeDisposable()

    /**
     * Each call creates and returns its own LiveData, so observers of an earlier call get no
     * updates from later calls.
     */
    fun fetchContent(contentId: Int): LiveData<Resource<Int>> {
        val resource = MutableLiveData<Resource<Int>>()
        // firstOrError takes only the first suggestion list, and signals an error if the source
        // completes empty. The error handler posts an ERROR resource carrying the throwable's
        // message. doOnSubscribe runs LoadingStateCallback on the new LiveData when the chain is
        // subscribed.
        disposables.add(contentFetcher.getSuggestions(contentId).firstOrError().toFlowable().flatMap(ListMapper(this, contentId) as io.reactivex.functions.Function<List<app.editor.keyword.KeywordEntity>, io.reactivex.Flowable<Resource<Int>>>)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe(LoadingStateCallback(resource) as io.reactivex.functions.Consumer<org.reactivestreams.Subscription>).subscribe(
                resource::setValue,
                { resource.value = Resource(ResourceStatus.ERROR, null, it.message, null, null) }
            ))
        return resource
    }

    override fun onCleared() {
        // Clearing disposes pending fetch chains so they stop writing to their LiveData after the
        // view model goes away.
        disposables.clear()
        super.onCleared()
    }

    override fun getSignedInUser(): LiveData<User> {
        return editStateSource.getSignedInUser()
    }

    override fun getUserHandle(): LiveData<CurrentUserHandle?> {
        return editStateSource.getUserHandle()
    }

}
