/*
 * Drives the reading screens under Robolectric against a StubBackend that listens on the port of
 * the app's base URL, signed in as "ada". Each test publishes posts through a GraphQL client built
 * from the app's own provider factories, opens the activities, then idles the main looper in short
 * polling loops until the views settle. The tests then check the screen, the Room database, the
 * backend's GraphQL answers or, for reports, the backend's private store. The start method must
 * run in a fixed order: providers, clearing old post rows, backend, sign-up, then the PIN and the
 * device login. The publish, read and waitUntil helpers share the client and handleId that start
 * sets.
 */
package com.lorredex.ui.reader

import app.signUpOnBackend
import android.net.Uri
import android.os.Looper
import android.view.View
import app.AppHost
import app.content.model.ContentRequest
import app.content.model.ContentStatus
import app.content.model.ContentType2
import app.content.model.Keyword2
import app.graphql.FetchContentEngagementQuery
import app.graphql.GetUserBookMarksQuery
import app.graphql.PublishContentMutation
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
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.ui.reader.infinite.SwipeUpReadingActivity
import com.lorredex.ui.reader.screen.GeneralReadingFragment
import com.lorredex.ui.reader.screen.SaveContentAsImageActivity
import reader.share.ReadPositionTracker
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.StubBackend
import kotlin.concurrent.thread
import app.loggedInOnDevice
import app.gql
import app.waitFor
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/** The reading screens as the app opens them, signed in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReadingTest {
    /**
     * Robolectric gives each test a fresh application, while the MuuzzerDatabase singleton fetched
     * with it carries over between tests.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started in start and stopped in stop, so each test gets its own backend with its ids
     * restarted.
     */
    private lateinit var backend: StubBackend
    private lateinit var client: ApolloClient
    /**
     * Set from the sign-up, then used as the author of every published post and as the user in the
     * engagement and bookmark queries.
     */
    private var handleId = 0

    @Before
    fun start() {
        AppHost.startProviders()
        // The database singleton outlives Robolectric's per-test application, and the stand-in's ids restart:
        // no posts from an earlier test stay (the user's rows stay, as earlier tests' objects still watch them).
        io { listOf("content_has_keywords", "content_has_properties", "contents").forEach { MuuzzerDatabase.getInstance(app).openHelper.writableDatabase.execSQL("DELETE FROM $it") } }
        // The app's own requests go to base_url, so the backend listens on that URL's port.
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        // This one interceptor is handed both to the HTTP builder and to signUpOnBackend, and its
        // token is read again for the PIN mutation.
        val token = TokenAuthInterceptor()
        val http = HttpClientBuilderFactory({ CacheFactory { app }.get() as Cache }, { token }, { BasicAuthInterceptor() })
        // Each factory's get() is typed loosely, hence the casts to the OkHttp and Apollo builders
        // before building the client.
        client = (ApolloClientFactory { http.get() as OkHttpClient.Builder }.get() as ApolloClient.Builder).build()
        val emailToken = signUpOnBackend(client, token, "ada", "Ada")
        handleId = emailToken.handleId
        // The user sets a PIN and logs in by it on this device.
        backend.gql("mutation { createPin(userId: ${emailToken.userId}, pin: \"123456\") }", token.token)
        // Runs after the PIN exists on the backend, since the device login is by that PIN.
        loggedInOnDevice(app, "ada")
    }

    @After
    fun stop() = backend.stop()

    /** Off the main thread, as Room asks. */
    private fun <T> io(block: () -> T): T { var result: Result<T>? = null; thread { result = runCatching(block) }.join(); return result!!.getOrThrow() }

    /**
     * Blocks on the first emission of the Rx2 stream and returns its data, which may be null;
     * callers cast it to the operation's Data type.
     */
    private fun run(call: ApolloCall<*>): Any? = Rx2Apollo.from(call).blockingFirst().data

    /**
     * The body "<p>Rain, <b>said</b> the river</p>" is what the screens later show as the plain
     * text "Rain, said the river", and the one keyword "nature" becomes the "#nature" chip. The
     * key "key-$title" keeps two posts with different titles apart. The returned id is the
     * contentId that the reading screens take.
     */
    private fun publish(title: String) = (run(client.mutate(PublishContentMutation(Input.fromNullable(ContentRequest("1",
        handleId.toString(), Input.fromNullable(title), Input.absent(), Input.fromNullable("<p>$title, <b>said</b> the river</p>"),
        Input.fromNullable(title), Input.fromNullable(listOf(Keyword2(Input.fromNullable("2"), "nature"))), Input.absent(),
        Input.absent(), "en", ContentType2.STORY, ContentStatus.PUBLISHED, false, "key-$title", Input.absent(),
        Input.absent()))))) as PublishContentMutation.Data).publish!!

    /** Opens one post as the feed does and waits until the reading fragment has its answer. */
    private fun read(contentId: Int): Pair<SinglePostReadingActivity, GeneralReadingFragment> {
        // Opens with type id 75, the same id the other tests and the share link's itemtype use.
        val intent = SinglePostReadingActivity.createIntent(app, 75, contentId, "", 0)
        val activity = Robolectric.buildActivity(SinglePostReadingActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.reading_fragment) as GeneralReadingFragment
        // The loop shares one 10-second deadline.
        val end = System.currentTimeMillis() + 10_000
        // Because && binds tighter than ||, this waits while the spinner shows, or while there is
        // neither content nor an error panel. For example, with the spinner gone, content null and
        // the error hidden, it keeps waiting; once the error panel shows, it stops.
        while (fragment.binding.progressLoading.visibility == View.VISIBLE || fragment.content == null &&
            fragment.binding.contentError.visibility != View.VISIBLE) {
            // On timeout the loop returns without failing, and the caller's assertions report what
            // is on screen.
            if (System.currentTimeMillis() > end) break
            // Idling runs the tasks posted to the main thread, and the sleep gives the network and
            // database threads time to finish.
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
        // The author's handle is shown with an "@" in front.
        assertEquals("@ada", fragment.authorBinding!!.authorHandleName.text)
        // Reads each chip's text in child order, so the order of the keywords matters as well as
        // their count.
        assertEquals(listOf("#nature"), (0 until fragment.binding.keywordsChips.childCount).map { (fragment.binding.keywordsChips.getChildAt(it) as Chip).text })
        assertEquals(View.GONE, fragment.binding.contentError.visibility)

        // No post with id 9999 was published in this test, so the reader gets nothing back: it
        // shows the error panel and keeps content null.
        val (_, missing) = read(9999)
        assertEquals(View.VISIBLE, missing.binding.contentError.visibility)
        assertEquals(null, missing.content)
    }

    @Test
    fun swipingUpMovesToTheNextPostOfTheListAndMarksTheReadOneAsRead() {
        val rain = publish("Rain")
        val snow = publish("Snow")
        // Opening each post first leaves its row in the database, where the later isRead lookup
        // expects exactly one row.
        read(rain); read(snow)
        // What the feed does before it opens the swipe-up reader: the list of its posts.
        ReadPositionTracker.positions.addAll(listOf(rain, snow))
        // Only the type id goes in the intent; the list of posts to page through comes from
        // ReadPositionTracker.
        val intent = android.content.Intent(app, SwipeUpReadingActivity::class.java)
            .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", 75)
        // The controller is kept so the activity can be paused and stopped at the end.
        val controller = Robolectric.buildActivity(SwipeUpReadingActivity::class.java, intent).setup()
        val activity = controller.get()
        // The pager's fragments are tagged "f" plus the item id, so this finds the fragment on the
        // current page and returns the post it shows.
        fun shown() = (activity.supportFragmentManager.findFragmentByTag("f${activity.pagerAdapter.getItemId(activity.binding.pager.currentItem)}") as GeneralReadingFragment).contentId
        val end = System.currentTimeMillis() + 10_000
        // Waits until both posts are pages of the pager.
        while (activity.pagerAdapter.itemCount < 2 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }


        // The first page is rain, the first entry added to positions.
        assertEquals(rain, shown())
        // Moving the pager to page 1 stands for a swipe; idling then lets the page-change handling
        // run.
        activity.binding.pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(snow, activity.contentId)
        assertEquals(snow, shown())
        // One move from page 0 to page 1 counts as one page swiped.
        assertEquals(1, activity.pagesSwiped)
        // The menu's save-as-image item takes the post shown.
        val page = activity.supportFragmentManager.findFragmentByTag("f$snow") as GeneralReadingFragment
        // Waits for snow's post to load, so save-as-image has text to pass on. It still uses the
        // deadline set before the pager wait.
        while (page.content == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.generic_view_toolbar)!!.menu.performIdentifierAction(R.id.menu_item_save_as_image, 0)
        assertEquals("Snow, said the river", shadowOf(activity).nextStartedActivity
            .getStringExtra("com.muuzzer_wq.android.apps.readers_writers.community.content_item"))

        // The read mark on rain is checked only after the activity is paused and stopped, and it
        // is polled because it may land in the database later.
        controller.pause().stop()
        val db = MuuzzerDatabase.getInstance(app)
        // single() throws unless exactly one row comes back for the id.
        fun isRead(id: Int) = io { db.contentDao2.getContentsWithKeywords(listOf(id)).single().contentEntity.isRead }
        while (!isRead(rain) && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(true, isRead(rain))
    }

    /**
     * Polls the check with the main looper idled between tries; after 10 seconds it returns
     * silently, leaving the assertion that follows to fail.
     */
    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun appreciatingAPostSendsItThroughItsWorkerAndTheCountChangesOnTheBackendAndOnScreen() {
        // The appreciation goes through a worker, so the active network is marked validated here
        // first.
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        val post = publish("Rain")
        fun shown(fragment: GeneralReadingFragment) = fragment.binding.commentsAppreciation.appreciationCountTv.text.toString()
        val (_, fragment) = read(post)
        // Waits until the fragment shows its starting count of zero.
        waitUntil { shown(fragment) == "0" }
        assertEquals("0", shown(fragment))
        // Tapping like opens the appreciation picker, which idling lets appear before one of its
        // choices is tapped.
        fragment.binding.readingUserActions.actionLike.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fragment.appreciationState.requireView().findViewById<View>(R.id.im_switcher_like_5)!!.performClick()
        // Asks the backend directly for the post's like count, so the check does not depend on
        // what the screen shows.
        fun likes() = (run(client.query(FetchContentEngagementQuery(post, ContentType2.STORY, handleId))) as FetchContentEngagementQuery.Data)
            .fetchContentEngagement!!.appreciationSummary.fragments.appreciation.likes
        waitUntil { likes() == 1 }
        assertEquals(1, likes())
        // Reopening the post shows the count the backend now holds.
        val (_, again) = read(post)
        waitUntil { shown(again) == "1" }
        assertEquals("1", shown(again))
    }

    @Test
    fun aPostIsBookmarkedAndReportedWithTheChosenReason() {
        val post = publish("Rain")
        val (activity, fragment) = read(post)
        // Once the counts are in, the post's properties row is stored beside it, as the bookmark's local update needs.
        waitUntil { fragment.binding.commentsAppreciation.appreciationCountTv.text.toString() == "0" }
        fragment.binding.readingUserActions.actionBookmark.performClick()
        // Asks for the first page of ten bookmarks and keeps only their titles.
        fun bookmarks() = (run(client.query(GetUserBookMarksQuery(0, 10, Input.absent(), handleId))) as GetUserBookMarksQuery.Data)
            .userBookMarks.filtered.map { it.fragments.contentSummary.contentSummary.title }
        waitUntil { bookmarks().isNotEmpty() }
        assertEquals(listOf("Rain"), bookmarks())

        // Calls the activity's menu handler directly with a Robolectric menu item for report.
        activity.onMenuItemClick(org.robolectric.fakes.RoboMenuItem(R.id.menu_item_report))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Choosing list position 1, the second reason, is expected to produce the "harassment"
        // label.
        dialog.listView.performItemClick(null, 1, 1)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The backend's reports are not asked for over GraphQL; its private store is read by
        // reflection.
        val store = StubBackend::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend)
        val reports = store.javaClass.getDeclaredField("reports").apply { isAccessible = true }.get(store) as List<*>
        waitUntil { reports.isNotEmpty() }
        // Each report is a map, and only its "label" entry is compared.
        assertEquals(listOf("harassment"), reports.map { (it as Map<*, *>)["label"] })
    }

    @Test
    fun sharingAPostCopiesItsDynamicLinkWhichCarriesThePostsParameters() {
        val (activity, fragment) = read(publish("Rain"))
        fragment.binding.readingUserActions.actionShare.performClick()
        // The share animation plays to its end, then the link is asked for and the quick-share sheet opens with it.
        waitFor { activity.supportFragmentManager.findFragmentByTag("quick share dialog")?.view != null }
        activity.supportFragmentManager.findFragmentByTag("quick share dialog")!!.requireView().findViewById<View>(R.id.copy_link)!!.performClick()
        // The copy-link button puts the link on the clipboard as the first item of the primary
        // clip.
        val link = app.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertEquals(true, link.startsWith(app.getString(R.string.firebase_domain_uri_prefix) + "/"))
        // What the link opens: the post's public id and type, the view-content action and the post's web address.
        val resolved = FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(link))
        waitFor { resolved.isComplete }
        val deepLink = resolved.result!!.link!!
        val publicId = fragment.content!!.publicId
        // The deep link's address before the query string must be the configured base URL.
        assertEquals(app.getString(R.string.firebase_dynamic_deeplink_base_url), deepLink.toString().substringBefore("?"))
        // The parameters must come back, in order, as the post's public id, type 75, action 11 and
        // the web path built from both.
        assertEquals(listOf(publicId, "75", "11", "/content/75/$publicId"),
            listOf("itemid", "itemtype", "deeplink_action_type", "itemname").map { deepLink.getQueryParameter(it) })
    }

    @Test
    fun deletingOnesOwnPostRemovesItFromTheBackendTheDatabaseAndTheFeed() {
        val rain = publish("Rain")
        val (activity, fragment) = read(rain)
        // Deleting goes through the edit-mode actions, so the test waits until they show.
        waitUntil { fragment.binding.editModeActions.root.visibility == View.VISIBLE }
        fragment.binding.editModeActions.deleteImage.performClick()
        // A successful delete closes the reader.
        waitUntil { activity.isFinishing }
        assertEquals(true, activity.isFinishing)
        // The feed reads the stored posts; the reader, finding none, asks the backend, which has none either.
        assertEquals(emptyList<Long?>(), io { MuuzzerDatabase.getInstance(app).contentKeywordDao.queryContentIds(rain) })
        // Opening the deleted post afterwards ends in the error panel.
        assertEquals(View.VISIBLE, read(rain).second.binding.contentError.visibility)
    }

    @Test
    fun theReadingMenusSaveAsImageItemWritesAPictureOfThePost() {
        val (reader, _) = read(publish("Rain"))
        // The save-as-image menu item starts a new activity, which the shadow captures instead of
        // launching.
        reader.findViewById<androidx.appcompat.widget.Toolbar>(R.id.generic_view_toolbar)!!.menu.performIdentifierAction(R.id.menu_item_save_as_image, 0)
        val intent = shadowOf(reader).nextStartedActivity
        assertEquals(SaveContentAsImageActivity::class.java.name, intent.component!!.className)
        // Builds the save screen from the captured intent, so it gets exactly the extras the
        // reader sent.
        val activity = Robolectric.buildActivity(SaveContentAsImageActivity::class.java, intent).setup().get()
        assertEquals("Rain, said the river", activity.binding.mainContent.text.toString())
        assertEquals("@ada", activity.binding.authorTv.text.toString())
        // The device's media store, as Robolectric keeps it: the picture is written to the first row it adds (id 1).
        val media = shadowOf(app.contentResolver)
        val picture = java.io.ByteArrayOutputStream()
        // The picture bytes written to that media row are collected in memory.
        media.registerOutputStream(android.content.ContentUris.withAppendedId(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture)
        activity.binding.saveBtn.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one media row is inserted, and its columns must mark a PNG under
        // DCIM/StoryVault.
        val row = media.insertStatements.single().contentValues
        assertEquals("image/png", row.getAsString(android.provider.MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("DCIM/StoryVault", row.getAsString(android.provider.MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals(true, row.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".png"))
        assertEquals(true, picture.size() > 0)
        assertEquals("image/*", shadowOf(activity).nextStartedActivity.type)
    }
}
