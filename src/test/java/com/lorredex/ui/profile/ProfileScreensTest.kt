package com.lorredex.ui.profile

import android.net.Uri
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import app.feed.home.models.PoemItemViewModel
import com.lorredex.ui.auth.login.LoginLandingScreen
import com.lorredex.ui.profile.activity.UserPublishingsActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.google.android.gms.tasks.RuntimeExecutionException
import app.auth.di.AuthViewModel
import app.data.resource.ResourceStatus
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
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.time.Duration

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

    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out")
    }

    @Suppress("UNCHECKED_CAST")
    private fun gql(query: String, token: String? = null): Map<String, Any?> =
        (backend.execute(query, null, null, token)["data"] as Map<String, Any?>)

    /** A verified account with [handle] and full name [name]; answers its session token and handle id. */
    @Suppress("UNCHECKED_CAST")
    private fun account(handle: String, name: String): Pair<String, Int> {
        val t = (gql("mutation { doSignUp(input: {emailId: \"$handle@example.org\", quillName: \"$handle\", authType: EMAIL, fullName: \"$name\"}) { emailToken { otpString userId handleId } } }")
            ["doSignUp"] as Map<String, Any?>)["emailToken"] as Map<String, Any?>
        val v = gql("mutation { verifyEmailOtp(input: {otpString: \"${t["otpString"]}\", userId: ${t["userId"]}, handleId: ${t["handleId"]}}) { userToken { token } } }")
        val token = ((v["verifyEmailOtp"] as Map<String, Any?>)["userToken"] as Map<String, Any?>)["token"] as String
        gql("mutation { createPin(userId: ${t["userId"]}, pin: \"123456\") }", token)
        return token to (t["handleId"] as Number).toInt()
    }

    /** Logs [handle] in on this device by PIN, as the login screen does: the app stores the session and the user. */
    private fun loggedInOnDevice(handle: String) {
        val auth = (app as WonderquilApplication).component.viewModelFactory.create(AuthViewModel::class.java)
        val login = auth.repository.registerAccount("123456", handle)
        login.observeForever { }
        waitFor { login.value?.status == ResourceStatus.SUCCESS }
    }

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
        gql("mutation { editProfile(input: {handleId: $adaId, aboutMe: \"Writes of engines\", fullName: \"Ada Lovelace\", userType: WRITER}) }", ada)
        gql("mutation { followUser(handleId: $bobId, toFollowHandleId: $adaId, follow: true) }", bob)
        loggedInOnDevice("ada")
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
        ((gql("query { userStats(otherHandleId: $handleId) { numFollowersCount } }", token)["userStats"] as Map<String, Any?>)["numFollowersCount"] as Number).toInt()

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
            gql("mutation { followUser(handleId: $id, toFollowHandleId: $adaId, follow: true) }", token)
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
            gql("mutation { publish(input: {handleId: $adaId, title: \"$title\", mainContent: \"Lines\", contentType: POEM, contentStatus: PUBLISHED, language: \"en\"}) }", ada)
        signedInAndSynced(ada)
        // As the profile's poem count card opens it (ContentIntentInitializer's extras).
        val intent = Intent().putExtra("com.muuzzer_wq.android.apps.readers_writers.community.handleId", adaId)
            .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", 78)
        val list = Robolectric.buildActivity(UserPublishingsActivity::class.java, intent).setup().visible().get()
        waitFor { list.listController.adapter.itemCount == 2 }
        assertEquals(listOf("Second poem", "First poem"), (0..1).map { (list.listController.adapter.getModelAtPosition(it) as PoemItemViewModel).poem.title })
    }

    @Test
    fun theDrawersLogOutEntryLogsOutAndOpensTheLoginLanding() {
        account("ada", "Ada Lovelace")
        loggedInOnDevice("ada")
        val (host, fragment) = ownProfile()
        waitFor { fragment.binding.selfProfileUserFullname.text.toString() == "Ada Lovelace" }
        fragment.binding.selfProfileDrawerLayout.openDrawer(GravityCompat.START, false)
        fragment.binding.selfProfileNavigationDrawer.menu.performIdentifierAction(R.id.profile_drawer_logout, 0)
        fragment.binding.selfProfileDrawerLayout.closeDrawer(GravityCompat.START, false) // the close the entry started, finished
        var confirm: DialogFragment? = null
        waitFor { confirm = host.supportFragmentManager.findFragmentByTag("confirm") as DialogFragment?; confirm != null }
        shadowOf(Looper.getMainLooper()).idle()
        (confirm!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Google's sign-out needs Play services, which Robolectric has not: its failed task reaches
        // LogoutGoogleListener, whose getResult() rethrows it, as that listener says it does.
        val signOut = runCatching { waitFor { false } }.exceptionOrNull()
        assertTrue("$signOut", signOut is RuntimeExecutionException)
        assertEquals(LoginLandingScreen::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertNull(session.userToken)
        // Each user the screen sees again after confirming asks once more; their sign-outs fail alike.
        repeat(130) { runCatching { waitFor { true }; Thread.sleep(100) }.onFailure { if (it !is RuntimeExecutionException) throw it } }
    }
}
