package app.analytics

import android.Manifest
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import app.AppHost
import app.waitFor
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.lorredex.ui.auth.login.LoginLandingScreen
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/** A screen view and an event, logged through the tracker screens inject, reach Firebase Analytics and Mixpanel. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The events Mixpanel has stored to send, by name, with their properties. */
    private fun mixpanel() = SQLiteDatabase.openDatabase(app.getDatabasePath("mixpanel").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
        db.rawQuery("SELECT data FROM events", null).use { c -> generateSequence { if (c.moveToNext()) JSONObject(c.getString(0)) else null }
            .map { it.getString("event") to it.getJSONObject("properties") }.toList() }
    }

    @Test
    fun aScreenViewAndAnEventReachBothTrackers() {
        // A device grants the manifest's normal permissions at install.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK)
        AppHost.startProviders()
        val firebase = Collections.synchronizedList(mutableListOf<Pair<String, Bundle>>())
        AppMeasurementSdk.getInstance(app).registerOnMeasurementEventListener { _, name, params, _ -> firebase += name to params }
        val screen = Robolectric.buildActivity(LoginLandingScreen::class.java).setup().get()
        screen.screenTracker.logScreenView("LoginLanding", screen)
        screen.screenTracker.logEvent("content_publish", "Publish Story", 3)

        // Firebase: the screen's view (_vs, with its name and class) and the event with its item and value.
        waitFor { synchronized(firebase) { firebase.any { it.first == "_vs" && it.second.getString("_sn") == "LoginLanding" &&
            it.second.getString("_sc") == screen.localClassName } && firebase.any { it.first == "content_publish" &&
            it.second.getString("item_id") == "Publish Story" && it.second.getLong("value") == 3L } } }
        // Mixpanel: both, with the properties the tracker sets.
        waitFor { mixpanel().let { events -> events.any { (name, p) -> name == "screenView" && p.optString("screen") == "LoginLanding" &&
            p.optString("className") == "LoginLandingScreen" } && events.any { (name, p) -> name == "content_publish" &&
            p.optString("type") == "Publish Story" && p.optInt("value") == 3 } } }
    }
}
