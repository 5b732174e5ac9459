/*
 * Builds the drafts repository, the keyword view model and WorkManager from the app's provider
 * factories against a stub backend, with a writer signed up there. The tests then check listing,
 * deleting and publishing of drafts. EditorRig must build in this order: the HTTP builder feeds
 * the Apollo client, the client and the database feed the repository, and sign-up needs the client
 * and its token interceptor. Database work goes through io on a background thread, and LiveData
 * results go through await, which drains the main looper while it waits.
 */
package app.draft.publish

import app.signUpOnBackend
import app.gql
import android.net.Uri
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.di.component.ComponentScope
import app.work.policy.WorkerFactoryImpl
import com.lorredex.ui.common.WonderquilApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.lifecycle.LiveData
import app.content.model.ContentRequest
import app.content.model.ContentStatus
import app.content.model.ContentType2
import app.content.model.FeedType
import app.content.model2.DraftEntity
import app.data.resource.ResourceStatus
import app.content.ui.AppExecutors
import app.editor.keyword.KeywordEntity
import app.keyword.data.KeywordDataSource
import app.keyword.data.RepositoryFactory
import app.keyword.viewmodel.KeywordManipulationViewModel
import app.keyword.viewmodel.ViewModelFactory
import com.lorredex.domain.content.Keyword
import app.graphql.HomeFeedQuery
import app.graphql.SaveContentMutation
import app.network.auth.BasicAuthInterceptor
import app.network.auth.TokenAuthInterceptor
import app.profile.model.CurrentUserHandle
import app.provider.ApolloClientAdapterFactory
import app.provider.ApolloClientFactory
import app.provider.CacheFactory
import app.provider.DatabaseFactory
import app.provider.ExecutorFactory
import app.provider.HttpClientBuilderFactory
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.database.domain.DraftWithKeywords
import com.muuzzer_wq.android.apps.readers_writers.community.R
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.util.concurrent.Executors

/**
 * What the editor's tests share: the backend stand-in, the app's Apollo client and database, and a
 * writer signed up on the backend whose handle the device keeps, as after a sign-up.
 */
class EditorRig {
    val app = RuntimeEnvironment.getApplication()
    val backend: StubBackend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
    /**
     * One instance is given both to the HTTP builder and to signUpOnBackend, and createPin reads
     * token.token from it. So the writer's credentials reach both the direct backend calls and
     * every request made through client.
     */
    private val token = TokenAuthInterceptor()
    val client: ApolloClient
    val db = DatabaseFactory { app }.get() as MuuzzerDatabase
    val drafts: DraftRepository
    val handleId: Int

    init {
        val builder = HttpClientBuilderFactory({ CacheFactory { app }.get() as Cache }, { token }, { BasicAuthInterceptor() })
        val apollo = ApolloClientFactory { builder.get() as OkHttpClient.Builder }
        client = ApolloClientAdapterFactory { apollo.get() as ApolloClient.Builder }.get() as ApolloClient
        // Each factory takes lambdas that supply its dependencies, and get() is cast to the type
        // the rig needs.
        drafts = DraftRepositoryFactory({ db }, { client }, { db.draftDao2 }, { ExecutorFactory().get() as AppExecutors }).get() as DraftRepository
        // With a PIN, so that a test can log Ada in on the device (loggedInOnDevice).
        handleId = signUpOnBackend(client, token, "ada", "Ada").also {
            backend.gql("mutation { createPin(userId: ${it.userId}, pin: \"123456\") }", token.token) }.handleId
        // The tables are cleared before the handle is stored; the other order would delete the
        // handle that saved drafts refer to by handleId.
        io { db.clearAllTables(); db.draftDao2.insertDraftEntry(CurrentUserHandle(handleId, "ada")) }
    }

    /** Runs the app's workers (the push of drafts among them) as WorkManager does, with the connected network they need. */
    fun startWork() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network a fresh set of capabilities holding NET_CAPABILITY_VALIDATED.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        val component = (app as WonderquilApplication).component
        // The worker factory takes the database and executors from the application's component but
        // takes client from this rig. So workers reach the stub backend with the writer's token.
        val config = Configuration.Builder().setWorkerFactory(WorkerFactoryImpl(ComponentScope({ app }, component.databaseProvider,
            { client }, component.executorsProvider))).setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(SynchronousExecutor()).build()
        // Tasks run synchronously and workers run on one background thread. setDelegate installs
        // this instance as the process's WorkManager.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
    }

    /**
     * Blocks until the call's first response and returns only its data; any errors in the response
     * are not checked here.
     */
    fun run(call: ApolloCall<*>): Any? = Rx2Apollo.from(call).blockingFirst().data

    /**
     * Runs block on a new single thread and waits for it. A failure in block surfaces as an
     * ExecutionException from get().
     */
    fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /** The first value [data] takes on (from now on) that [wanted] accepts. */
    fun <T> await(data: LiveData<T>, wanted: (T) -> Boolean = { true }): T {
        val seen = mutableListOf<T>()
        // The observer stays registered after await returns.
        data.observeForever { seen += it }
        // Runs at most 500 rounds, each followed by a 10 ms sleep, so roughly five seconds plus
        // looper time. Each round drains the main looper so posted values arrive, then returns the
        // first non-null value that wanted accepts.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            seen.firstOrNull { it != null && wanted(it) }?.let { return it }
            Thread.sleep(10)
        }
        // Reached only when no accepted value appeared in any round.
        error("no value")
    }

    /**
     * Saves a draft of content type 75 for the rig's handle and returns the data of the first
     * result the repository emits; data!! fails when that result has none. The body and key come
     * from the title: for Rain, the main content is "<p>Rain at night</p>" and the idempotency key
     * is "key-Rain".
     */
    fun save(title: String, keywords: List<KeywordEntity>? = null): DraftWithKeywords =
        await(drafts.saveDraft(DraftWithKeywords(DraftEntity().apply {
            this.title = title; mainContent = "<p>$title at night</p>"; plainTextContent = "$title at night"
            contentTypeId = 75; userHandleId = handleId; languageCode = "en"; idempotencyKey = "key-$title"
            lastModified = System.currentTimeMillis()
        }, keywords))).data!!
}

/** The drafts repository as the app wires it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DraftRepositoryTest {
    private lateinit var rig: EditorRig

    @Before
    fun start() {
        rig = EditorRig()
    }

    @After
    fun stop() = rig.backend.stop()

    @Test
    fun draftsOnTheDeviceAndOnTheBackendAreListedAndOneIsDeleted() = with(rig) {
        val rain = save("Rain")
        // A draft the backend holds but this device does not, e.g. written on another device.
        run(client.mutate(SaveContentMutation(Input.fromNullable(ContentRequest("0", handleId.toString(),
            Input.fromNullable("Sea"), Input.absent(), Input.fromNullable("<p>Sea</p>"), Input.fromNullable("Sea"),
            Input.absent(), Input.absent(), Input.absent(), "en", ContentType2.STORY, ContentStatus.PENDING, true,
            "key-Sea", Input.absent(), Input.absent())))))

        // getDrafts(false) must return both the local draft and the one held only on the backend.
        val listed = io { drafts.getDrafts(false) }
        assertEquals(ResourceStatus.SUCCESS, listed.status)
        // Titles are sorted so the check does not depend on listing order.
        assertEquals(listOf("Rain", "Sea"), listed.data!!.map { it.draftEntity!!.title!! }.sorted())
        assertEquals("ada", rain.userHandle!!.handleText)

        // The delete's result must be 1. Afterwards getDrafts(true) lists only Sea, and getDraft
        // for Rain's id returns null.
        assertEquals(1, await(drafts.deleteDraft(rain.draftEntity!!)))
        assertEquals(listOf("Sea"), io { drafts.getDrafts(true) }.data!!.map { it.draftEntity!!.title })
        assertNull(io { drafts.getDraft(rain.draftEntity!!.draftId) })
    }

    @Test
    fun aDraftWithTwoKeywordsIsPublishedAndPublicOnTheBackend() = with(rig) {
        val rain = save("Rain")
        val id = rain.draftEntity!!.draftId
        // Two keywords, resolved on the backend by name and linked to the draft.
        val keywordSource = RepositoryFactory({ ExecutorFactory().get() as AppExecutors }, { db }, { client }).get() as KeywordDataSource
        val keywords = ViewModelFactory({ app }, { keywordSource }, { ExecutorFactory().get() as AppExecutors }).get() as KeywordManipulationViewModel
        // Setting the names drives resolvedKeywords; await takes its first value, and
        // getContentIfNotHandled unwraps the event.
        keywords.mutableKeywords.value = listOf(Keyword("love"), Keyword("nature"))
        val resolved = await(keywords.resolvedKeywords).getContentIfNotHandled()!!.data!!
        // getKeywordIds is run on the resolved keywords before they are linked; its return value
        // is not used.
        io { keywordSource.getKeywordIds(resolved) }
        keywords.mapKeywordsToDraft(id, resolved)
        // Linking completes off this thread, so this waits up to 100 times, 20 ms apart, for the
        // draft to hold two keywords. It never fails by itself; the assertion below does.
        repeat(100) { if (io { drafts.getDraft(id) }!!.keywords!!.size < 2) Thread.sleep(20) }
        val linked = io { drafts.getDraft(id) }!!.keywords!!
        assertEquals(listOf("love", "nature"), linked.map { it.name!! }.sorted())

        // updateKeywords publishes the draft. Its data, turned into text, must equal the contentId
        // the feed shows for the published story.
        val published = io { drafts.updateKeywords(id, linked.toMutableList()).blockingFirst() }
        assertEquals(ResourceStatus.SUCCESS, published.status)

        val feed = run(client.query(HomeFeedQuery("", 10, Input.fromNullable(listOf(ContentType2.STORY)), FeedType.LATEST)))
        // single() requires the feed to hold exactly one story, the one just published.
        val summary = (feed as HomeFeedQuery.HomeFeedData).feed.filtered.single().fragments.contentSummary.contentSummary
        assertEquals("Rain", summary.title)
        assertEquals(published.data.toString(), summary.contentId)
        // Once published, the draft is gone from the device.
        assertNull(io { drafts.getDraft(rain.draftEntity!!.draftId) })
    }
}
