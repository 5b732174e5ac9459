/*
 * Loads word prompts for the screen. Each load sets status to LOADING, collects the prompts flow
 * and, for every emission, either publishes the data or starts a sync. Prompts are published only
 * when the list is non-empty and no refresh is due. Otherwise a sync runs and nothing is
 * published, so new data can only come from a later emission of the same flow. status is a
 * single-shot event stream, while promptsAlias holds the latest list.
 */
package app.obneto.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.resource.ResourceStatus
import app.data.resource.data
import app.data.resource.isSuccess
import app.data.resource.successOr
import app.ui.events.SingleLiveEvent
import app.ui.obneto.model.ObneTo
import app.obneto.usecase.GetWordPromptsUseCase
import app.obneto.usecase.ShouldRefreshUseCase
import app.obneto.usecase.SyncWordPromptsUseCase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class ObneToViewModel(
  private val syncUseCase: SyncWordPromptsUseCase,
  private val shouldRefreshUseCase: ShouldRefreshUseCase,
  private val getPromptsUseCase: GetWordPromptsUseCase
) : ViewModel() {

  private val prompts = MutableLiveData<List<ObneTo>>()
  val promptsAlias: LiveData<@JvmSuppressWildcards List<ObneTo>> = prompts

  private val statusEvent = SingleLiveEvent<ResourceStatus>()
  val status: LiveData<@JvmSuppressWildcards ResourceStatus> = statusEvent

  /** Loads the page of prompts from [offset]. */
  fun paginate(offset: Int) = getWordPrompts(offset)

  /**
   * The argument goes straight to the use case, and paginate passes an offset here, so both feed
   * the same parameter.
   */
  fun getWordPrompts(mode: Int) {
    // Each call launches a new collector, and earlier ones keep collecting until the scope is
    // cleared.
    viewModelScope.launch {
      statusEvent.value = ResourceStatus.LOADING

      getPromptsUseCase(mode)
          .collect {
            if (it.isSuccess) {
              val data = it.data.orEmpty()
              // successOr(true) treats a failed check as refresh-due, so an error in the check
              // also forces a sync.
              if (data.isNotEmpty() && !shouldRefreshUseCase(Unit).successOr(true)) {
                statusEvent.value = ResourceStatus.SUCCESS
                prompts.value = data
              } else {
                // No status is set on this path, so the last one sent stays LOADING.
                syncUseCase(Unit)
              }
            } else {
              statusEvent.value = ResourceStatus.ERROR
            }
          }
    }
  }
}
