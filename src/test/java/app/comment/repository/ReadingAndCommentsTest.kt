/*
 * Drives the comment and reading features end to end against a StubBackend started on the port of
 * the app's base_url resource. Each test signs up a fresh user, seeds posts and comments through
 * raw GraphQL mutations, and then exercises CommentsViewModel, ContentRepository or
 * FeedRepositoryImpl. Outcomes are checked by querying the backend again, or by reading
 * StubBackend's private store through reflection. LiveData results are awaited by idling
 * Robolectric's main looper in a polling loop. Jobs that go through workers first call
 * workManager(), so the app's worker factory runs against the same client.
 */
package app.comment.repository

import app.signUpOnBackend
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.di.component.ComponentScope
import app.profile.model.UserEntity
import app.work.policy.WorkerFactoryImpl
import org.robolectric.shadows.ShadowNetworkCapabilities
import app.comments.viewmodel.CommentsViewModel
import app.content.model.ContentRequest
import app.content.model.ContentStatus
import app.content.model.ContentType2
import app.content.model.Keyword2
import app.content.ui.AppExecutors
import app.provider.ExecutorFactory
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.graphql.AddCommentMutation
import app.graphql.GetAllCommentsForPostQuery
import app.graphql.GetUserBookMarksQuery
import app.graphql.PublishContentMutation
import app.network.auth.BasicAuthInterceptor
import app.network.auth.TokenAuthInterceptor
import app.profile.model.CurrentUserHandle
import app.provider.ApolloClientFactory
import app.provider.CacheFactory
import app.provider.HttpClientBuilderFactory
import app.ui.events.Event
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.ui.util.exceptions.ApiCallFailedException
import com.muuzzer_wq.android.apps.readers_writers.community.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import stubs.backend.StubBackend

/** The reading and comment jobs through the app's repositories and view model, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class ReadingAndCommentsTest {
    /**
     * The Robolectric application supplies resources, system services and the context for the Room
     * database.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started first in start(), before any client is built, and stopped after every test.
     */
    private lateinit var backend: StubBackend
    /**
     * This single interceptor instance is handed to the HTTP factory and to signUpOnBackend, so
     * every client built here carries the same token state.
     */
    private val token = TokenAuthInterceptor()
    /**
     * Kept as a builder because ImoRepositoryProvider is given the builder rather than the built
     * client.
     */
    private lateinit var builder: ApolloClient.Builder
    private lateinit var client: ApolloClient
    private lateinit var db: MuuzzerDatabase
    /**
     * One executor set is shared by the repositories and by the worker factory in workManager().
     */
    private val executors = ExecutorFactory().get() as AppExecutors
    /**
     * Set by start() from the sign-up. It is then used as the author of every post and comment,
     * and as the bookmark owner.
     */
    private var handleId = 0

    @Before
    fun start() {
        // Reading the port from base_url means the app's configured address reaches the stub
        // backend.
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        // The factory takes providers; the token lambda returns the shared interceptor rather than
        // a new one.
        val http = HttpClientBuilderFactory({ CacheFactory { app }.get() as Cache }, { token }, { BasicAuthInterceptor() })
        builder = ApolloClientFactory { http.get() as OkHttpClient.Builder }.get() as ApolloClient.Builder
        client = builder.build()
        // Main-thread queries are allowed so tests can write rows directly on the test thread, as
        // the bookmark test does. This database is separate from the MuuzzerDatabase.getInstance
        // one that workManager() uses.
        db = Room.inMemoryDatabaseBuilder(app, MuuzzerDatabase::class.java).allowMainThreadQueries().build()
        // Signing up in setup gives each test a new user and an authorised token before any
        // mutation is sent.
        handleId = signUpOnBackend(client, token, "ada", "Ada").handleId
    }

    @After
    fun stop() = backend.stop()

    /**
     * Blocks until the first response arrives and returns its data, which may be null; callers
     * cast it to the operation's Data type.
     */
    private fun run(call: ApolloCall<*>): Any? = Rx2Apollo.from(call).blockingFirst().data

    /**
     * Publishes a published English STORY with the keyword "nature" and a unique key, and returns
     * the new content id. For example, publish("Rain") stores the body "<p>Rain, said the
     * river</p>", which the reading test checks. The !! fails the test if the backend returns no
     * id.
     */
    private fun publish(title: String) = (run(client.mutate(PublishContentMutation(Input.fromNullable(ContentRequest("1",
        handleId.toString(), Input.fromNullable(title), Input.absent(), Input.fromNullable("<p>$title, said the river</p>"),
        Input.fromNullable(title), Input.fromNullable(listOf(Keyword2(Input.fromNullable("2"), "nature"))), Input.absent(),
        Input.absent(), "en", ContentType2.STORY, ContentStatus.PUBLISHED, false, "key-$title", Input.absent(),
        Input.absent()))))) as PublishContentMutation.Data).publish!!

    /**
     * Adds a comment authored by handleId and returns the addComment value, which later tests use
     * as the comment's id.
     */
    private fun comment(contentId: Int, text: String) = (client.mutate(AddCommentMutation(contentId, Input.fromNullable(text),
        Input.absent(), Input.fromNullable(handleId), Input.absent())).let { Rx2Apollo.from(it).blockingFirst().data!! }).addComment!!

    /**
     * Reads the comments straight from the backend, bypassing the repositories, so it shows what
     * the server really holds.
     */
    private fun commentsOn(contentId: Int) =
        (run(client.query(GetAllCommentsForPostQuery(Input.fromNullable(contentId)))) as GetAllCommentsForPostQuery.Data).commentsForContent

    /** The first value that is not LOADING, idling the main looper while the background call runs. */
    private fun <T> LiveData<T>.await(status: (T) -> ResourceStatus?): T {
        // Holds the first accepted value; it stays null until the observer accepts one.
        var value: T? = null
        // Only non-null values whose status is not LOADING are kept, and the caller's lambda
        // decides the status. With awaitEvent, an already-handled event maps to LOADING and is
        // skipped.
        val observer = Observer<T> { if (it != null && status(it) != ResourceStatus.LOADING) value = it }
        observeForever(observer)
        // There is a 10-second deadline. If nothing arrives by then, the value!! below throws
        // instead of the loop hanging.
        val end = System.currentTimeMillis() + 10_000
        // Idling the main looper delivers LiveData values posted from background threads, and the
        // sleep gives those threads time to progress.
        while (value == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Removing the observer means a second await on the same LiveData starts fresh, as the
        // second comments request relies on.
        removeObserver(observer)
        return value!!
    }

    /**
     * An Event's content can be taken only once, so it is captured here while the status is being
     * checked.
     */
    private fun <T> LiveData<Event<Resource<T>>>.awaitEvent(): Resource<T> {
        var resource: Resource<T>? = null
        // getContentIfNotHandled consumes the event. A handled or non-null LOADING resource yields
        // LOADING, so waiting continues until a finished resource is captured.
        await { event -> event.getContentIfNotHandled()?.also { resource = it }?.status ?: ResourceStatus.LOADING }
        return resource!!
    }

    /**
     * Reads StubBackend's private field "store" by reflection, so renaming that field breaks these
     * assertions.
     */
    private fun store(): Any = StubBackend::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend)

    /**
     * Reads a named private field of the store; store() is looked up again on each call.
     */
    private fun storeField(name: String): Any = store().javaClass.getDeclaredField(name).apply { isAccessible = true }.get(store())

    /**
     * Builds a fresh view model per call over a ContentRepository made from the shared builder,
     * executors and in-memory database.
     */
    private fun viewModel() = CommentsViewModel(app, ImoRepositoryProvider({ builder }, { executors }, { db }).get() as ContentRepository)

    @Test
    fun theCommentsOfAPostAreListedNewestFirstAndAPostWithNoneListsNothing() {
        val post = publish("Rain")
        comment(post, "first")
        // The pause keeps the two comments from sharing a creation time, so the newest-first order
        // expected below has distinct times to sort by.
        Thread.sleep(5)
        comment(post, "second")
        // A post that never gets a comment, used for the empty case.
        val quiet = publish("Snow")
        val viewModel = viewModel()
        // Setting the request id triggers the load whose result arrives as an event on comments.
        viewModel.contentIdRequest.value = post
        val comments = viewModel.comments.awaitEvent()
        assertEquals(ResourceStatus.SUCCESS, comments.status)
        assertEquals(listOf("second", "first"), comments.data!!.map { it.comentText })
        // The same view model is reused. Because the first event was consumed, awaitEvent waits
        // for the new post's result.
        viewModel.contentIdRequest.value = quiet
        assertEquals(emptyList<Any>(), viewModel.comments.awaitEvent().data)
    }

    @Test
    fun deletingOnesOwnCommentRemovesItFromThePost() {
        val post = publish("Rain")
        val id = comment(post, "mine")
        val viewModel = viewModel()
        // The deletion goes through ratingRequest, carrying the comment id first and the post id
        // second. ratingResult's data is the Boolean outcome.
        viewModel.ratingRequest.value = Pair.create(id, post)
        assertEquals(true, viewModel.ratingResult.await { it.status }.data)
        // Checked on the backend directly, not through the view model.
        assertEquals(emptyList<Any>(), commentsOn(post))
    }

    @Test
    fun reportingACommentIsRecordedOnTheBackend() {
        val post = publish("Rain")
        val id = comment(post, "rude")
        val viewModel = viewModel()
        viewModel.reportCommentRequest.value = id
        assertEquals(ResourceStatus.SUCCESS, viewModel.reportCommentResult.awaitEvent().status)
        // The stub's comments map is keyed by comment id, and the comment's own object carries a
        // private reports counter.
        val reported = (storeField("comments") as Map<*, *>)[id]!!
        // The counter can change after the SUCCESS event arrives, so it is polled for up to 5
        // seconds.
        val end = System.currentTimeMillis() + 5_000
        while (reported.javaClass.getDeclaredField("reports").apply { isAccessible = true }.getInt(reported) == 0 &&
            System.currentTimeMillis() < end) Thread.sleep(10)
        // Exactly one report is expected, so a duplicate send would fail here.
        assertEquals(1, reported.javaClass.getDeclaredField("reports").apply { isAccessible = true }.getInt(reported))
    }

    @Test
    fun readingOnePostGivesItsTitleBodyAuthorAndKeywordsAndAMissingPostFails() {
        val post = publish("Rain")
        // This repository gets the built client, not the builder, unlike ImoRepositoryProvider.
        val repository = SnippetRepositoryProvider({ db }, { executors }, { client }).get() as FeedRepositoryImpl
        // loadContent runs on the IO dispatcher so its network and Room work stay off the test
        // thread. The !! asserts that a result came back.
        val content = runBlocking(Dispatchers.IO) { repository.loadContent(post, 75, true, null) }!!
        assertEquals("Rain", content.contentEntity.title)
        // The stored HTML body is read from contentDetail.keyword, as the model holds it.
        assertEquals("<p>Rain, said the river</p>", content.contentEntity.contentDetail!!.keyword)
        assertEquals("ada", content.userHandle.bio)
        assertEquals(listOf("nature"), content.keywords.map { it.name })
        // 9999 is an id that is never published. runCatching captures the thrown failure so its
        // type can be checked.
        val missing = runCatching { runBlocking(Dispatchers.IO) { repository.loadContent(9999, 75, true, null) } }
        assertTrue(missing.exceptionOrNull() is ApiCallFailedException)
    }

    @Test
    fun reportingAndBookmarkingAPostReachTheBackend() {
        val post = publish("Rain")
        val contents = ImoRepositoryProvider({ builder }, { executors }, { db }).get() as ContentRepository
        // The report carries the reason "spam", which the stub's reports list records under
        // "label".
        contents.reportContent(post, 75, "spam")
        // The current user's handle row is written into the in-memory database that the feed
        // repository is given before updateContent runs.
        db.draftDao2.insertDraftEntry(CurrentUserHandle(handleId = handleId, handleText = "ada"))
        (SnippetRepositoryProvider({ db }, { executors }, { client }).get() as FeedRepositoryImpl).updateContent(75, post)
        // Both calls return before the backend necessarily has the bookmark and the report, so the
        // test polls for up to 5 seconds.
        val end = System.currentTimeMillis() + 5_000
        // Asks for the first page of up to 10 bookmarks and keeps only their titles.
        fun bookmarks() = (run(client.query(GetUserBookMarksQuery(0, 10, Input.absent(), handleId))) as GetUserBookMarksQuery.Data)
            .userBookMarks.filtered.map { it.fragments.contentSummary.contentSummary.title }
        // The loop ends when both the bookmark and the report are present, or when time runs out.
        while ((bookmarks().isEmpty() || (storeField("reports") as List<*>).isEmpty()) && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(listOf("Rain"), bookmarks())
        // single() also fails if more than one report was stored.
        assertEquals("spam", ((storeField("reports") as List<*>).single() as Map<*, *>)["label"])
    }

    /** WorkManager as the app configures it (the app's worker factory, a validated network), signed in as ada. */
    private fun workManager() {
        // The cm!! fails if no ConnectivityManager is available.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Marks the active network as validated, so work that needs a network is allowed to run.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // The worker factory gets MuuzzerDatabase.getInstance rather than the in-memory database,
        // and the synchronous task executor runs WorkManager's internal tasks inline.
        val config = Configuration.Builder().setWorkerFactory(WorkerFactoryImpl(ComponentScope({ app },
            { MuuzzerDatabase.getInstance(app) }, { client }, { executors }))).setTaskExecutor(SynchronousExecutor()).build()
        // setDelegate makes this instance the one WorkManager hands to the app's code.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        // The rows are written off the test thread, which Robolectric treats as the main thread,
        // and get() waits so they exist before any work is enqueued.
        Executors.newSingleThreadExecutor().submit {
            MuuzzerDatabase.getInstance(app).draftDao2.insertDraftKeyword(UserEntity(userId = handleId, userHandleId = handleId))
            MuuzzerDatabase.getInstance(app).draftDao2.insertDraftEntry(CurrentUserHandle(handleId = handleId, handleText = "ada"))
        }.get()
    }

    /**
     * Polls for up to 10 seconds while idling the main looper. On timeout it returns quietly, so
     * the assertion that follows reports the failure.
     */
    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun postingACommentSendsItThroughItsWorker() {
        workManager()
        val post = publish("Rain")
        val viewModel = viewModel()
        // An observer keeps syncResult active; the test relies on that for the request below to be
        // carried out.
        viewModel.syncResult.observeForever { }
        // A CommentReport carries the new comment: reason holds the text and reportedId holds the
        // post.
        viewModel.syncRequest.value = CommentsViewModel.CommentReport().apply { reason = "<p>hello</p>"; reportedId = post }
        // The worker sends the comment asynchronously, so the test waits until the backend lists
        // it.
        waitUntil { commentsOn(post).isNotEmpty() }
        assertEquals(listOf("<p>hello</p>"), commentsOn(post).map { it.commentText })
    }

    @Test
    fun appreciatingAPostSendsItThroughItsWorkerAndTheCountChanges() {
        workManager()
        val post = publish("Rain")
        (ImoRepositoryProvider({ builder }, { executors }, { db }).get() as ContentRepository).appreciateContent(kotlin.Pair(45, true), 75, post)
        val feed = SnippetRepositoryProvider({ db }, { executors }, { client }).get() as FeedRepositoryImpl
        // The engagement call blocks until its answer reaches the main thread, so it runs off it.
        fun likes() = Executors.newSingleThreadExecutor().submit<Int> { feed.fetchContentStatus(post, 75, handleId).data?.appreciatonSummary?.likes }
            .let { while (!it.isDone) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }; it.get() }
        // The count is read afresh on each poll until the like is counted.
        waitUntil { likes() == 1 }
        assertEquals(1, likes())
    }
}
