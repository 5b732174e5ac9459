/*
 * Runs profile flows under Robolectric against a StubBackend: the own profile's details and
 * observers, following and unfollowing another user, the follower list, a user's publishings,
 * editing the profile with a photo, logging out, and bookmarks. Each test makes accounts on the
 * backend, shapes data with GraphQL calls through gql, signs a user in on the device and then
 * drives the screens. It checks results either in the views or by asking the backend again.
 * start() launches an unseeded backend before the providers. stop() closes any home screen a test
 * opened through ownProfile(), clears the encrypted session prefs and stops the backend, so the
 * next test starts signed out.
 */
package com.lorredex.ui.profile

import android.net.Uri
import app.feed.home.models.PoemItemViewModel
import com.lorredex.ui.profile.activity.UserPublishingsActivity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import com.lorredex.ui.profile.activity.FollowListActivity
import com.lorredex.ui.profile.activity.ViewProfileActivity
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.os.Looper
import app.AppHost
import app.data.session.EncryptedSessionStore
import com.lorredex.ui.profile.fragments.ProfileFragmentKt
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.awaitNotNull
import com.lorredex.dataresource.MKotpref
import com.lorredex.ui.common.Splash
import com.lorredex.ui.home.activity.ParentActivityKt
import com.muuzzer_wq.android.apps.readers_writers.community.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import app.loggedInOnDevice
import app.account
import app.gql
import app.waitFor
import kotlin.concurrent.thread
import com.lorredex.ui.profile.activity.BookMarksActivity
import com.lorredex.ui.profile.fragments.UserBookmarksFragment
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import app.auth.GoogleSignOutStandIn
import com.lorredex.ui.auth.login.LoginLandingScreen
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.robolectric.annotation.Config
import android.Manifest
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.data.mapper.profileEvents
import app.highlights.di.PointsViewModel
import app.points.stats.ProfileRefreshListener
import com.lorredex.ui.profile.activity.EditProfileActivity
import lv.chi.photopicker.PhotoPickerFragment
import org.junit.Assert.assertTrue
import app.withStorageStandIn
import java.io.File

/** The profile jobs through the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GoogleSignOutStandIn::class])
class ProfileScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the store from getInstance again.
     */
    private val session get() = EncryptedSessionStore.getInstance(app)
    private lateinit var backend: StubBackend

    @Before
    fun start() {
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        AppHost.startProviders()
    }

    /** The home screen a test opened; it closes at the test's end, as its observers would outlive it on the shared database. */
    private var home: ActivityController<ParentActivityKt>? = null

    @After
    fun stop() {
        // Safe calls do nothing when no test opened the home screen; pause, stop and destroy run
        // in lifecycle order.
        home?.pause()?.stop()?.destroy()
        // Clears the stored session, so a token from this test is not read by the next one.
        session.editEncrytedSharedPref { it.clear() }
        backend.stop()
    }

    /** A verified account with [handle] and full name [name]; answers its session token and handle id. */
    private fun account(handle: String, name: String) = backend.account(handle, name).let { (token, _, handleId) -> token to handleId }

    /** The own profile: the home screen, then a tap on its profile tab. */
    private fun ownProfile(): ProfileFragmentKt {
        // The controller is stored before setup(), so stop() can close the screen even if a later
        // step fails.
        val home = Robolectric.buildActivity(ParentActivityKt::class.java).also { this.home = it }.setup().get()
        home.findViewById<View>(R.id.profile_nav)!!.performClick()
        // The safe cast gives null while there is no primary host yet, and so do the chained safe
        // calls.
        return awaitNotNull { (home.supportFragmentManager.primaryNavigationFragment as NavHostFragment?)
            ?.childFragmentManager?.fragments?.filterIsInstance<ProfileFragmentKt>()?.firstOrNull() }
    }

    @Test
    fun theOwnProfileShowsNameHandleAboutCountsAndTabs() {
        // Ada edits her profile and Bob follows her, so she has 1 follower and follows 0 users.
        val (ada, adaId) = account("ada", "Ada Lovelace")
        val (bob, bobId) = account("bob", "Bob")
        backend.gql("mutation { editProfile(input: {handleId: $adaId, aboutMe: \"Writes of engines\", fullName: \"Ada Lovelace\", userType: WRITER}) }", ada)
        backend.gql("mutation { followUser(handleId: $bobId, toFollowHandleId: $adaId, follow: true) }", bob)
        loggedInOnDevice(app, "ada")
        val fragment = ownProfile()
        // The stats load after the name, so the test waits on the follower count.
        waitFor { fragment.binding.followerNumTv.text.toString() == "1" }
        fragment.binding.run {
            assertEquals("Ada Lovelace", selfProfileUserFullname.text.toString())
            assertEquals("ada", selfProfileToolbar.title)
            assertEquals("Writes of engines", selfProfileAboutmeTv.text.toString())
            assertEquals("0", followingNumTv.text.toString())
            assertEquals(2, userDataTablayout.tabCount)
        }
        // Each pull to refresh watches the stats in place of the last watcher, and the levels keep one watcher.
        repeat(2) { ProfileRefreshListener(fragment).onRefresh() }
        // Drains the refreshes' queued main-looper work before the observers are counted.
        shadowOf(Looper.getMainLooper()).idle()
        // Reads LiveData's private mObservers field by reflection and calls its size(); this
        // depends on the AndroidX field name.
        fun observers(data: LiveData<*>) = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(data).let { it.javaClass.getMethod("size").invoke(it) }
        // After two refreshes each LiveData still has exactly one observer; a count of 2 would
        // mean a refresh added a watcher without removing the last one.
        assertEquals(listOf(1, 1), listOf(observers(fragment.profileViewModel.profileEvents), observers(ViewModelProvider(fragment)[PointsViewModel::class.java].eventList)))
    }

    @Suppress("UNCHECKED_CAST")
    private fun followers(handleId: Int, token: String) =
        ((backend.gql("query { userStats(otherHandleId: $handleId) { numFollowersCount } }", token)["userStats"] as Map<String, Any?>)["numFollowersCount"] as Number).toInt()

    @Test
    fun anotherUsersProfileIsFollowedAndUnfollowed() {
        val (ada, _) = account("ada", "Ada Lovelace")
        val (bob, bobId) = account("bob", "Bob Smith")
        loggedInOnDevice(app, "ada")
        // Gives the active network a validated capability, so code that asks ConnectivityManager
        // for one finds it.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        val intent = Intent().also { ViewProfileActivity.putExtras(it, app, "bob", bobId, null) }
        val screen = Robolectric.buildActivity(ViewProfileActivity::class.java, intent).setup().get()
        waitFor { screen.binding.profileUserFullname.text.toString() == "Bob Smith" }
        // Child 0 of the switcher is the follow button and child 1 the unfollow button.
        assertEquals(0, screen.binding.followUnfollowSwitcher.displayedChild)
        screen.binding.viewProfileFollowButton.performClick()
        // Waits on the backend's count, not on the view, so the follow really reached it.
        waitFor { followers(bobId, bob) == 1 }
        assertEquals(1, screen.binding.followUnfollowSwitcher.displayedChild)
        screen.binding.viewProfileUnfollowBtn.performClick()
        waitFor { followers(bobId, bob) == 0 }
        assertEquals(0, screen.binding.followUnfollowSwitcher.displayedChild)
    }

    @Test
    fun theFollowerListShowsNewestFirstAndARowOpensThatProfile() {
        val (ada, adaId) = account("ada", "Ada Lovelace")
        // Bob follows first, then Cy; the 5 ms sleep gives their follows different times, so
        // newest first puts Cy at position 0.
        for (name in listOf("bob", "cy")) {
            val (token, id) = account(name, name.uppercase())
            backend.gql("mutation { followUser(handleId: $id, toFollowHandleId: $adaId, follow: true) }", token)
            Thread.sleep(5)
        }
        loggedInOnDevice(app, "ada")
        // visible() attaches the window, so the list can lay out its rows.
        val list = Robolectric.buildActivity(FollowListActivity::class.java, Intent().putExtra("mode", 1)).setup().visible().get()
        waitFor { list.binding.followerList.adapter?.itemCount == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        val first = list.binding.followerList.findViewHolderForAdapterPosition(0)!!.itemView
        // The full name is the handle uppercased, "cy" to "CY".
        assertEquals("CY", first.findViewById<TextView>(R.id.handle_full_name)!!.text.toString())
        first.performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(ViewProfileActivity::class.java.name, opened.component?.className)
        // The opened profile is named by its handle in the extra.
        assertEquals("cy", opened.getStringExtra("com.muuzzer_wq.android.apps.readers_writers.community.author_name"))
    }

    @Test
    fun theUsersPublishingsAreListed() {
        val (ada, adaId) = account("ada", "Ada Lovelace")
        for (title in listOf("First poem", "Second poem"))
            // Two poems are published in order, so "Second poem" is the newer one.
            backend.gql("mutation { publish(input: {handleId: $adaId, title: \"$title\", mainContent: \"Lines\", contentType: POEM, contentStatus: PUBLISHED, language: \"en\"}) }", ada)
        loggedInOnDevice(app, "ada")
        // As the profile's poem count card opens it (ContentIntentInitializer's extras).
        val intent = Intent().putExtra("com.muuzzer_wq.android.apps.readers_writers.community.handleId", adaId)
            .putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", 78)
        // 78 is the poem content type passed as the profile's count card would.
        val list = Robolectric.buildActivity(UserPublishingsActivity::class.java, intent).setup().visible().get()
        waitFor { list.listController.adapter.itemCount == 2 }
        // Newest first, so the second published poem is at position 0.
        assertEquals(listOf("Second poem", "First poem"), (0..1).map { (list.listController.adapter.getModelAtPosition(it) as PoemItemViewModel).poem.title })
    }

    @Suppress("UNCHECKED_CAST")
    private fun backendProfile(handleId: Int, token: String) = backend.gql(
        "query { getUserProfile(handleId: $handleId) { profilePicUrl userProfile { fullname aboutYou website } } }", token)["getUserProfile"] as Map<String, Any?>

    @Test
    fun theProfileIsEditedWithAPhotoAndSavedThroughTheWorker() {
        withStorageStandIn {
            val (ada, adaId) = account("ada", "Ada Lovelace")
            loggedInOnDevice(app, "ada")
            // Storage and camera are granted up front, so the photo flow needs no permission
            // prompt.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            val screen = Robolectric.buildActivity(EditProfileActivity::class.java).setup().visible().get()
            waitFor { screen.binding.handleEt.text.toString() == "ada" }
            screen.binding.run {
                websiteEt.setText("not a website")
                // An invalid address sets the error as soon as the text changes.
                assertEquals(app.getString(R.string.website_validation_failed), websiteLayout.error)
                websiteEt.setText("https://ada.example.org")
                fullNameEt.setText("Ada King")
                aboutMeEt.setText("Counts engines")
                profilePicEditButton.performClick()
            }
            // The photo source sheet: pick a photo, then the picker (stand-in) hands back the chosen picture.
            shadowOf(Looper.getMainLooper()).idle()
            // The sheet opened by the edit button is the last fragment added.
            val sheet = screen.supportFragmentManager.fragments.last()
            sheet.requireView().findViewById<android.view.View>(R.id.first_btn)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // A 40 × 40 PNG written to the cache directory is the picture handed back.
            val photo = File(app.cacheDir, "photo.png").apply {
                outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
            screen.supportFragmentManager.fragments.filterIsInstance<PhotoPickerFragment>().single().pick(Uri.fromFile(photo))
            // The upload's end saves the whole form through EditProfileWorker.
            waitFor { (backendProfile(adaId, ada)["userProfile"] as Map<*, *>)["fullname"] == "Ada King" }
            val saved = backendProfile(adaId, ada)
            assertEquals(mapOf("fullname" to "Ada King", "aboutYou" to "Counts engines", "website" to "https://ada.example.org"), saved["userProfile"])
            // The upload left the backend a profile picture URL on https.
            assertTrue(saved["profilePicUrl"].toString().startsWith("https://"))
            // The screen finishes once the save is done.
            waitFor { screen.isFinishing }
        }
    }

    @Test
    fun theDrawersLogOutEntryLogsOutAndSplashThenLeadsToTheLoginLanding() {
        val (ada, _) = account("ada", "Ada Lovelace")
        loggedInOnDevice(app, "ada")
        // Set beforehand, so the null checked later shows that logging out cleared it.
        MKotpref.userLastSynTimestamp = "2024-01-01T00:00:00Z"
        val fragment = ownProfile()
        val host = fragment.requireActivity()
        waitFor { fragment.binding.selfProfileUserFullname.text.toString() == "Ada Lovelace" }
        // Opened and closed without animation, so the drawer's state changes at once.
        fragment.binding.selfProfileDrawerLayout.openDrawer(GravityCompat.START, false)
        // Runs the logout item's action as a tap would.
        fragment.binding.selfProfileNavigationDrawer.menu.performIdentifierAction(R.id.profile_drawer_logout, 0)
        fragment.binding.selfProfileDrawerLayout.closeDrawer(GravityCompat.START, false) // the close the entry started, finished
        var confirm: DialogFragment? = null
        // The dialog is looked up in the parent fragment manager; the lambda stores it in confirm
        // for the click below.
        waitFor { confirm = fragment.parentFragmentManager.findFragmentByTag("confirm") as DialogFragment?; confirm != null }
        // Drains pending work so the dialog is shown and its buttons exist.
        shadowOf(Looper.getMainLooper()).idle()
        (confirm!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { session.userToken == null }
        assertEquals(LoginLandingScreen::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertNull(MKotpref.userLastSynTimestamp)
        // The old token no longer gets a profile from the backend, so logging out ended it there
        // too.
        assertNull(backend.gql("query { getSelfUserProfile { handleId } }", ada)["getSelfUserProfile"])
        // The next start, for a user past onboarding, leads to the login landing.
        app.getSharedPreferences("shared_preferences_default", 0).edit().putBoolean("isOnboardingDone", true).commit()
        // With onboarding marked done just before, a fresh Splash must start the login landing.
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        waitFor { shadowOf(splash).nextStartedActivity?.component?.className == LoginLandingScreen::class.java.name }
    }

    @Test
    fun theDrawersBookmarksEntryListsTheUsersBookmarksByType() {
        // The app's database outlives a test: the signed-in user an earlier test stored goes, so the
        // bookmarks screen asks for this user's handle.
        thread { com.lorredex.database.config.MuuzzerDatabase.getInstance(app).draftDao2.run { clearDrafts(); publishDrafts() } }.join()
        // Bob publishes the poem; publish answers its content id.
        val (bob, bobId) = account("bob", "Bob")
        val poem = (backend.gql("mutation { publish(input: {handleId: $bobId, title: \"A poem\", mainContent: \"Lines\", contentType: POEM, contentStatus: PUBLISHED, language: \"en\"}) }", bob)["publish"] as Number).toInt()
        val (ada, adaId) = account("ada", "Ada Lovelace")
        // Ada bookmarks Bob's poem as a POEM bookmark.
        backend.gql("mutation { bookMark(contentType: POEM, contentId: $poem, handleID: $adaId) }", ada)
        loggedInOnDevice(app, "ada")
        // The drawer's Bookmarks item opens the screen.
        val fragment = ownProfile()
        // The drawer's Bookmarks item starts BookMarksActivity, read back from the recorded
        // intents.
        fragment.binding.selfProfileNavigationDrawer.menu.performIdentifierAction(R.id.profile_drawer_bookmarks, 0)
        val opened = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(BookMarksActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(BookMarksActivity::class.java, opened).setup().visible().get()
        // The screen has five tabs, and tab 1 is poems.
        waitFor { screen.binding.tabLayout.tabCount == 5 }
        assertEquals(app.getString(R.string.poems), screen.binding.tabLayout.getTabAt(1)!!.text)
        screen.binding.bookmarksPager.currentItem = 1
        // ViewPager2 tags the page at position 1 "f1".
        val page = { screen.supportFragmentManager.findFragmentByTag("f1") as UserBookmarksFragment? }
        // On timeout the failure message gives the row count and the feed's status, error type and
        // data.
        runCatching { waitFor { page()?.controller?.adapter?.itemCount == 1 } }.onFailure {
            fail("bookmarks page: ${page()?.controller?.adapter?.itemCount} rows, feed ${page()?.viewModel?.feedContentsLiveData?.value?.content?.let { r -> "${r.status} ${r.errorType} ${r.data}" }}")
        }
        // The one bookmarked row is Bob's poem.
        assertEquals("A poem", (page()!!.controller!!.adapter.getModelAtPosition(0) as PoemItemViewModel).poem.title)
    }
}
