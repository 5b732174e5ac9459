package app.points.stats

import android.content.Intent

/** Puts the patron user type into the intent extras. */
object PatronTypeExtrasSetter : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        // 11 is the same value ProfileStatsObserver passes for ProfileType11 levels.
        intent.putExtra("com.example.android.apps.readers_writers.community.user_type", 11)
    }
}
