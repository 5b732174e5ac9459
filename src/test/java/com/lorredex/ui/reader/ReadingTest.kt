package com.lorredex.ui.reader

import android.net.Uri
import android.os.Looper
import android.view.View
import app.AppHost
import app.content.model.AuthMethod
import app.content.model.ContentRequest
import app.content.model.ContentStatus
import app.content.model.ContentType2
import app.content.model.Keyword2
import app.content.model.OtpRequest
import app.content.model.UserProfile
import app.data.session.EncryptedSessionStore
import app.graphql.EmailSignUpMutation
import app.graphql.PublishContentMutation
import app.graphql.VerifyEmailOtpMutation
import app.graphql.model.UserToken
import app.network.auth.TokenAuthInterceptor
import app.provider.ApolloClientFactory
import app.provider.CacheFactory
import app.provider.HttpClientBuilderFactory
import app.network.auth.BasicAuthInterceptor
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.android.material.chip.Chip
import com.lorredex.ui.reader.screen.GeneralReadingFragment
import com.lorredex.ui.reader.screen.SinglePostReadingActivity
import com.muuzzer_wq.android.apps.readers_writers.community.R
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** The reading screens as the app opens them, signed in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReadingTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend
    private lateinit var client: ApolloClient
    private var handleId = 0

    @Before
    fun start() {
        AppHost.startProviders()
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        val token = TokenAuthInterceptor()
        val http = HttpClientBuilderFactory({ CacheFactory { app }.get() as Cache }, { token }, { BasicAuthInterceptor() })
        client = (ApolloClientFactory { http.get() as OkHttpClient.Builder }.get() as ApolloClient.Builder).build()
        val emailToken = (run(client.mutate(EmailSignUpMutation(Input.fromNullable(UserProfile("ada@example.org", "ada",
            Input.absent(), AuthMethod.EMAIL, Input.absent(), Input.fromNullable("Ada")))))) as EmailSignUpMutation.EmailSignUpData).doSignUp.emailToken
        handleId = emailToken.handleId
        token.token = (run(client.mutate(VerifyEmailOtpMutation(Input.fromNullable(OtpRequest(emailToken.otpString,
            Input.fromNullable(emailToken.expiresOn), emailToken.userId, emailToken.handleId))))) as VerifyEmailOtpMutation.Data)
            .verifyEmailOtp.userToken.token
        // The app's own client reads the session's token, as after a login.
        EncryptedSessionStore.getInstance(app).saveUserToken(UserToken().apply { this.token = token.token; userId = emailToken.userId })
    }

    @After
    fun stop() = backend.stop()

    private fun run(call: ApolloCall<*>): Any? = Rx2Apollo.from(call).blockingFirst().data

    private fun publish(title: String) = (run(client.mutate(PublishContentMutation(Input.fromNullable(ContentRequest("1",
        handleId.toString(), Input.fromNullable(title), Input.absent(), Input.fromNullable("<p>$title, <b>said</b> the river</p>"),
        Input.fromNullable(title), Input.fromNullable(listOf(Keyword2(Input.fromNullable("2"), "nature"))), Input.absent(),
        Input.absent(), "en", ContentType2.STORY, ContentStatus.PUBLISHED, false, "key-$title", Input.absent(),
        Input.absent()))))) as PublishContentMutation.Data).publish!!

    /** Opens one post as the feed does and waits until the reading fragment has its answer. */
    private fun read(contentId: Int): Pair<SinglePostReadingActivity, GeneralReadingFragment> {
        val intent = SinglePostReadingActivity.createIntent(app, 75, contentId, "", 0)
        val activity = Robolectric.buildActivity(SinglePostReadingActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.reading_fragment) as GeneralReadingFragment
        val end = System.currentTimeMillis() + 10_000
        while (fragment.binding.progressLoading.visibility == View.VISIBLE || fragment.content == null &&
            fragment.binding.contentError.visibility != View.VISIBLE) {
            if (System.currentTimeMillis() > end) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity to fragment
    }

    @Test
    fun readingOnePostShowsItsTitleBodyAuthorAndKeywordsAndAMissingPostShowsTheErrorState() {
        val (activity, fragment) = read(publish("Rain"))
        assertEquals("Rain", activity.title)
        assertEquals("Rain, said the river", fragment.binding.mainContentText.text.toString().trim())
        assertEquals("@ada", fragment.authorBinding!!.authorHandleName.text)
        assertEquals(listOf("#nature"), (0 until fragment.binding.keywordsChips.childCount).map { (fragment.binding.keywordsChips.getChildAt(it) as Chip).text })
        assertEquals(View.GONE, fragment.binding.contentError.visibility)

        val (_, missing) = read(9999)
        assertEquals(View.VISIBLE, missing.binding.contentError.visibility)
        assertEquals(null, missing.content)
    }
}
