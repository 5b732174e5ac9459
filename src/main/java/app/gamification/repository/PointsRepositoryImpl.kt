/*
 * Database-backed points repository that merges two point queries into an event-type-to-points map
 * for a profile type, and returns level LiveData picked by a mode code.
 */
package app.gamification.repository

import android.util.SparseArray
import androidx.lifecycle.LiveData
import app.content.model2.UserLevel
import app.profile.model.ProfileType
import com.lorredex.database.config.MuuzzerDatabase
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PointsRepositoryImpl(db: MuuzzerDatabase) : PointsRepository {

    private val pointsDao = db.profileDao
    private val eventsDao = db.levelDao

    /**
     * Returns the events and their corresponding points for a particular [ProfileType]
     * */
    override fun getEventsAndPointsForUserType(profileType: ProfileType): Flow<SparseArray<Int>> {
        // This is a cold flow: both queries run again on each collection, and a single SparseArray
        // is emitted.
        return flow {
            val result = pointsDao.getPointsByUser(profileType.getTypeId())
            // toMap keeps the last total when an event type repeats.
            val eventsInDb = pointsDao.getPointsHistory(profileType.getTypeId()).asSequence().map {
                Pair(it.eventType, it.totalPoints)
            }.toMap()
            val combinedEvents = SparseArray<Int>()
            if (!result.isNullOrEmpty()) {
                val userEvents = result.map {
                    Pair(it.eventType, it.totalPoints)
                }.toMap()
                // User totals are added first, then history; a shared key is summed and stored
                // only if the sum is positive, otherwise the earlier total stays. Example: user
                // {3:5} and history {3:-2, 4:0} give {3:3}.
                userEvents.entries.asSequence().plus(eventsInDb.entries.asSequence()).forEach {
                    if (combinedEvents.indexOfKey(it.key) >= 0) {
                        val sum = combinedEvents[it.key] + it.value
                        if (sum > 0) {
                            combinedEvents.put(it.key, sum)
                        }
                    } else if (it.value > 0) {
                        combinedEvents.put(it.key, it.value)
                    }
                }
            } else {
                // Without user totals, history is copied unfiltered, including zero or negative
                // values.
                eventsInDb.entries.forEach {
                    combinedEvents.put(it.key, it.value)
                }
            }
            emit(combinedEvents)
        }
    }

    override fun getPointsData(mode: Int, uuid: Int): LiveData<UserLevel> {
        // Modes other than 11 and 25 get an empty LiveData with no value set.
        return when (mode) {
            11 -> eventsDao.observeLevelByPatronPoints(uuid)
            25 -> eventsDao.observeLevelByWriterPoints(uuid)
            else -> MutableLiveData()
        }
    }
}
