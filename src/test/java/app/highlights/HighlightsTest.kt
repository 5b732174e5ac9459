/*
 * Builds HomeProfileViewModel by hand from HighlightsRepositoryImpl and the highlight use cases on
 * Dispatchers.IO. The database is cleared and the token store has no access token. The test checks
 * that a first launch fills the home row with covers, and that a highlight's pages load and
 * survive a round trip through a Parcel. The view model's LiveData is read through awaitValue
 * until a value the test accepts shows up.
 */
package app.highlights

import app.awaitValue
import android.net.Uri
import androidx.lifecycle.LiveData
import app.auth.store.TokenStoreImpl
import app.content.ui.GlobalObjectsManager
import app.di.factories.FetchHighlightCoversForHomeUseCase
import app.di.factories.HighlightPageUseCase
import app.di.factories.ShouldSyncHighlightsUseCase
import app.di.factories.SyncHighlightsUseCase
import app.di.providers.HomeProfileViewModel
import app.highlights.data.HighlightsRepositoryImpl
import app.network.auth.BasicAuthInterceptor
import app.network.auth.TokenAuthInterceptor
import app.provider.*
import com.apollographql.apollo.ApolloClient
import com.chibatching.kotpref.Kotpref
import com.lorredex.database.config.MuuzzerDatabase
import com.muuzzer_wq.android.apps.readers_writers.community.R
import highlights.domain.HighlightWithPages
import kotlinx.coroutines.Dispatchers
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.StubBackend
import java.util.concurrent.Executors

/** The highlights' jobs through the home view model, its use cases and the repository. */
@RunWith(RobolectricTestRunner::class)
class HighlightsTest {
    private lateinit var backend: StubBackend
    private lateinit var vm: HomeProfileViewModel

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Kotpref.init(app)
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        val http = (HttpClientBuilderFactory({ CacheFactory { app }.get() as Cache }, { TokenAuthInterceptor() }, { BasicAuthInterceptor() }).get() as OkHttpClient.Builder).build()
        // The Apollo builder starts from a new builder of the already built OkHttpClient, so it
        // keeps that client's cache and interceptors.
        val apollo = ApolloClientAdapterFactory { ApolloClientFactory { http.newBuilder() }.get() as ApolloClient.Builder }.get() as ApolloClient
        val db = MuuzzerDatabase.getInstance(app)
        // Clearing the tables and loading content types run on a worker thread and block until
        // done, so the view model starts on an empty database.
        Executors.newSingleThreadExecutor().submit { db.clearAllTables(); GlobalObjectsManager.getContentTypes() }.get()
        val repo = HighlightsRepositoryImpl(db, apollo)
        val io = Dispatchers.IO
        // The store has a null access token; ShouldSyncHighlightsUseCase and SyncHighlightsUseCase
        // both read from this same store.
        val store = TokenStoreImpl().apply { setAccessToken(null) }
        vm = HomeProfileViewModel(app, HighlightPageUseCase(io, repo), ShouldSyncHighlightsUseCase(store, io),
            FetchHighlightCoversForHomeUseCase(repo, io), SyncHighlightsUseCase(store, repo, io), repo)
    }

    @After
    fun stop() = backend.stop()

    private fun <T> await(data: LiveData<T>, done: (T?) -> Boolean) = awaitValue(data, done)

    @Test
    fun aFirstLaunchSyncsHighlightsAndTheHomeRowShowsTheirCovers() {
        // Waits for a non-empty feed. With the tables cleared, the covers can only come from the
        // backend.
        val covers = await(vm.feed) { !it.isNullOrEmpty() }!!
        assertEquals(listOf("https://example.invalid/h1"), covers.map { (it as HighlightWithPages).highLight.coverImageBaseUrl })
        // Asks for the pages of highlight 1, which must be 1-1 and 1-2, with 1-1's call to action
        // pointing at item 1.
        vm.getHighlightPages(1)
        val pages = await(vm.pendingActionsState) { it != null }!!.getContentIfNotHandled()!!
        assertEquals(listOf("1-1", "1-2"), pages.map { it.id }.sorted())
        assertEquals(1, pages.first { it.id == "1-1" }.callToAction!!.itemId)
        // A page goes through a parcel with its call to action, as a bundle carries it.
        val parcel = android.os.Parcel.obtain().apply { writeParcelable(pages.first { it.id == "1-1" }, 0); setDataPosition(0) }
        assertEquals(1, parcel.readParcelable<highlights.domain.HighlightPage>(javaClass.classLoader)!!.callToAction!!.itemId)
    }
}
