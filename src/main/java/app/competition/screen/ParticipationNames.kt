package app.competition.screen

import app.data.mapper.UserViewModel
import app.editor.content2.ContentInput
import app.editor.content2.ContentViewModel

/*
 * The names ParticipateInCompetitionActivity gives the members of its view models, each the view
 * model's own member.
 */

/** The signed-in user. */
fun UserViewModel.currentUser() = liveUser

/** The editor's results, as events. */
val ContentViewModel.events get() = contentResult

/** Saving a draft: [set] hands the input's content to the view model's save trigger. */
class DraftSaveInput(private val viewModel: ContentViewModel) {
    fun set(input: ContentInput) {
        viewModel.draftSaveTrigger.value = ContentViewModel.toDraftWithKeywords(input.content)
    }
}
