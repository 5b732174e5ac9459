/*
 * Configures the editor for a competition entry. It registers ParticipationRequestFiller on this
 * same builder, then sets edit mode 2 and the activity's content type id.
 */
package app.competition.screen

import app.editor.listener.EditorConfigBuilder
import com.lorredex.ui.competitions.screen.ParticipateInCompetitionActivity

class ParticipationSetup(private val activity: ParticipateInCompetitionActivity) :
    Function1<EditorConfigBuilder, Unit> {
    override fun invoke(config: EditorConfigBuilder) {
        config.apply {
            configure(ParticipationRequestFiller(activity, this))
            editMode = 2

            contentType = activity.contentType.id
        }
    }
}
