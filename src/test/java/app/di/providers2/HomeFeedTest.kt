/*
 * Builds the home view model through the application's component and has it load the feed against
 * a stub backend. It then drives the main looper until the first sync writes its time to MKotpref.
 * Each feed event is recorded as it arrives, so the last recorded state is the one the screen ends
 * on.
 */
package app.di.providers2

import android.net.Uri
import android.os.Looper
import android.util.SparseArray
import androidx.lifecycle.viewModelScope
import app.data.resource.UseCaseResult
import app.ui.events.Event
import com.chibatching.kotpref.Kotpref
import com.lorredex.dataresource.MKotpref
import com.lorredex.domain.content.Content
import com.lorredex.ui.common.WonderquilApplication
import com.muuzzer_wq.android.apps.readers_writers.community.R
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

/** The home feed as the app's DI builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    @Test
    fun onAFreshDeviceTheFeedSyncsWithTheBackendAndAnEmptyFeedShowsLoading() {
        val app = RuntimeEnvironment.getApplication() as WonderquilApplication
        // What the app's startup initializer does on a device.
        Kotpref.init(app)
        // The stub listens on the port of R.string.base_url, which is the port the app's network
        // stack connects to. It is stopped in finally, so it is stopped even when an assertion
        // fails.
        val backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        try {
            val viewModel = app.component.viewModelFactory.create(HomeViewModel::class.java)
            val states = mutableListOf<UseCaseResult<SparseArray<List<Content>>>>()
            // getContentIfNotHandled yields an event's content only while it is unhandled, so
            // states keeps each result once, in emission order.
            viewModel.feedState.observeForever { event: Event<UseCaseResult<SparseArray<List<Content>>>> -> event.getContentIfNotHandled()?.let { states.add(it) } }
            viewModel.viewModelScope.launch(viewModel.getOrRenewJob()) { viewModel.loadHomeFeed(intArrayOf(75, 78)) }

            // The first, empty answer of the database starts the first sync (HomeFeedQuery); the
            // sync stores its time when it is done.
            val until = System.currentTimeMillis() + 20_000
            // Polls for up to 20 seconds. Every 50 ms it drains the main looper so that work
            // posted to the main thread runs while the sync goes on.
            while (MKotpref.homeFeedSyncTimeStamp == null && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            // One last drain delivers anything posted after the timestamp was written, before the
            // last state is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertNotNull(MKotpref.homeFeedSyncTimeStamp)
            assertEquals(UseCaseResult.Loading, states.last())
            // Cancels the feed's job so its coroutine stops before the backend is stopped.
            viewModel.getOrRenewJob().cancel()
        } finally {
            backend.stop()
        }
    }
}
