/*
 * Walks a reader through author onboarding under Robolectric, from the editor tab's get-started
 * button to the end, against the rig's backend. The setup inserts a user row for the rig's handle
 * before any screen runs. Each onboarding step is a fragment inside the parent's NavHostFragment,
 * and the test waits for each one to have a view before using its binding. The keyword picker's
 * result is handed back by hand. At the end the test checks the parent's currentUser and then the
 * profile that the backend returns for the same handle.
 */
package com.lorredex.ui.editor.author_onboarding

import android.app.Activity
import android.widget.EditText
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.AppHost
import app.content.model.UserRole
import app.draft.publish.EditorRig
import app.graphql.GetUserProfileQuery
import app.profile.model.UserEntity
import com.apollographql.apollo.api.Input
import com.lorredex.ui.keywordsearch.AddKeywordActivity
import com.muuzzer_wq.android.apps.readers_writers.community.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.awaitNotNull
import androidx.appcompat.app.AppCompatActivity
import com.lorredex.ui.editor.contenttypechoose.ChooseContentTypeActivity
import com.lorredex.ui.editor.drafts.DraftsFragment

/** Author onboarding: welcome, about text, favourite keywords, kept in currentUser and saved to the profile. */
@RunWith(RobolectricTestRunner::class)
class AuthorOnboardingTest {
    private lateinit var rig: EditorRig

    @Before
    fun start() {
        AppHost.startProviders()
        rig = EditorRig().apply { startWork() }
        // The user row has its id and handle both set to the rig's handle and is written through
        // insertDraftKeyword before any screen reads it.
        rig.io { rig.db.draftDao2.insertDraftKeyword(UserEntity(userId = rig.handleId, userHandleId = rig.handleId)) }
    }

    @After
    fun stop() = rig.backend.stop()

    @Test
    fun theAboutTextAndFavouriteKeywordsAreKeptInTheUserAndSavedToTheProfileAtTheEnd() {
        // A reader's editor tab, as ParentActivityKt builds it, offers the onboarding.
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Builds the editor tab from editor_nav under the tag bottomNavigation#1; commitNow
        // attaches it at once, so its child fragments can be waited for.
        val tab = NavHostFragment.create(R.xml.editor_nav)
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, "bottomNavigation#1").commitNow()
        val drafts = awaitNotNull { tab.childFragmentManager.fragments.filterIsInstance<DraftsFragment>().firstOrNull() }
        // The get-started view counts only once its root is visible.
        val getStarted = awaitNotNull { drafts.getStartedBinding?.takeIf { it.rootView.visibility == View.VISIBLE } }
        getStarted.getStartedBtn.performClick()
        // The parent activity is built from the intent that the click started on the home
        // activity.
        val parent = Robolectric.buildActivity(AuthorOnBoardParent::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val host = parent.supportFragmentManager.findFragmentById(R.id.authoronboard_fragment_container) as NavHostFragment
        // Returns the step fragment of the given class once it sits in the host and has created
        // its view, so its binding can be used.
        fun <T : Fragment> step(type: Class<T>): T = awaitNotNull { host.childFragmentManager.fragments.filterIsInstance(type).firstOrNull()?.takeIf { it.view != null } }

        // runCatching turns a throw from currentUser into null, so the wait continues until the
        // user can be read.
        awaitNotNull { parent.runCatching { currentUser }.getOrNull() }
        step(AuthorOnBoardAcitivityWelcome::class.java).binding.getStartedBtn.button.performClick()

        val about = step(AuthorOnBoardAcitivityAbout::class.java)
        about.binding.authorOnboardFullnameEt.setText("Ada Lovelace")
        about.binding.profileAboutEt.setText("I write about the first rain.")
        // Next moves on to the keywords step with the name and about text filled in.
        about.binding.authorOnboardNxtBtn.performClick()

        val keywords = step(AuthorOnBoardActivityKeywords::class.java)
        keywords.binding.authorKeywordsSwitcher.addKeywordButton.performClick()
        // The picker is started from the parent activity for a result, so its result is handed
        // back to the parent, and the keywords step's selection is checked afterwards.
        val request = shadowOf(parent).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(AddKeywordActivity::class.java, request.intent).setup().get()
        for (word in listOf("love", "nature")) {
            picker.findViewById<EditText>(R.id.keyword_input)!!.setText(word)
            picker.findViewById<View>(R.id.add_keyword_button)!!.performClick()
        }
        picker.findViewById<View>(R.id.save_keywords_button)!!.performClick()
        // takeIf turns false into null, so the wait lasts until the picker is finishing.
        awaitNotNull { picker.isFinishing.takeIf { it } }
        shadowOf(parent).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals(listOf("love", "nature"), keywords.selectedKeywords.map { it.name }.sorted())
        keywords.binding.authorOnboardDoneBtn.performClick()

        awaitNotNull { parent.isFinishing.takeIf { it } }
        // The end: the writer goes on to choose what to write, and the tab now shows a writer's drafts.
        assertEquals(ChooseContentTypeActivity::class.java.name, shadowOf(parent).nextStartedActivity.component!!.className)
        // The same get-started binding must turn GONE once onboarding is done.
        awaitNotNull { getStarted.rootView.visibility.takeIf { it == View.GONE } }
        val handle = parent.currentUser.userHandle
        assertEquals("I write about the first rain.", handle.aboutYou)
        assertEquals(listOf("love", "nature"), parent.currentUser.keywords.map { it.name!! }.sorted())
        // The profile is read back through the GraphQL client, so these checks see what the
        // backend stored, not only the device's copy.
        val profile = (rig.run(rig.client.query(GetUserProfileQuery(rig.handleId, Input.absent()))) as GetUserProfileQuery.Data).getUserProfile
        val saved = profile.userProfile.fragments.userProfileFrag
        assertEquals("I write about the first rain.", saved.aboutYou)
        assertEquals("Ada Lovelace", saved.fullname)
        // Finishing onboarding also makes the user a writer on the backend.
        assertEquals(UserRole.WRITER, profile.userType)
        assertEquals(listOf("love", "nature"), saved.userKeywords.map { it.fragments.keywordFrag.keywordText }.sorted())
    }
}
