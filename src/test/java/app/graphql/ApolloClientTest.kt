/*
 * Builds an Apollo client from the app's provider factories against a stub backend. Through it,
 * one test signs up, verifies by OTP, publishes a story and reads the home feed; the other checks
 * that a PIN login fails. The TokenAuthInterceptor is kept as a field so the first test can set
 * the token after verification and have later requests carry it. run blocks on the first response,
 * so each step completes before the next starts.
 */
package app.graphql

import android.net.Uri
import app.content.model.AuthMethod
import app.content.model.ContentRequest
import app.content.model.ContentStatus
import app.content.model.ContentType2
import app.content.model.FeedType
import app.content.model.OtpRequest
import app.content.model.UserProfile
import app.network.auth.BasicAuthInterceptor
import app.network.auth.TokenAuthInterceptor
import app.provider.ApolloClientAdapterFactory
import app.provider.ApolloClientFactory
import app.provider.CacheFactory
import app.provider.HttpClientBuilderFactory
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import com.muuzzer_wq.android.apps.readers_writers.community.R
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class ApolloClientTest {
    private lateinit var backend: StubBackend
    private val token = TokenAuthInterceptor()
    private lateinit var client: ApolloClient

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        // The client as app.provider builds it: cache, token and basic-auth interceptors, GRAPHQL_URL.
        val builder = HttpClientBuilderFactory({ CacheFactory { app }.get() as Cache }, { token }, { BasicAuthInterceptor() })
        val apollo = ApolloClientFactory { builder.get() as OkHttpClient.Builder }
        client = ApolloClientAdapterFactory { apollo.get() as ApolloClient.Builder }.get() as ApolloClient
    }

    @After
    fun stop() = backend.stop()

    /**
     * Returns the whole Response, errors included, so a test can assert on hasErrors as well as on
     * data.
     */
    private fun <T> run(call: ApolloCall<T>): Response<T> = Rx2Apollo.from(call).blockingFirst()

    @Test
    fun signUpThenPublishWithTheTokenThenReadItInTheHomeFeed() {
        val signUp = run(client.mutate(EmailSignUpMutation(Input.fromNullable(UserProfile("ada@example.org", "ada",
            Input.absent(), AuthMethod.EMAIL, Input.absent(), Input.fromNullable("Ada"))))))
        // The sign-up answer carries the one-time code, its expiry and the new user and handle
        // ids; verification sends them back unchanged.
        val emailToken = (signUp.data as EmailSignUpMutation.EmailSignUpData).doSignUp.emailToken
        val verified = run(client.mutate(VerifyEmailOtpMutation(Input.fromNullable(OtpRequest(emailToken.otpString,
            Input.fromNullable(emailToken.expiresOn), emailToken.userId, emailToken.handleId)))))
        // From here on the interceptor holds this token, so the publish below is made as the
        // verified user.
        token.token = (verified.data as VerifyEmailOtpMutation.Data).verifyEmailOtp.userToken.token

        val publish = run(client.mutate(PublishContentMutation(Input.fromNullable(ContentRequest("1", emailToken.handleId.toString(),
            Input.fromNullable("Rain"), Input.absent(), Input.fromNullable("<p>Rain</p>"), Input.fromNullable("Rain"),
            Input.absent(), Input.absent(), Input.absent(), "en", ContentType2.STORY, ContentStatus.PUBLISHED, false,
            "key-1", Input.absent(), Input.absent())))))
        // publish must answer a positive number; a null answer counts as 0 and fails.
        assertTrue(((publish.data as PublishContentMutation.Data).publish ?: 0) > 0)

        val feed = run(client.query(HomeFeedQuery("", 10, Input.fromNullable(listOf(ContentType2.STORY)), FeedType.LATEST)))
        // Only the titles of the latest stories, at most ten, are compared.
        val titles = (feed.data as HomeFeedQuery.HomeFeedData).feed.filtered.map { it.fragments.contentSummary.contentSummary.title }
        // The feed must hold Rain and nothing else.
        assertEquals(listOf("Rain"), titles)
    }

    @Test
    fun aLoginWithAWrongPinIsAnError() {
        // An unknown handle with PIN 0000.
        val login = run(client.query(PinLoginQuery("0000", "nobody")))
        assertTrue(login.hasErrors())
        // Passes whether data itself is null or only its login is.
        assertNull((login.data as PinLoginQuery.Data?)?.login)
    }
}
