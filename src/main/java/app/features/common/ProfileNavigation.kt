package app.features.common

import android.content.Intent

/** How screens open a user's profile (ViewProfileActivity) from a tap on their handle. */
object ProfileNavigation {
    /** Puts the author's handle and handle id into the intent, under the keys the profile screen reads. */
    class ProfileIntentConfigurer(private val authorName: String, private val handleId: Int) : (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            intent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.author_name", authorName)
            intent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.handleId", handleId)
        }
    }
}
