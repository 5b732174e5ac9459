package com.lorredex.ui.profile

import android.net.Uri
import app.feed.home.models.PoemItemViewModel
import com.lorredex.ui.profile.activity.UserPublishingsActivity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import com.lorredex.ui.common.WonderquilApplication
import com.lorredex.ui.profile.activity.FollowListActivity
import com.lorredex.ui.profile.activity.ViewProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.AppHost
import app.data.session.EncryptedSessionStore
import app.graphql.model.UserToken
import com.lorredex.ui.profile.fragments.ProfileFragmentKt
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
import app.loggedInOnDevice
import app.account
import app.gql
import app.waitFor

/** The profile jobs through the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val session get() = EncryptedSessionStore.getInstance(app)
    private lateinit var backend: StubBackend

    @Before
    fun start() {
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        AppHost.startProviders()
    }

    @After
    fun stop() {
        session.editEncrytedSharedPref { it.clear() }
        backend.stop()
    }

    /** A verified account with [handle] and full name [name]; answers its session token and handle id. */
    private fun account(handle: String, name: String) = backend.account(handle, name).let { (token, _, handleId) -> token to handleId }

    private fun signedIn(token: String) = session.saveUserToken(UserToken().apply { this.token = token })

    /** The own profile, as the profile tab shows it. */
    private fun ownProfile(): Pair<AppCompatActivity, ProfileFragmentKt> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        val fragment = ProfileFragmentKt()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    @Test
    fun theOwnProfileShowsNameHandleAboutCountsAndTabs() {
        val (ada, adaId) = account("ada", "Ada Lovelace")
        val (bob, bobId) = account("bob", "Bob")
        backend.gql("mutation { editProfile(input: {handleId: $adaId, aboutMe: \"Writes of engines\", fullName: \"Ada Lovelace\", userType: WRITER}) }", ada)
        backend.gql("mutation { followUser(handleId: $bobId, toFollowHandleId: $adaId, follow: true) }", bob)
        loggedInOnDevice(app, "ada")
        val (_, fragment) = ownProfile()
        waitFor { fragment.binding.followerNumTv.text.toString() == "1" }
        fragment.binding.run {
            assertEquals("Ada Lovelace", selfProfileUserFullname.text.toString())
            assertEquals("ada", selfProfileToolbar.title)
            assertEquals("Writes of engines", selfProfileAboutmeTv.text.toString())
            assertEquals("0", followingNumTv.text.toString())
            assertEquals(2, userDataTablayout.tabCount)
        }
    }

    /** Signs [token]'s user in and syncs its handle to the device, as the app does after sign-in. */
    private fun signedInAndSynced(token: String) {
        signedIn(token)
        runBlocking(Dispatchers.IO) { (app as WonderquilApplication).component.profileRepositoryProvider.get().syncUser() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun followers(handleId: Int, token: String) =
        ((backend.gql("query { userStats(otherHandleId: $handleId) { numFollowersCount } }", token)["userStats"] as Map<String, Any?>)["numFollowersCount"] as Number).toInt()

    @Test
    fun anotherUsersProfileIsFollowedAndUnfollowed() {
        val (ada, _) = account("ada", "Ada Lovelace")
        val (bob, bobId) = account("bob", "Bob Smith")
        signedInAndSynced(ada)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        val intent = Intent().also { ViewProfileActivity.putExtras(it, app, "bob", bobId, null) }
        val screen = Robolectric.buildActivity(ViewProfileActivity::class.java, intent).setup().get()
        waitFor { screen.binding.profileUserFullname.text.toString() == "Bob Smith" }
        assertEquals(0, screen.binding.followUnfollowSwitcher.displayedChild)
        screen.binding.viewProfileFollowButton.performClick()
        waitFor { followers(bobId, bob) == 1 }
        assertEquals(1, screen.binding.followUnfollowSwitcher.displayedChild)
        screen.binding.viewProfileUnfollowBtn.performClick()
        waitFor { followers(bobId, bob) == 0 }
        assertEquals(0, screen.binding.followUnfollowSwitcher.displayedChild)
    }

    @Test
    fun theFollowerListShowsNewestFirstAndARowOpensThatProfile() {
        val (ada, adaId) = account("ada", "Ada Lovelace")
        for (name in listOf("bob", "cy")) {
            val (token, id) = account(name, name.uppercase())
            backend.gql("mutation { followUser(handleId: $id, toFollowHandleId: $adaId, follow: true) }", token)
            Thread.sleep(5)
        }
        signedInAndSynced(ada)
        val list = Robolectric.buildActivity(FollowListActivity::class.java, Intent().putExtra("mode", 1)).setup().visible().get()
        waitFor { list.binding.followerList.adapter?.itemCount == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        val first = list.binding.followerList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("CY", first.findViewById<TextView>(R.id.handle_full_name)!!.text.toString())
        first.performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(ViewProfileActivity::class.java.name, opened.component?.className)
        assertEquals("cy", opened.getStringExtra("com.muuzzer_wq.android.apps.readers_writers.community.author_name"))
    }

    @Test
    fun theUsersPublishingsAreListed() {
        val (ada, adaId) = account("ada", "Ada Lovelace")
        for (title in listOf("First poem", "Second poem"))
            backend.gql("mutation { publish(input: {handleId: $adaId, title: \"$title\", mainContent: \"Lines\", contentType: POEM, contentStatus: PUBLISHED, language: \"en\"}) }", ada)
        signedInAndSynced(ada)
        // As the profile's poem count card opens it (ContentIntentInitializer's extras).
        val intent = Intent().putExtra("com.muuzzer_wq.android.apps.readers_writers.community.handleId", adaId)
            .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", 78)
        val list = Robolectric.buildActivity(UserPublishingsActivity::class.java, intent).setup().visible().get()
        waitFor { list.listController.adapter.itemCount == 2 }
        assertEquals(listOf("Second poem", "First poem"), (0..1).map { (list.listController.adapter.getModelAtPosition(it) as PoemItemViewModel).poem.title })
    }
}
