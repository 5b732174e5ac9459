package app.competition.screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.data.mapper.UserViewModel
import app.util.CoroutineUtils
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

/** Each draft saved through [DraftSaveInput], pushed to the backend: its id there, or -1 where the push failed. */
val ContentViewModel.pushResult: LiveData<Int>
    get() = saveResult.switchMap { event ->
        liveData { emit(event.content?.data?.let { CoroutineUtils.getOrDefault(syncDraftWithRemoteUseCase(it), -1) } ?: -1) }
    }

/** Saving a draft: [set] hands the input's content to the view model's save trigger. */
class DraftSaveInput(private val viewModel: ContentViewModel) {
    fun set(input: ContentInput) {
        viewModel.draftSaveTrigger.value = ContentViewModel.toDraftWithKeywords(input.content)
    }
}
