/*
 * Fills an Intent with two integer extras, the handle id and the content type id given at
 * construction, so it can be passed wherever an Intent initializer is expected.
 */
package app.profile.handlers

import android.content.Intent

class ContentIntentInitializer constructor(
    private val handleId: Int,
    private val contentTypeId: Int
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.handleId", handleId)
        intent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", contentTypeId)
    }

}
