package app.main.ui.competitions.viewmodel

import androidx.lifecycle.liveData
import app.data.resource.ResourceStatus
import app.competitions.viewmodel.CompetitionsViewModel
import app.util.CoroutineUtils.data
import app.util.CoroutineUtils.isSuccess

/**
 * Loads rules for a category and reports the progress through [CompetitionsViewModel.loadState]
 *
 * @param categoryId id of the category
 * @return [androidx.lifecycle.LiveData] holding the rules
 */
internal fun CompetitionsViewModel.loadRules(categoryId: Int) = liveData {
    // The state switches to LOADING before the use case is called, so observers see loading even
    // if the call fails at once.
    loadState.value = ResourceStatus.LOADING

    val rulesResult = joinCompetitionUseCase(categoryId)
    // On failure nothing is emitted; only loadState reports the error.
    if (!rulesResult.isSuccess) {
        loadState.value = ResourceStatus.ERROR
        return@liveData
    }

    val rules = rulesResult.data
    emit(rules)

    // SUCCESS is set only after the rules have been emitted.
    loadState.value = ResourceStatus.SUCCESS
}
