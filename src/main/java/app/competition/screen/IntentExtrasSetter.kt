/*
 * Acts as an intent-configuring function. Each extra goes under a fixed key string, and whatever
 * reads the intent must use the same keys.
 */
package app.competition.screen

import android.content.Intent
import app.competition.model.Competition
import com.lorredex.domain.content.Language
import app.util.CoroutineUtils

/** Puts the competition, its content type and the chosen language into the intent. */
internal class IntentExtrasSetter(
  private val competition: Competition,
  private val language: Language
) :
  Function1<Intent, Unit> {
  override fun invoke(intent: Intent) {
    intent.putExtra(
      "com.muuzzer_wq.android.apps.readers_writers.community.competitionId",
      competition.competitionEntity.id
    )
    // The content type is stored as converted by CoroutineUtils.toContentType, not as the raw type
    // id.
    intent.putExtra(
      "com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId",
      CoroutineUtils.toContentType(competition.contentType.typeId)
    )
    // Only the language id is stored, not the Language object.
    intent.putExtra("com.muuzzer_wq.android.apps.readers_writers.community.langauage", language.id)
  }
}
