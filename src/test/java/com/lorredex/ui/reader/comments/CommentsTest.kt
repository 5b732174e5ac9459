/*
 * Exercises a post's comments screen: opening it from the reader, posting, deleting, reporting,
 * opening a commenter's profile and replying. start brings up the providers and StubBackend, signs
 * up "ada" with a client built by client(), logs her in on the device and marks the network
 * validated for the comment worker. Other users, such as "bob", get their own TokenAuthInterceptor
 * and client from the same helper. Posts and comments are created directly over GraphQL with
 * blocking Rx2 calls. The screen is polled through waitUntil, and reports are counted by reading
 * StubBackend's private store by reflection.
 */
package com.lorredex.ui.reader.comments

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.AppHost
import app.comment.click.CommentActionModeCallback
import app.comment.click.CommentsAdapter
import app.content.model.ContentRequest
import app.content.model.ContentStatus
import app.content.model.ContentType2
import app.content.model.Keyword2
import app.graphql.AddCommentMutation
import app.graphql.GetAllCommentsForPostQuery
import app.graphql.PublishContentMutation
import app.network.auth.BasicAuthInterceptor
import app.network.auth.TokenAuthInterceptor
import app.provider.ApolloClientFactory
import app.provider.CacheFactory
import app.provider.HttpClientBuilderFactory
import app.signUpOnBackend
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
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
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.StubBackend
import kotlin.concurrent.thread
import app.loggedInOnDevice
import app.gql

/** The comments of a post on CommentsActivity, signed in as ada, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend
    private var handleId = 0

    @Before
    fun start() {
        AppHost.startProviders()
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        // Property initializers run when the test object is built, before start, so adaToken
        // already exists here even though it is declared further down.
        ada = client(adaToken).second
        // Signs up with the same interceptor that ada's client uses, so that client then carries
        // her token.
        val emailToken = signUpOnBackend(ada, adaToken, "ada", "Ada")
        handleId = emailToken.handleId
        // Ada sets a PIN and logs in by it on this device.
        backend.gql("mutation { createPin(userId: ${emailToken.userId}, pin: \"123456\") }", adaToken.token)
        loggedInOnDevice(app, "ada")
        // The comment worker waits for a validated network.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Marks the active network as validated, so comments queued for the worker are sent.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
    }

    @After
    fun stop() = backend.stop()

    /**
     * Ada's interceptor, shared by her client and her sign-up.
     */
    private val adaToken = TokenAuthInterceptor()
    private lateinit var ada: ApolloClient

    /**
     * Returns the interceptor together with the client built on it, so a caller can hand both to
     * signUpOnBackend.
     */
    private fun client(t: TokenAuthInterceptor): Pair<TokenAuthInterceptor, ApolloClient> {
        val http = HttpClientBuilderFactory({ CacheFactory { app }.get() as Cache }, { t }, { BasicAuthInterceptor() })
        return t to (ApolloClientFactory { http.get() as OkHttpClient.Builder }.get() as ApolloClient.Builder).build()
    }

    private fun <T> io(block: () -> T): T { var result: Result<T>? = null; thread { result = runCatching(block) }.join(); return result!!.getOrThrow() }

    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * The body is just the title in a paragraph; the returned id is the post id that the other
     * helpers take.
     */
    private fun publish(title: String) = (Rx2Apollo.from(ada.mutate(PublishContentMutation(Input.fromNullable(ContentRequest("1",
        handleId.toString(), Input.fromNullable(title), Input.absent(), Input.fromNullable("<p>$title</p>"), Input.fromNullable(title),
        Input.fromNullable(listOf(Keyword2(Input.fromNullable("2"), "nature"))), Input.absent(), Input.absent(), "en", ContentType2.STORY,
        ContentStatus.PUBLISHED, false, "key-$title", Input.absent(), Input.absent()))))).blockingFirst().data as PublishContentMutation.Data).publish!!

    /**
     * Adds a comment to the post as the given handle id, through whichever user's client is
     * passed, and returns the result of the mutation.
     */
    private fun comment(client: ApolloClient, by: Int, post: Int, text: String) = Rx2Apollo.from(client.mutate(AddCommentMutation(post,
        Input.fromNullable(text), Input.absent(), Input.fromNullable(by), Input.absent()))).blockingFirst().data!!.addComment!!

    /**
     * Lists the post's comment texts as the backend holds them, in the backend's order.
     */
    private fun onBackend(post: Int) = (Rx2Apollo.from(ada.query(GetAllCommentsForPostQuery(Input.fromNullable(post)))).blockingFirst()
        .data as GetAllCommentsForPostQuery.Data).commentsForContent.map { it.commentText }

    /**
     * Waits until loading ends and at least one comment is listed. For a post with no comments it
     * therefore waits out the full 10 seconds before returning.
     */
    private fun open(intent: Intent): CommentsActivity {
        val activity = Robolectric.buildActivity(CommentsActivity::class.java, intent).setup().get()
        waitUntil { activity.binding.loadingLayout.visibility == View.GONE && activity.adapter.currentList.isNotEmpty() }
        return activity
    }

    /**
     * Opens the comments the way the reading screen's intent does, with type 75 and the post id as
     * extras.
     */
    private fun open(post: Int) = open(Intent(app, CommentsActivity::class.java)
        .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", 75)
        .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contentId", post))

    /** The row of a comment, laid out. */
    private fun row(activity: CommentsActivity, position: Int): CommentsAdapter.CommentViewHolder {
        // The RecyclerView binds rows only once it is measured and laid out; before that,
        // findViewHolderForAdapterPosition has no holder to return.
        activity.binding.commentsRv.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        return activity.binding.commentsRv.findViewHolderForAdapterPosition(position) as CommentsAdapter.CommentViewHolder
    }

    @Test
    fun theReaderOpensThePostsCommentsNewestFirstAndAPostWithNoneShowsTheEmptyState() {
        val post = publish("Rain")
        comment(ada, handleId, post, "first")
        // The short pause keeps the two comments in a distinct order, which the newest-first check
        // needs.
        Thread.sleep(5)
        comment(ada, handleId, post, "second")
        val reader = Robolectric.buildActivity(SinglePostReadingActivity::class.java,
            SinglePostReadingActivity.createIntent(app, 75, post, "", 0)).setup().get()
        val fragment = reader.supportFragmentManager.findFragmentById(R.id.reading_fragment) as GeneralReadingFragment
        // Waits until the reader shows both comments counted before opening them.
        waitUntil { fragment.binding.commentsAppreciation.commentCountTv.text.toString() == "2" }
        fragment.binding.readingUserActions.actionComment.performClick()
        // The comment button starts the comments screen, which is opened here from the intent the
        // reader sent.
        val activity = open(shadowOf(reader).nextStartedActivity)
        // With the newest first, "second" comes before "first".
        assertEquals(listOf("second", "first"), activity.adapter.currentList.map { it.comentText })
        // The title counts the post's comments, as the reading screen showed them.
        assertEquals("Comments (2)", activity.binding.genericViewToolbar.toolbar.title.toString())
        assertEquals(View.GONE, activity.binding.noDataLayout.visibility)

        val none = open(publish("Snow"))
        assertEquals(View.VISIBLE, none.binding.noDataLayout.visibility)
    }

    @Test
    fun aCommentIsPostedThroughItsWorkerAndAnEmptyOneIsNotSent() {
        val post = publish("Rain")
        val activity = open(post)
        // A comment of only spaces is sent first, and it must not reach the backend or the list.
        activity.binding.commentTextEt.setText("  ")
        activity.binding.commentSendImv.performClick()
        activity.binding.commentTextEt.setText("hello")
        activity.binding.commentSendImv.performClick()
        waitUntil { onBackend(post).isNotEmpty() }
        // The comment typed as "hello" is stored as a left-to-right HTML paragraph ending in a
        // newline.
        assertEquals(listOf("<p dir=\"ltr\">hello</p>\n"), activity.adapter.currentList.map { it.comentText })
        assertEquals(activity.adapter.currentList.map { it.comentText }, onBackend(post))
    }

    @Test
    fun onesOwnCommentIsDeletedAndAfterConfirmingSomeoneElsesIsReported() {
        val post = publish("Rain")
        // Bob gets a separate interceptor and client, so his comment is made under his own token.
        val (bobToken, bobClient) = client(TokenAuthInterceptor())
        val bob = signUpOnBackend(bobClient, bobToken, "bob", "Bob").handleId
        comment(bobClient, bob, post, "rude")
        Thread.sleep(5)
        comment(ada, handleId, post, "mine")
        val activity = open(post)
        // Long-pressing the row opens the action bar. The bar's delete item must be visible only
        // when deleting is the expected action, and then the callback handles the item as a tap
        // would.
        fun act(position: Int, item: Int) {
            val view = row(activity, position).itemView.also { it.performLongClick() }
            // The bar offers delete on one's own comment only.
            val delete = { activity.actionMode!!.menu.findItem(R.id.comment_delete).isVisible }
            waitUntil { delete() == (item == R.id.comment_delete) }
            assertEquals(item == R.id.comment_delete, delete())
            CommentActionModeCallback(activity, activity.adapter.currentList[position], view).onActionItemClicked(null, RoboMenuItem(item))
        }
        // Position 0 is ada's "mine", the newest comment.
        act(0, R.id.comment_delete)
        waitUntil { onBackend(post) == listOf("rude") }
        assertEquals(listOf("rude"), onBackend(post))
        assertEquals(listOf("rude"), activity.adapter.currentList.map { it.comentText })

        // After the delete, bob's "rude" is at position 0, and reporting it asks for confirmation
        // first.
        act(0, R.id.comment_report)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Adds up the report counter of every comment in the backend's store, read by reflection.
        fun reports(): Int { val store = StubBackend::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend)
            val comments = store.javaClass.getDeclaredField("comments").apply { isAccessible = true }.get(store) as Map<*, *>
            return comments.values.sumOf { c -> c!!.javaClass.getDeclaredField("reports").apply { isAccessible = true }.getInt(c) } }
        waitUntil { reports() == 1 }
        assertEquals(1, reports())
    }

    /** A commenter bob's comment on ada's post, the comments opened. */
    private fun bobsComment(): Pair<Int, CommentsActivity> {
        val post = publish("Rain")
        val (bobToken, bobClient) = client(TokenAuthInterceptor())
        val bob = signUpOnBackend(bobClient, bobToken, "bob", "Bob").handleId
        comment(bobClient, bob, post, "lovely")
        return bob to open(post)
    }

    @Test
    fun aTapOnTheCommentersHandleOpensTheirProfile() {
        val (bob, activity) = bobsComment()
        val title = row(activity, 0).binding.commentUserTitle
        assertEquals("@bob", title.text.toString())
        // A tap in the middle of the handle, as a finger lands on it.
        val x = title.totalPaddingLeft + title.layout.getPrimaryHorizontal(2)
        // One pixel above the first line's baseline keeps the touch on the text.
        val y = title.totalPaddingTop + title.layout.getLineBaseline(0) - 1f
        // A press and a release at the same point form a tap on the handle's text.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { title.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals("com.lorredex.ui.profile.activity.ViewProfileActivity", profile.component!!.className)
        // The profile opened must be bob's, identified by his handle id.
        assertEquals(bob, profile.getIntExtra("com.muuzzer_wq.android.apps.readers_writers.community.handleId", 0))
    }

    @Test
    fun replyingToACommentStartsTheAnswerWithTheCommentersHandle() {
        val (_, activity) = bobsComment()
        row(activity, 0).binding.commentReplyBtn.performClick()
        // The reply starts with the commenter's handle followed by two spaces, with the input
        // field focused.
        assertEquals("@bob  ", activity.binding.commentTextEt.text.toString())
        assertEquals(true, activity.binding.commentTextEt.hasFocus())
    }
}
