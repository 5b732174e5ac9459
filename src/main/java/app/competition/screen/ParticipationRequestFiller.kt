/*
 * Fills an editor request for a competition entry. The title is set to the activity's language,
 * and the content id is set to the draft id from the editor view model's last save result, or to
 * null if any step in that chain is missing.
 */
package app.competition.screen

import app.editor.listener.EditorConfigBuilder
import app.editor.listener.EditorText
import com.lorredex.ui.competitions.screen.ParticipateInCompetitionActivity

class ParticipationRequestFiller(
    private val activity: ParticipateInCompetitionActivity,
    private val request: EditorConfigBuilder
) : Function1<EditorText, Unit> {
    override fun invoke(editorText: EditorText) {
        editorText.title = activity.language
        request.contentId = activity.editorViewModel.saveResult.value?.content?.data?.draftEntity?.draftId
    }
}
