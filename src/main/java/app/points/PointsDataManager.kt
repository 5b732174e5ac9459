/*
 * Holds, in memory, the points each event type is worth, running user points per user type, and
 * level thresholds, loaded from bundled JSON assets. Instances are created through the companion.
 * init loads event values and levels on an IO coroutine and then registers for local broadcasts;
 * each successful load increments initCounter. logPointsEvent stores a history row, adds its
 * points to the user's total, rechecks the level and broadcasts a level-up, then queues a
 * network-bound worker to report the event.
 */
package app.points

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.broadcast.BroadcastSender
import app.broadcast.LocalReceiver
import app.content.model2.EventTypeEntity
import app.content.model2.StatsSummary as PointsEvent
import app.content.model2.UserLevel
import app.content.ui.AssetTextReader
import app.content.ui.SingletonHolder
import com.google.gson.Gson
import com.lorredex.apis.workers.EventLogWorker
import com.lorredex.database.config.MuuzzerDatabase
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class PointsDataManager
private constructor(val context: Context) :
        LocalReceiver.BroadcastListener {

    var initCounter = AtomicInteger(0)
    // Points per eventTypeId; a missing type counts as 0 in logPointsEvent.
    var eventPointsByType = SparseArray<Int>()
    // Filled by LoadUserPointsCoroutine and raised by logPointsEvent.
    var userPointsByType = SparseArray<Int>()
    var levelByType = SparseArray<Int>()
    // Keyed by level number; SparseArray keeps keys ascending, which the scan in computeLevel
    // relies on.
    var levels = SparseArray<UserLevel>()

    // Returns the level below the first one whose threshold exceeds the points, or the top level
    // if none does (0 for a type without thresholds)
    fun computeLevel(points: Int, type: Int): Int {

        // Loads thresholds on demand; a successful load here also increments initCounter again.
        if (levels.size() == 0) {
            loadLevels()
        }

        // Example with levels 1, 2, 3 whose patronPoints are 0, 100, 300: type 11 at 150 points
        // passes keys 1 and 2, stops at 3 and returns 2; at 500 nothing exceeds it and the final
        // line returns 3; below the first threshold the result is the first key minus 1.
        for (i in 0..levels.size() - 1) {

            val key = levels.keyAt(i)
            val value = levels.valueAt(i)

            // Only types 11 and 25 are compared (patronPoints and writerPoints); any other type
            // never returns inside the loop.
            when (type) {
                11 -> {
                    if (value.patronPoints > points) {
                        return key - 1
                    }
                }
                25 -> {
                    if (value.writerPoints > points) {
                        return key - 1
                    }
                }
            }


        }

        return if ((type == 11 || type == 25) && levels.size() > 0) levels.keyAt(levels.size() - 1) else 0
    }

    /**
     * Loads the event types and levels in the background,
     * then registers for local broadcasts.
     */
    @Synchronized
    fun init() {


        // The body runs asynchronously, so init returns before anything is loaded; @Synchronized
        // only serializes the launch.
        CoroutineScope(Dispatchers.IO + createJob()).launch {
            Timber.i("[PointsDataManager] ==> [INIT]")
            loadEvents()

            loadLevels()

            LocalReceiver.shared.addListener(this@PointsDataManager)

        }

    }

    fun logPointsEvent(eventType: Int, userType: Int, actionType: Int) {

        CoroutineScope(Dispatchers.IO + createJob()).launch {
            Timber.i("[logPointsEvent] ==> [eventType] ==> %s @ %s", eventType, Thread.currentThread())
            val eventPoints = eventPointsByType.get(eventType) ?: 0

            val event = PointsEvent()
            event.points = eventPoints
            event.contentId = actionType
            event.eventTypeId = eventType
            event.userType = userType
            // Negative random values are negated before use as the event id.
            event.eventId = try {
                var id = SecureRandom.getInstance("SHA1PRNG").nextInt()
                if (id < 0) {
                    id *= -1
                }
                id
            } catch (ex: NoSuchAlgorithmException) {
                // Fall back to an id built from the current time and a random digit
                (System.currentTimeMillis().toString() + Math.random().toString().substring(2, 3)).toLong().toInt()
            }

            val inserted = MuuzzerDatabase.getInstance(context).profileDao.insertHistory(event)
            Timber.d("Events logged : $inserted")

            // Only a positive insert result counts as stored; otherwise totals, level and
            // reporting are all skipped.
            if (inserted > 0L) {
                val previousPoints = userPointsByType.get(userType) ?: 0
                userPointsByType.put(userType, eventPoints + previousPoints)
                val currentPoints = userPointsByType.get(userType) ?: 0
                // E.g. with thresholds 0, 100, 300, going from 90 to 110 points moves level 1 to
                // 2, so broadcast 19 is sent with the new level.
                val previousLevel = computeLevel(previousPoints, userType)
                val currentLevel = computeLevel(currentPoints, userType)
                if (currentLevel > previousLevel) {
                    val sender = BroadcastSender.getInstance(context)
                    val bundle = Bundle()
                    bundle.putInt("com.muuzzer_wq.android.apps.readers_writers.community.level_up", currentLevel)
                    sender.sendBroadcast(19, bundle)
                }
                // Stored even without a level change, keeping levelByType in step with the new
                // total.
                levelByType.put(userType, currentLevel)
                scheduleEventLog(event)
            }
        }

    }

    private fun scheduleEventLog(event: PointsEvent) {

        // The worker receives the event id and a type code chosen by whether contentId is 0.
        val inputData = Data.Builder()
                .putInt("com.muuzzer_wq.android.apps.readers_writers.community.event_id", event.eventId)
                .putInt("com.muuzzer_wq.android.apps.readers_writers.community.eventType",
                        if (event.contentId == 0) 51 else 50)
                .build()
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        // Runs only with a network connection and retries with exponential backoff starting at 30
        // seconds; the tag embeds the event id so the request can be found per event.
        val request = OneTimeWorkRequest.Builder(EventLogWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                .setInputData(inputData)
                .addTag("com.muuzzer_wq.android.apps.readers_writers.community-events-" + event.eventId)
                .build()
        WorkManager.getInstance(context).enqueue(request)

    }

    // Each launch gets a fresh Job, so one failing coroutine does not cancel the others; no
    // reference is kept to cancel them later.
    fun createJob(): Job {
        return Job()
    }

    fun loadEvents() {
        Timber.i("[loadEvents] ==> [START] ==> initCounter [${initCounter.get()}] ==> [${Thread.currentThread()}]")

        try {

            // Parses the asset as a JSON array of EventTypeEntity; a repeated eventTypeId keeps
            // the last pointValue.
            val s = AssetTextReader.readText("event_types.json", context)
            val l = Gson().fromJson(s,
                    Array<EventTypeEntity>::class.java).toList()
            for (data in l) {
                eventPointsByType.put(data.eventTypeId, data.pointValue)
            }
            initCounter.incrementAndGet()
        } catch (ex: Exception) {
            // A read or parse failure is only logged, and initCounter stays unchanged.
            Timber.e(ex, "Well, this is disappointing")
        }

        Timber.i("[loadEvents] ==> [END] ==> initCounter [${initCounter.get()}]")

    }

    fun loadLevels() {

        try {

            val s = AssetTextReader.readText("levels.json", context)
            val l = Gson().fromJson(s,
                    Array<UserLevel>::class.java).toList()
            for (data in l) {
                // A repeated level overwrites the earlier entry, and reloading from computeLevel
                // re-puts the same keys.
                levels.put(data.level, data)
            }
            initCounter.incrementAndGet()
        } catch (ex: Exception) {
            Timber.e(ex, "Unable to setup levels")
        }

    }

    // Broadcasts are received but ignored.
    override fun onBroadcast(type: Int, data: Bundle?) {


    }

    // The private constructor is reachable through this companion, which passes a reference to it
    // to SingletonHolder.
    companion object EventLogger : SingletonHolder<PointsDataManager, Context>(::PointsDataManager)
}
