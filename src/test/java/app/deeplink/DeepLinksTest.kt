package app.deeplink

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import app.AppHost
import app.account
import app.awaitNotNull
import app.content.ui.GlobalObjectsManager
import app.gql
import app.loggedInOnDevice
import app.waitFor
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.firebase.dynamiclinks.FirebaseDeepLinkHandlerActivity
import com.lorredex.ui.competitions.screen.CompetitionsMainActivity
import com.lorredex.ui.competitions.screen.DeepLinkedCompetitionDetailed
import com.lorredex.ui.reader.screen.GeneralReadingFragment
import com.lorredex.ui.reader.screen.SinglePostReadingActivity
import com.muuzzer_wq.android.apps.readers_writers.community.R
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

/** Dynamic links the app makes, opened as a device opens them: in FirebaseDeepLinkHandlerActivity, once start-up is done. */
@RunWith(RobolectricTestRunner::class)
class DeepLinksTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend

    @Before
    fun start() {
        AppHost.startProviders()
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port, "home_feed.json")
        // The content types the app's first background sync stores (DbDataPreLoaderTask); the competition's screen joins them.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit { MuuzzerDatabase.getInstance(app).contentTypeInserter
            .insertContentTypes(*GlobalObjectsManager.getContentTypes().values.toTypedArray()) }.get()
        backend.account("ada")
        loggedInOnDevice(app, "ada")
    }

    @After
    fun stop() = backend.stop()

    /** A short link made by the app's DynamicLinkCreator for [params]. */
    private fun link(params: FirebaseParams): Uri {
        var made: Uri? = null
        DynamicLinkCreator.getInstance(app).createDynamicLink2(params, { made = it }, {})
        return awaitNotNull { made }
    }

    /** The screens [link] opens from the handler, in the order started. */
    private fun open(link: Uri): List<Intent> {
        val handler = Robolectric.buildActivity(FirebaseDeepLinkHandlerActivity::class.java,
            Intent(Intent.ACTION_VIEW, link).setPackage(app.packageName)).setup().get()
        awaitNotNull { shadowOf(handler).peekNextStartedActivity() }
        return generateSequence { shadowOf(handler).nextStartedActivity }.toList().asReversed()
    }

    @Test
    fun contentAndCompetitionLinksOpenThePostTheCompetitionAndTheCompetitions() {
        // Start-up: the handler resolves a link only once the app's start-up objects are loaded.
        waitFor { GlobalObjectsManager.initialized }
        @Suppress("UNCHECKED_CAST")
        // The seeded works, among the stand-in's first ids (they start at 1000).
        val lantern = (1000..1100).asSequence().mapNotNull { id -> runCatching { backend.gql("{ fetchOne(contentId: $id, contentType: STORY) { contentSummary { publicId title } } }") }
            .getOrNull()?.get("fetchOne") as Map<String, Map<String, String>>? }.map { it["contentSummary"]!! }.first { it["title"] == "The Lantern" }
        val content = link(buildParams { itemId = lantern["publicId"]; itemType = "75"; deepLinkActionType = DeepLinkActionType.VIEW_CONTENT_ACTION; webUrl = "https://example.com/c" })

        val reader = open(content).single()
        assertEquals(SinglePostReadingActivity::class.java.name, reader.component?.className)
        val post = Robolectric.buildActivity(SinglePostReadingActivity::class.java, reader).setup().get()
        val fragment = post.supportFragmentManager.findFragmentById(R.id.reading_fragment) as GeneralReadingFragment
        awaitNotNull { fragment.content }
        assertEquals("The Lantern", post.title)

        val competition = link(buildParams { itemId = "1"; deepLinkActionType = DeepLinkActionType.VIEW_COMPETITION_ACTION; webUrl = "https://example.com/k" })
        // The competition's detail, above the competitions screen.
        val (main, detail) = open(competition)
        assertEquals(listOf(CompetitionsMainActivity::class.java.name, DeepLinkedCompetitionDetailed::class.java.name),
            listOf(main.component?.className, detail.component?.className))
        val screen = Robolectric.buildActivity(DeepLinkedCompetitionDetailed::class.java, detail).setup().get()
        val title = screen.findViewById<TextView>(R.id.tv_competition_title)!!
        waitFor { title.text.isNotEmpty() }
        assertEquals("Monsoon Verses", title.text.toString())

        // A link to all competitions opens the competitions screen alone in its task.
        val all = open(link(buildParams { deepLinkActionType = DeepLinkActionType.VIEW_ALL_COMPETITIONS_ACTION; webUrl = "https://example.com/k" })).single()
        assertEquals(CompetitionsMainActivity::class.java.name, all.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, all.flags)
    }
}
