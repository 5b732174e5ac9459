/*
 * Source of a user's level data and of per-event point totals for a profile type.
 */
package app.gamification.repository

import android.util.SparseArray
import androidx.lifecycle.LiveData
import app.content.model2.UserLevel
import app.profile.model.ProfileType
import kotlinx.coroutines.flow.Flow

interface PointsRepository {

    /**
     * mode selects which level query is observed for uuid.
     */
    fun getPointsData(mode: Int, uuid: Int): LiveData<UserLevel>
    fun getEventsAndPointsForUserType(profileType: ProfileType): Flow<SparseArray<Int>>

}
