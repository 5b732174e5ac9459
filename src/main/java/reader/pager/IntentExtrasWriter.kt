/*
 * Writes the content type id and the content id as Int extras onto an intent handed to it, as an
 * intent-configuring function.
 */
package reader.pager

import android.content.Intent

class IntentExtrasWriter(
    private val contentTypeId: Int,
    private val contentId: Int
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", contentTypeId)
        intent.putExtra("com.muuzzer_wq.android.apps.readers_writers.communitycontent_id", contentId)
    }
}
