/*
 * Runs the ProfileRepository that ContentRepositoryFactory builds against StubBackend, plus a
 * separate Apollo client aimed straight at the backend's URL for seeding follows, posts and
 * comments. All traffic passes one TokenAuthInterceptor, whose token the tests switch to act as
 * different signed-up users. LiveData-returning calls are awaited by idling the main looper, while
 * suspend calls run on the IO dispatcher.
 */
package app.data.repository

import app.signUpOnBackend
import app.withStorageStandIn
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import app.content.model.ContentRequest
import app.content.model.ContentStatus
import app.content.model.ContentType2
import app.content.ui.AppExecutors
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.graphql.AddCommentMutation
import app.graphql.FollowMutation
import app.graphql.PublishContentMutation
import app.network.auth.BasicAuthInterceptor
import app.network.auth.TokenAuthInterceptor
import app.profile.model.ProfileType
import app.provider.CacheFactory
import app.provider.DatabaseFactory
import app.provider.ExecutorFactory
import app.provider.HttpClientBuilderFactory
import app.provider.SqlHelperFactory
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper
import com.apollographql.apollo.rx2.Rx2Apollo
import com.lorredex.database.config.MuuzzerDatabase
import com.muuzzer_wq.android.apps.readers_writers.community.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import i.y.e6.user.CloudStorageDelegate
import java.io.File
import java.util.concurrent.Executors

/** The profile repository as ContentRepositoryFactory builds it, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend
    private val token = TokenAuthInterceptor()
    private lateinit var client: ApolloClient
    private lateinit var db: MuuzzerDatabase
    private lateinit var repo: ProfileRepository
    /**
     * Single-threaded executor for Room reads that must not run on the test thread.
     */
    private val disk = Executors.newSingleThreadExecutor()
    /**
     * Maps each signed-up handle id to its token, so a test can act as that user again later.
     */
    private val tokens = mutableMapOf<Int, String>()

    @Before
    fun start() {
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        val http = HttpClientBuilderFactory({ CacheFactory { app }.get() as Cache }, { token }, { BasicAuthInterceptor() })
        // This client targets backend.url() directly and shares the factory's interceptors.
        client = ApolloClient.builder().serverUrl(backend.url()).okHttpClient((http.get() as OkHttpClient.Builder).build()).build()
        db = DatabaseFactory { app }.get() as MuuzzerDatabase
        // The repository receives the builder factory, so the clients it makes also carry the
        // shared token interceptor.
        repo = ContentRepositoryFactory({ db }, { http.get() as OkHttpClient.Builder }, { SqlHelperFactory { app }.get() as ApolloSqlHelper },
            { db.draftDao2 }, { db.profileDao }, { ExecutorFactory().get() as AppExecutors }).get() as ProfileRepository
    }

    @After
    fun stop() = backend.stop()

    private fun run(call: ApolloCall<*>): Any = Rx2Apollo.from(call).blockingFirst().data!!

    /** Signs up and stays signed in as the new user; returns its handle id. */
    private fun signUp(handle: String, name: String): Int {
        // The old token is cleared so the sign-up is not sent as the previously signed-in user.
        token.token = null
        val emailToken = signUpOnBackend(client, token, handle, name)
        // The !! relies on the sign-up having left the new user's token in the interceptor.
        tokens[emailToken.handleId] = token.token!!
        return emailToken.handleId
    }

    /**
     * The observer is never removed; it only keeps the LiveData active. The loop waits for a value
     * that is neither null nor LOADING and that done accepts, for up to 10 seconds. After a
     * timeout, value!! throws if nothing arrived.
     */
    private fun <T> LiveData<Resource<T>>.await(done: (ResourceStatus) -> Boolean = { true }): Resource<T> {
        observeForever { }
        val end = System.currentTimeMillis() + 10_000
        while ((value == null || value!!.status == ResourceStatus.LOADING || !done(value!!.status)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        return value!!
    }

    @Test
    fun aPictureIsUploadedToTheStorageStandInAndServedAtItsUrl() {
        // Inside withStorageStandIn, the upload and the read-back both go through the storage
        // client that CloudStorageDelegate returns.
        withStorageStandIn {
            val picture = File(app.cacheDir, "avatar.webp").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            val delegate = CloudStorageDelegate.getInstance(app)
            // UPLOADING is a progress state, so the wait continues until the final status arrives.
            val uploaded = repo.uploadProfileImage(delegate.getTransferUtility()!!, picture, "key-7").await { it != ResourceStatus.UPLOADING }
            assertEquals(ResourceStatus.SUCCESS, uploaded.status)
            val url = delegate.getS3Client()!!.getUrl(app.getString(R.string.aws_bucket_name_profile_avatar), "key-7")
            // The three bytes written before the upload must come back unchanged from the object's
            // URL.
            assertEquals(listOf<Byte>(1, 2, 3), url.openStream().readBytes().toList())
        }
    }

    @Test
    fun theOwnProfileIsSyncedToTheDeviceAndShownWithItsCounts() {
        val ada = signUp("ada", "Ada Lovelace")
        // syncUser is a suspend call; afterwards the profile is expected in the database's
        // preferences.
        runBlocking(Dispatchers.IO) { repo.syncUser() }
        // The preferences are read on the disk executor and waited for.
        assertEquals("Ada Lovelace", disk.submit<String?> { db.draftDao2.getPreferences()?.fullName }.get())
        val profile = repo.getProfile(ada, null).await().data!!.profile!!
        // The profile's bio holds the handle and its avatarUrl holds the full name, as these
        // assertions expect.
        assertEquals(listOf("ada", "Ada Lovelace"), listOf(profile.bio, profile.avatarUrl))
        val stats = repo.getUserStats(ada, ProfileType.ProfileType25(), ada).await().data!!
        // A freshly signed-up user has no followers and follows no one.
        assertEquals(listOf(0, 0), listOf(stats.follower, stats.following))
    }

    @Test
    fun theFollowerAndFollowingListsArePagedNewestFirst() {
        val ada = signUp("ada", "Ada")
        val bob = signUp("bob", "Bob")
        // The first argument follows the second, so the first user gains a follower here.
        run(client.mutate(FollowMutation("$bob", "$ada", Input.fromNullable(true))))
        // The pause gives the two follows distinct dateAdded values for the newest-first order.
        Thread.sleep(5)
        val cy = signUp("cy", "Cy")
        run(client.mutate(FollowMutation("$cy", "$ada", Input.fromNullable(true))))
        // The first user's token is restored, so the follower lists are read for that user.
        token.token = tokens[ada]
        // A page size of 1 from cursor 0 returns only the newest follower.
        val followers = repo.getFollowers(1, 0).data!!
        assertEquals(listOf("cy"), followers.map { it.userHandle!!.bio })
        // The last item's dateAdded is passed as the cursor for the next page, which holds the
        // older follower.
        assertEquals(listOf("bob"), repo.getFollowers(1, followers.last().dateAdded!!).data!!.map { it.userHandle!!.bio })
        // Acting as the second user, whose only follow is the first user.
        token.token = tokens[bob]
        assertEquals(listOf("ada"), repo.getFollowing(15, 0).data!!.map { it.userHandle!!.bio })
    }

    @Test
    fun theActivityListsTheCommentsOnTheUsersWriting() {
        val ada = signUp("ada", "Ada")
        val post = (run(client.mutate(PublishContentMutation(Input.fromNullable(ContentRequest("1", "$ada", Input.fromNullable("Rain"),
            Input.absent(), Input.fromNullable("<p>Rain</p>"), Input.fromNullable("Rain"), Input.absent(), Input.absent(), Input.absent(),
            "en", ContentType2.STORY, ContentStatus.PUBLISHED, false, "key-1", Input.absent(), Input.absent()))))) as PublishContentMutation.Data).publish!!
        val bob = signUp("bob", "Bob")
        // The comment is made by the second user on the first user's post.
        run(client.mutate(AddCommentMutation(post, Input.fromNullable("Lovely"), Input.absent(), Input.fromNullable(bob), Input.absent())))
        // The activity is fetched for the post's author, whose list should hold the comment and
        // its author.
        val actions = repo.fetchActivities(ada, 56, 0, 10).await().data!!
        assertEquals(listOf("bob" to "Lovely"), actions.map { it.actionInitiatorHandle.bio to it.text })
    }
}
