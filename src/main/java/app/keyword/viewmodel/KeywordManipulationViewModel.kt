/*
 * Holds the state of the keyword editing screen. Search text pushed on searchQuery flows through
 * an RxJava subscription into searchResults, and a new value on mutableKeywords triggers name
 * resolution into resolvedKeywords. The save methods pass keyword lists to the repository on
 * background threads. The search subscription lives from construction until onCleared disposes it.
 */
package app.keyword.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.data.resource.Resource
import app.keyword.data.KeywordDataSource
import app.content.ui.AppExecutors
import app.ui.events.Event
import com.lorredex.domain.content.Keyword
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KeywordManipulationViewModel(application: Application,
                                   @JvmField val repository: KeywordDataSource,
                                   appExecutors: AppExecutors) : AndroidViewModel(application) {
    var searchQuery: io.reactivex.subjects.PublishSubject<String> = io.reactivex.subjects.PublishSubject.create()
    val mutableKeywords: MutableLiveData<List<Keyword>> = MutableLiveData()

    /**
     * Keywords for the text last put on searchQuery: the text itself at once (KeywordSearchFunction),
     * then the backend's matches (SearchKeywordsQuery); a newer text drops the older search.
     */
    val searchResults: MutableLiveData<Resource<List<Keyword>>> = MutableLiveData()
    /**
     * Declared after searchResults so that field is already set when it is passed to
     * KeywordSearchFunction. switchMap drops the older search when a new text arrives, and an
     * error ends the subscription, so texts sent afterwards are not searched.
     */
    private val searchSubscription = searchQuery
            .switchMap(KeywordSearchFunction(searchResults, this) as io.reactivex.functions.Function<String, io.reactivex.Observable<Resource<List<Keyword>>>>)
            .subscribe({ searchResults.postValue(it) }, SearchErrorLogger.INSTANCE)

    override fun onCleared() {
        searchSubscription.dispose()
    }

    val resolvedKeywords: LiveData<Event<Resource<List<Keyword>>>> =
            Transformations.switchMap(mutableKeywords) { keywords ->
                liveData<Event<Resource<List<Keyword>>>>(viewModelScope.coroutineContext + Dispatchers.IO) {
                    ResolveKeywordsCoroutine(keywords, this@KeywordManipulationViewModel).invoke(this)
                }
            }

    fun saveKeywordLinks(userId: Int, keywords: List<Keyword>) {
        repository.updateKeywords(userId, keywords)
                .subscribeOn(Schedulers.io())
                .doOnError { it.printStackTrace() }
                .subscribe({}, {})
    }

    fun mapKeywordsToDraft(userId: Int, keywords: List<Keyword>) {
        viewModelScope.launch {
            withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                MapKeywordsInnerCoroutine(this@KeywordManipulationViewModel, userId, keywords).invoke()
            }
        }
    }
}
