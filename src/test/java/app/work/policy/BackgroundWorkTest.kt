/*
 * Runs the app's WorkManager workers under Robolectric against a local backend and checks what
 * they leave in the Room database. Setup builds a GraphQL client from the app's own factories and
 * marks the active network validated. It then installs a WorkManagerImpl delegate whose worker
 * factory gets that client plus the app component's database and executors. Each test starts work
 * by opening a new database, logging a points event or enqueuing PointsSummaryWorker. It then
 * polls with waitFor, which alternates draining the main looper with database checks run off the
 * main thread.
 */
package app.work.policy

import app.signUpOnBackend
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.converters.DatabaseFactory
import app.di.component.ComponentScope
import app.network.auth.BasicAuthInterceptor
import app.network.auth.TokenAuthInterceptor
import app.points.EventLogger
import app.profile.model.CurrentUserHandle
import app.profile.model.UserEntity
import app.provider.ApolloClientAdapterFactory
import app.provider.ApolloClientFactory
import app.provider.CacheFactory
import app.provider.HttpClientBuilderFactory
import com.apollographql.apollo.ApolloClient
import com.lorredex.apis.workers.PointsSummaryWorker
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.ui.common.WonderquilApplication
import com.muuzzer_wq.android.apps.readers_writers.community.R
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.StubBackend
import java.util.concurrent.Executors

/** The app's workers run by WorkManager through WorkerFactoryImpl, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {
    private val app = RuntimeEnvironment.getApplication() as WonderquilApplication
    private lateinit var backend: StubBackend
    /**
     * One instance goes both to the HTTP client builder and to signUpOnBackend, so whatever the
     * sign-up sets on it applies to the client's later requests.
     */
    private val token = TokenAuthInterceptor()
    private lateinit var client: ApolloClient
    /**
     * A getter, so each use asks MuuzzerDatabase.getInstance again rather than holding an instance
     * from construction.
     */
    private val db get() = MuuzzerDatabase.getInstance(app)

    // Room refuses the main thread, which is the test's thread under Robolectric.
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    // WorkManager starts workers on the main thread: run its queue until the check holds.
    private fun waitFor(check: () -> Boolean) {
        // At most 400 rounds with a 50 ms sleep each, about 20 s of waiting plus the time the
        // checks take.
        repeat(400) {
            // Runs every task already posted to the main looper, where WorkManager starts workers,
            // before the check looks for their effects.
            shadowOf(Looper.getMainLooper()).idle()
            // The check runs through io because it queries Room.
            if (io(check)) return
            Thread.sleep(50)
        }
        fail("work did not finish")
    }

    @Before
    fun start() {
        // The backend listens on the port of the app's base_url resource, so the app's own
        // requests reach it.
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        // Each factory takes its dependencies as lambdas: the OkHttp builder gets the cache, the
        // shared token interceptor and a BasicAuthInterceptor, and the Apollo client is built on
        // top of it; the casts give each get() result its concrete type.
        val builder = HttpClientBuilderFactory({ CacheFactory { app }.get() as Cache }, { token }, { BasicAuthInterceptor() })
        val apollo = ApolloClientFactory { builder.get() as OkHttpClient.Builder }
        client = ApolloClientAdapterFactory { apollo.get() as ApolloClient.Builder }.get() as ApolloClient
        // The work the app asks for needs a connected, validated network.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Replaces the active network's capabilities with a fresh set holding only
        // NET_CAPABILITY_VALIDATED.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // The workers get the app component's database and executors, and the GraphQL client above.
        val workers = ComponentScope({ app }, app.component.databaseProvider, { client }, app.component.executorsProvider)
        // Workers run on one background thread, while SynchronousExecutor runs WorkManager's
        // internal tasks inline on the calling thread.
        val config = Configuration.Builder().setWorkerFactory(WorkerFactoryImpl(workers))
            .setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(SynchronousExecutor()).build()
        // setDelegate makes this instance the one WorkManager.getInstance returns, both in the
        // tests and in the app code they drive.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
    }

    /**
     * The backend is stopped after each test so the next setup can start one on the same port.
     */
    @After
    fun stop() = backend.stop()

    /**
     * Runs on the caller's thread; callers wrap it in io or in a waitFor check, since Room refuses
     * the main thread.
     */
    private fun count(table: String) = db.query("SELECT count(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun aNewDatabaseIsSeededFromTheBundledAssets() {
        // Creating the database runs PreloadCallback, which enqueues DbDataPreLoaderWorker.
        io { DatabaseFactory.instance(app).openHelper.writableDatabase }
        waitFor { count("levels") > 0 }
        // The three counts are compared as one list, so a failure shows all of them at once.
        io { assertEquals(listOf(6, 25, 10), listOf(count("content_types"), count("event_types"), count("levels"))) }
    }

    @Test
    fun aPointsEventIsLoggedToTheServerAndTheSummaryComesBack() {
        // Returns the new account's userId, converted with toInt below, and its handleId.
        val emailToken = signUpOnBackend(client, token, "pat", "Pat")
        io {
            // The signed-up user and their current handle are stored locally before the event is
            // logged.
            db.draftDao2.insertDraftKeyword(UserEntity(userId = emailToken.userId.toInt(), userHandleId = emailToken.handleId))
            db.draftDao2.insertDraftEntry(CurrentUserHandle(handleId = emailToken.handleId, handleText = "pat"))
        }

        // Sending feedback (event 269) is stored for a patron; EventLogWorker sends it to the server.
        EventLogger.getInstance(app).logPointsEvent(269, 11, 0)
        // Both must hold: the event is in the points history, and every job tagged with the
        // package prefix, "-events-" and the stored event_id has finished. For event_id 1 the tag
        // ends in "-events-1". isNotEmpty stops the check from passing before the job is enqueued,
        // since all() on an empty list is true.
        waitFor { db.profileDao.getPointsHistory(11).any { it.eventType == 269 } &&
            WorkManager.getInstance(app).getWorkInfosByTag("com.muuzzer_wq.android.apps.readers_writers.community-events-" +
                db.query("SELECT event_id FROM user_events WHERE event_type_id = 269", null).use { it.moveToFirst(); it.getInt(0) })
                .get().let { work -> work.isNotEmpty() && work.all { it.state.isFinished } } }

        // PointsSummaryWorker reads the server's summary of the handle's events into the database.
        io { WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.Builder(PointsSummaryWorker::class.java)
            .setInputData(Data.Builder().putInt("com.muuzzer_wq.android.apps.readers_writers.community.user_type", 11).build()).build()) }
        // Polls until the worker has written at least one summary row for user type 11.
        waitFor { db.profileDao.getPointsByUser(11).isNotEmpty() }
        // single() fails if the summary has no rows or more than one.
        val summary = io { db.profileDao.getPointsByUser(11) }.single()
        assertEquals(listOf(269, 11), listOf(summary.eventType, summary.userType))
    }
}
