/*
 * Robolectric tests that drive the settings, PIN, about and feedback screens against a
 * StubBackend. Before each test, the backend listens on the port of the base_url string, and the
 * account ada is made and logged in on the device. Most screens are reached as a user reaches
 * them, from the drawer of the own profile. Each next screen is then built from the intent the
 * previous one started. Waits go through waitFor, and teardown clears the encrypted session store
 * and stops the backend so the next test starts afresh.
 */
package com.lorredex.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.ListPreference
import androidx.preference.PreferenceGroup
import androidx.recyclerview.widget.RecyclerView
import app.AppHost
import app.account
import app.auth.di.AuthViewModel
import app.data.resource.ResourceStatus
import app.data.session.EncryptedSessionStore
import app.data.session.getDefaultWritingLanguage
import app.loggedInOnDevice
import app.waitFor
import com.lorredex.ui.about.AboutActivity
import com.lorredex.ui.about.AttributionsActivity
import com.lorredex.ui.common.FeedbackActivity
import com.lorredex.ui.common.WonderquilApplication
import com.lorredex.ui.profile.fragments.ProfileFragmentKt
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.ui.LibsActivity
import com.muuzzer_wq.android.apps.readers_writers.community.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.StubBackend

/** The settings, PIN and about jobs through the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * The application Robolectric makes for the test; preferences, assets and strings are all read
     * from it.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: StubBackend
    /**
     * The handle the backend gave ada; the last test expects the sent feedback to carry it.
     */
    private var handleId = 0

    @Before
    fun start() {
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        AppHost.startProviders()
        // account gives three values, and only the third, the handle, is kept.
        val (_, _, handle) = backend.account("ada", "Ada Lovelace")
        handleId = handle
        loggedInOnDevice(app, "ada")
    }

    @After
    fun stop() {
        // Clears every entry of the encrypted session store, so the login made in start does not
        // carry into the next test.
        EncryptedSessionStore.getInstance(app).editEncrytedSharedPref { it.clear() }
        backend.stop()
    }

    /** The intent [from] started for [screen]. */
    private fun started(from: Activity, screen: Class<*>): Intent {
        var found: Intent? = null
        // The sequence takes started intents until none is left, so any intent for another screen
        // is consumed and dropped on the way; the lambda sets found and answers whether it is set,
        // and waitFor repeats it.
        waitFor { found = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }; found != null }
        return found!!
    }

    /** The screen the profile drawer's [item] opens, as a user opens it from the own profile. */
    private fun <T : Activity> fromDrawer(item: Int, screen: Class<T>): T {
        // A bare AppCompatActivity hosts the profile fragment, and its intents are the ones
        // searched afterwards.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so the fragment's views inflate with the
        // app's theme.
        host.setTheme(R.style.AppTheme)
        val profile = ProfileFragmentKt()
        // commitNow adds the fragment at once, so its binding is there for the drawer action that
        // follows.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()
        // Fires the drawer item as a tap would; the intent it starts is then built into the real
        // screen.
        profile.binding.selfProfileNavigationDrawer.menu.performIdentifierAction(item, 0)
        return Robolectric.buildActivity(screen, started(host, screen)).setup().get()
    }

    /**
     * Same as the last step of fromDrawer, but from any activity that started the screen.
     */
    private fun <T : Activity> opened(from: Activity, screen: Class<T>) = Robolectric.buildActivity(screen, started(from, screen)).setup().get()

    /** The URL the browser was asked to open. */
    private fun browsed(from: Activity): String {
        var found: Intent? = null
        // Takes the first ACTION_VIEW intent and drops the other intents it passes; its dataString
        // is the URL.
        waitFor { found = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; found != null }
        return found!!.dataString!!
    }

    /** Picks [index] in [preference]'s dialog, as a tap on the entry does. */
    private fun pick(screen: SettingsActivity, preference: ListPreference, index: Int) {
        // The click shows the list's choice dialog as a DialogFragment of the settings screen; the
        // newest one is the last in the list.
        preference.performClick()
        waitFor { screen.supportFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().last().dialog as AlertDialog
        // A click on the row at index selects that entry, and the wait for the dialog to close
        // lets the choice be applied.
        dialog.listView.performItemClick(null, index, index.toLong())
        waitFor { !dialog.isShowing }
    }

    @Test
    fun theWritingLanguageIsSavedAndShownAsItsSummaryAndThePinEntryOpensThePinScreen() {
        // the languages the app keeps as its database is first made (DbDataPreLoaderTask, a WorkManager job)
        val languages = app.assets.open("languages.json").bufferedReader().use { it.readText() }
        // The languages JSON is stored under this file and key, and the preference's entries are
        // then checked against its length.
        app.getSharedPreferences("langauges_pref", Context.MODE_PRIVATE).edit()
            .putString("supported_languages", languages).commit()
        val screen = fromDrawer(R.id.profile_drawer_settings, SettingsActivity::class.java)
        val settings = screen.supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment
        val language = settings.findPreference<ListPreference>("default_writing_language")!!
        // every language is offered, and None after the last of them
        assertEquals(org.json.JSONArray(languages).length() + 1, language.entries.size)
        // Before any pick, the summary shows the not-set text.
        assertEquals(app.getString(R.string.choose_languages_read_not_set), language.summary)
        // Entry 0 is English, as the wait that follows expects.
        pick(screen, language, 0)
        waitFor { getDefaultWritingLanguage(app)?.name == "English" }
        assertEquals("English", language.summary)
        // The last entry is None: with ten languages there are eleven entries, and index 10 clears
        // the saved language to null.
        pick(screen, language, language.entries.lastIndex) // None
        waitFor { getDefaultWritingLanguage(app) == null }
        assertEquals(app.getString(R.string.none_lbl), language.summary)
        // The second item of the preference screen is a group whose first entry is the PIN entry.
        val security = settings.preferenceScreen.getPreference(1) as PreferenceGroup
        assertEquals(app.getString(R.string.set_a_pin), security.getPreference(0).title)
        security.getPreference(0).performClick()
        // The test passes only once an intent for CreatePinActivity is found.
        started(screen, CreatePinActivity::class.java)
    }

    /**
     * Null while no snackbar text view is in the window.
     */
    private fun snackbar(screen: Activity) =
        screen.window.decorView.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    @Test
    fun aNewPinIsConfirmedSavedAndThenLogsIn() {
        val screen = Robolectric.buildActivity(CreatePinActivity::class.java).setup().get()
        fun enter(pin: String, confirm: String) {
            // Each digit goes into its own field, so a six-digit PIN fills fields 0 to 5.
            pin.forEachIndexed { i, c -> screen.binding.setPin.pinFields[i].setText(c.toString()) }
            confirm.forEachIndexed { i, c -> screen.binding.confirmPin.pinFields[i].setText(c.toString()) }
            screen.binding.submitPinBtn.button.performClick()
        }
        // The two PINs differ in their last two digits, so the mismatch snackbar shows and the
        // screen stays open.
        enter("246810", "246801")
        waitFor { snackbar(screen) == app.getString(R.string.pin_non_match_error) }
        assertTrue(!screen.isFinishing)
        enter("246810", "246810")
        waitFor { screen.isFinishing }
        assertEquals(app.getString(R.string.pin_set_success), ShadowToast.getTextOfLatestToast())
        // the new PIN logs in, as the login screen's PIN login does
        val login = (app as WonderquilApplication).component.viewModelFactory.create(AuthViewModel::class.java).repository.registerAccount("246810", "ada")
        // An observer keeps the LiveData active; a LiveData that computes its value on activation
        // would otherwise never set it.
        login.observeForever { }
        waitFor { login.value?.status == ResourceStatus.SUCCESS }
    }

    @Test
    fun aboutOpensItsLinksShowsTheVersionAndOpensAttributionsAndLicences() {
        val about = fromDrawer(R.id.profile_drawer_about, AboutActivity::class.java)
        assertEquals("1.6.286-e3b03a4", about.findViewById<TextView>(R.id.build_v_tv)!!.text.toString())
        about.findViewById<android.view.View>(R.id.www)!!.performClick()
        assertEquals(app.getString(R.string.muuzzer_website), browsed(about))
        about.findViewById<android.view.View>(R.id.our_story)!!.performClick()
        assertEquals(app.getString(R.string.about_us_url), browsed(about))

        about.findViewById<android.view.View>(R.id.attirbutions_tv)!!.performClick()
        val attributions = opened(about, AttributionsActivity::class.java)
        val list = attributions.findViewById<RecyclerView>(R.id.attribution_rv)!!
        // The list gets no layout pass by itself here, so it is measured and laid out at 1080 by
        // 1920 to create the view holders looked up below.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0) as AttributionsActivity.AttributionViewHolder
        val text = row.binding.attributionTv
        // The spans come back in text order: the first is the icons link and the second the
        // licence link.
        val links = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links[0].onClick(text)
        assertEquals("https://fonts.google.com/icons", browsed(attributions))
        links[1].onClick(text)
        assertEquals("https://www.apache.org/licenses/LICENSE-2.0", browsed(attributions))

        about.findViewById<android.view.View>(R.id.open_sources_liscences)!!.performClick()
        val libraries = started(about, LibsActivity::class.java)
        // the app's string resources hand over the libraries' definitions
        assertEquals(R.string::class.java.fields.map { it.name }.filter { it.startsWith("define_") },
            (libraries.getSerializableExtra("data") as LibsBuilder).fields.toList())
        // Building the libraries screen from the started intent runs its create, start and resume,
        // and the test fails if any of them throws.
        Robolectric.buildActivity(LibsActivity::class.java, libraries).setup()
    }

    @Test
    fun feedbackWithATitleAndTextIsSentThankedAndClosedAndEmptyTextKeepsSendDisabled() {
        val form = fromDrawer(R.id.profile_drawer_feedback, FeedbackActivity::class.java)
        val descriptions = app.resources.getStringArray(R.array.feedback_title_description)
        // At first the description is item 2 of the array, and send is disabled while the text is
        // empty.
        waitFor { form.mBinding.titleDescription.text.toString() == descriptions[2] && !form.mBinding.submitButton.isEnabled }
        form.mBinding.feedbackEt.setText("x")
        assertTrue(form.mBinding.submitButton.isEnabled)
        // A single space disables send again, so text that is only whitespace counts as empty.
        form.mBinding.feedbackEt.setText(" ")
        assertTrue(!form.mBinding.submitButton.isEnabled)
        // Choosing item 0 switches the description to item 0 of the array, which is later expected
        // as the sent title.
        form.mBinding.feedbackItemTitle.setSelection(0)
        waitFor { form.mBinding.titleDescription.text.toString() == descriptions[0] }
        form.mBinding.feedbackEt.setText("The reader loses my place.")
        form.mBinding.submitButton.button.performClick()
        waitFor { form.isFinishing }
        assertEquals(app.getString(R.string.thank_you_feedback), ShadowToast.getTextOfLatestToast())
        // The backend's store and its feedback list are private and read by reflection; single()
        // fails unless exactly one feedback arrived.
        val store = StubBackend::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend)
        val sent = (store.javaClass.getDeclaredField("feedback").apply { isAccessible = true }.get(store) as List<*>).single() as Map<*, *>
        assertEquals(listOf(handleId, descriptions[0], "The reader loses my place."), listOf(sent["handleId"], sent["title"], sent["feedback"]))
    }
}
