/*
 * Turns request values pushed into single-fire LiveData inputs into LiveData results for a comment
 * screen, covering loading comments, syncing a reported comment, a call keyed by a pair of ids and
 * reporting. Each result comes from Transformations.switchMap, so a new request replaces the
 * previous source and only the newest one is observed. Repository streams are reshaped by the
 * nested mapper classes, and ResourceMapper sorts comments newest first.
 */
package app.comments.viewmodel

import android.app.Application
import android.util.Pair
import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import app.comment.repository.ContentRepository
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.ui.events.Event
import app.ui.events.SingleLiveEvent
import com.lorredex.domain.content.Comment
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import javax.inject.Inject

class CommentsViewModel @Inject constructor(
    application: Application,
    private val repository: ContentRepository
) : AndroidViewModel(application) {

    /*Get comments for the post*/
    val contentIdRequest = SingleLiveEvent<Int>()
    /**
     * A null or zero id never reaches the repository; the observer gets a fresh LiveData already
     * holding an ERROR resource with errorType LIVE_DATA_ERROR.
     */
    val comments: LiveData<Event<Resource<List<Comment>>>> = Transformations.switchMap(contentIdRequest) {
        return@switchMap if (it == null || it == 0) {
            MutableLiveData<Event<Resource<List<Comment>>>>().apply {
                setValue(Event(Resource(ResourceStatus.ERROR, null, null, null, ResourceStatus.LIVE_DATA_ERROR)))
            }
        } else {
            // For a valid id, each repository emission is passed through ResourceMapper, so
            // observers get sorted lists wrapped in an Event.
            Transformations.map(repository.observeComments(it), ResourceMapper())
        }
    }

    /*Sync comments with remote*/
    val syncRequest = SingleLiveEvent<CommentReport>()
    /**
     * A null report yields the same ERROR resource as an invalid comment id; otherwise the
     * report's reason and reportedId are handed to the repository as a work request.
     */
    val syncResult: LiveData<Event<Resource<List<Comment>>>> = Transformations.switchMap(syncRequest) {
        return@switchMap if (it == null) {
            MutableLiveData<Event<Resource<List<Comment>>>>().apply {
                setValue(Event(Resource(ResourceStatus.ERROR, null, null, null, ResourceStatus.LIVE_DATA_ERROR)))
            }
        } else {
            Transformations.map(repository.enqueuePostComment(it.reason, it.reportedId), SyncWorkMapper())
        }
    }

    /*Rate a comment*/
    val ratingRequest = SingleLiveEvent<Pair<Int, Int>>()
    /**
     * The pair's first and second ints are passed in that order to repository.deleteComment, and
     * its LiveData is exposed as is, without an Event wrapper.
     */
    val ratingResult: LiveData<Resource<Boolean?>> = Transformations.switchMap(ratingRequest) { pair ->
        return@switchMap repository.deleteComment(pair.first, pair.second)
    }

    /*Report a comment*/
    @JvmField val reportCommentRequest = SingleLiveEvent<Int>()
    /**
     * Each id starts a liveData block that runs on the IO dispatcher inside viewModelScope, so the
     * work is cancelled when the view model is cleared.
     */
    @JvmField val reportCommentResult: LiveData<Event<Resource<Boolean>>> = Transformations.switchMap(reportCommentRequest) { commentId ->
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            reportComment(commentId)
        }
    }

    /**
     * Emits SUCCESS with false once the repository call returns; a null id throws at the non-null
     * assertion before anything is emitted.
     */
    private suspend fun LiveDataScope<Event<Resource<Boolean>>>.reportComment(commentId: Int?) {
        repository.checkAppreciation(commentId!!)
        emit(Event(Resource(ResourceStatus.SUCCESS, false)))
    }

    class CommentReport {
        var reportedId: Int = 0
        var reason: String = ""
    }

    /**
     * LOADING is reduced to a bare loading resource with its data dropped, and any status other
     * than LOADING or SUCCESS is copied field by field.
     */
    class ResourceMapper : Function<Resource<List<Comment>>, Event<Resource<List<Comment>>>> {
        override fun apply(input: Resource<List<Comment>>): Event<Resource<List<Comment>>> {
            return when (input.status) {
                ResourceStatus.LOADING -> Event(Resource(ResourceStatus.LOADING, null))
                ResourceStatus.SUCCESS -> {
                    // A SUCCESS with null data becomes an empty list, so observers never see null
                    // data on success.
                    val comments = input.data?.sortedWith(CommentDateComparator())
                    Event(Resource(ResourceStatus.SUCCESS, comments ?: listOf()))
                }
                else -> Event(Resource(input.status, input.data, input.message, input.errorCodeResponse, input.errorType))
            }
        }

    }

    class CommentDateComparator : Comparator<Comment> {
        override fun compare(c1: Comment, c2: Comment): Int {
            // Arguments are swapped to sort descending: for postedOn values 5 and 9,
            // compareValues(9, 5) is positive, so the 9 entry comes first.
            return compareValues(c2.postedOn, c1.postedOn)
        }
    }

    /**
     * Every path returns an empty Event; the work list is only read to log when its first entry
     * has finished in SUCCEEDED.
     */
    class SyncWorkMapper : Function<List<WorkInfo>, Event<Resource<List<Comment>>>> {
        override fun apply(input: List<WorkInfo>): Event<Resource<List<Comment>>> {
            if (input.isEmpty()) {
                return Event()
            }
            input[0].run {
                this.state.takeIf { it.isFinished }?.run {
                    if (this == WorkInfo.State.SUCCEEDED) {
                        Timber.d("[syncWithRemote] ==> Work finished")
                    }
                }
            }
            return Event()
        }

    }
}
