package app.points.stats

import android.content.Intent

/** Puts the writer user type into the intent extras. */
object WriterTypeExtrasSetter : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        // 25 corresponds to ProfileType25, the type shown with the writer label.
        intent.putExtra("com.example.android.apps.readers_writers.community.user_type", 25)
    }
}
