package app.draft.publish

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import app.content.model.AuthMethod
import app.content.model.ContentRequest
import app.content.model.ContentStatus
import app.content.model.ContentType2
import app.content.model.FeedType
import app.content.model.OtpRequest
import app.content.model.UserProfile
import app.content.model2.DraftEntity
import app.data.resource.ResourceStatus
import app.editor.keyword.KeywordEntity
import app.graphql.EmailSignUpMutation
import app.graphql.HomeFeedQuery
import app.graphql.SaveContentMutation
import app.graphql.VerifyEmailOtpMutation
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

/** The drafts repository as the app wires it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DraftRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend
    private val token = TokenAuthInterceptor()
    private lateinit var client: ApolloClient
    private lateinit var db: MuuzzerDatabase
    private lateinit var drafts: DraftRepository
    private var handleId = 0

    @Before
    fun start() {
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        val builder = HttpClientBuilderFactory({ CacheFactory { app }.get() as Cache }, { token }, { BasicAuthInterceptor() })
        val apollo = ApolloClientFactory { builder.get() as OkHttpClient.Builder }
        client = ApolloClientAdapterFactory { apollo.get() as ApolloClient.Builder }.get() as ApolloClient
        db = DatabaseFactory { app }.get() as MuuzzerDatabase
        drafts = DraftRepositoryFactory({ db }, { client }, { db.draftDao2 }, { ExecutorFactory().get() as app.content.ui.AppExecutors }).get() as DraftRepository
        // A writer signs up; the device keeps the handle, as the app does after a sign-up.
        val signUp = run(client.mutate(EmailSignUpMutation(Input.fromNullable(UserProfile("ada@example.org", "ada",
            Input.absent(), AuthMethod.EMAIL, Input.absent(), Input.fromNullable("Ada"))))))
        val emailToken = (signUp as EmailSignUpMutation.EmailSignUpData).doSignUp.emailToken
        val verified = run(client.mutate(VerifyEmailOtpMutation(Input.fromNullable(OtpRequest(emailToken.otpString,
            Input.fromNullable(emailToken.expiresOn), emailToken.userId, emailToken.handleId)))))
        token.token = (verified as VerifyEmailOtpMutation.Data).verifyEmailOtp.userToken.token
        handleId = emailToken.handleId
        io { db.draftDao2.insertDraftEntry(CurrentUserHandle(handleId, "ada")) }
    }

    @After
    fun stop() = backend.stop()

    private fun run(call: ApolloCall<*>): Any? = Rx2Apollo.from(call).blockingFirst().data

    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    private fun <T> LiveData<T>.await(): T {
        observeForever {}
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        error("no value")
    }

    private fun save(title: String, keywords: List<KeywordEntity>? = null): DraftWithKeywords =
        drafts.saveDraft(DraftWithKeywords(DraftEntity().apply {
            this.title = title; mainContent = "<p>$title at night</p>"; plainTextContent = "$title at night"
            contentTypeId = 75; userHandleId = handleId; languageCode = "en"; idempotencyKey = "key-$title"
            lastModified = System.currentTimeMillis()
        }, keywords)).await().data!!

    @Test
    fun draftsOnTheDeviceAndOnTheBackendAreListedAndOneIsDeleted() {
        val rain = save("Rain")
        // A draft the backend holds but this device does not, e.g. written on another device.
        run(client.mutate(SaveContentMutation(Input.fromNullable(ContentRequest("0", handleId.toString(),
            Input.fromNullable("Sea"), Input.absent(), Input.fromNullable("<p>Sea</p>"), Input.fromNullable("Sea"),
            Input.absent(), Input.absent(), Input.absent(), "en", ContentType2.STORY, ContentStatus.PENDING, true,
            "key-Sea", Input.absent(), Input.absent())))))

        val listed = io { drafts.getDrafts(false) }
        assertEquals(ResourceStatus.SUCCESS, listed.status)
        assertEquals(listOf("Rain", "Sea"), listed.data!!.map { it.draftEntity!!.title!! }.sorted())
        assertEquals("ada", rain.userHandle!!.handleText)

        assertEquals(1, drafts.deleteDraft(rain.draftEntity!!).await())
        assertEquals(listOf("Sea"), io { drafts.getDrafts(true) }.data!!.map { it.draftEntity!!.title })
        assertNull(io { drafts.getDraft(rain.draftEntity!!.draftId) })
    }

    @Test
    fun aPublishedDraftIsPublicOnTheBackendAndNoLongerADraft() {
        val keywords = mutableListOf(KeywordEntity(1, "love"), KeywordEntity(2, "nature"))
        val rain = save("Rain", keywords)
        assertEquals(listOf("love", "nature"), rain.keywords!!.map { it.name!! }.sorted())

        val published = io { drafts.updateKeywords(rain.draftEntity!!.draftId, keywords).blockingFirst() }
        assertEquals(ResourceStatus.SUCCESS, published.status)

        val feed = run(client.query(HomeFeedQuery("", 10, Input.fromNullable(listOf(ContentType2.STORY)), FeedType.LATEST)))
        val summary = (feed as HomeFeedQuery.HomeFeedData).feed.filtered.single().fragments.contentSummary.contentSummary
        assertEquals("Rain", summary.title)
        assertEquals(published.data.toString(), summary.contentId)
        assertNull(io { drafts.getDraft(rain.draftEntity!!.draftId) })
    }
}
