/*
 * Holds LiveData that the loaders in this package write through the public mutable holders,
 * exposed to observers as read-only views. Setting periodRange points pointsResult at the
 * repository's data for that range.
 */
package app.highlights.di

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.content.model2.UserLevel
import app.explore.store.FetchPointsTotalGroupByEventUseCase
import app.gamification.repository.PointsRepository
import app.ui.events.Event

class PointsViewModel(
    private val repository: PointsRepository,
    val useCase: FetchPointsTotalGroupByEventUseCase
) : ViewModel() {

    val mutableEventList = MutableLiveData<List<TotalPointsPerUserType>>()
    val eventList: LiveData<List<TotalPointsPerUserType>> = mutableEventList

    val mutablePointsTotal = MutableLiveData<SparseArray<Int>>()
    val pointsTotal: LiveData<SparseArray<Int>> = mutablePointsTotal

    //events highlight
    val periodRange = MutableLiveData<Pair<Int, Int>>()

    /**
     * switchMap drops the previous range's source, so only the latest range's data reaches
     * observers, each value wrapped in a new Event.
     */
    val pointsResult: LiveData<Event<UserLevel>> = periodRange.switchMap {
        repository.getPointsData(it.first, it.second).map { pointsData ->
            Event(pointsData)
        }
    }

}
