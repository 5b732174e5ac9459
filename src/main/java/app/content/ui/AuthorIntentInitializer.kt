/*
 * Returns an Intent configurer that stores the given author name and handle id as extras under
 * fixed keys.
 */
package app.content.ui

import android.content.Intent

fun AuthorIntentInitializer(authorName: String, handleId: Int) : (Intent) ->  Unit = {
  it.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.author_name", authorName)
  it.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.handleId", handleId)
}
