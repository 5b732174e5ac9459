/*
 * Seeds PointsDataManager's per-user-type point totals from the profile DAO's tags and categories,
 * recomputing each type's level as it goes, and increments initCounter once when the whole pass
 * succeeds.
 */
package app.points

import com.lorredex.database.config.MuuzzerDatabase
import timber.log.Timber

internal class LoadUserPointsCoroutine(val manager: PointsDataManager) {

    fun run() {

        Timber.i("[loadUserPoints] ==> [INIT] ==> initCounter [${manager.initCounter.get()}] ==> [${Thread.currentThread()}]")
        try {
            val db = MuuzzerDatabase.getInstance(manager.context)
            val dao = db.profileDao

            // Totals are added onto existing map values, so a type present in both lists, or
            // already in the map, accumulates.
            val types = dao.getAllTags() + dao.getAllCategories()

            for (entity in types) {

                var current = manager.userPointsByType.get(entity.userType) ?: 0
                manager.userPointsByType.put(entity.userType, current + entity.totalPoints)
                val level = manager.computeLevel(manager.userPointsByType.get(entity.userType), entity.userType)
                manager.levelByType.put(entity.userType, level)

            }

            manager.initCounter.incrementAndGet()

        } catch (ex: Exception) {
            // On failure initCounter is not incremented, and totals added before the error stay in
            // place.
            Timber.e(ex, "Unable to loadUserPoints")
        }

        Timber.i("[loadUserPoints] ==> [END] ==> initCounter [${manager.initCounter.get()}]")
    }

}
