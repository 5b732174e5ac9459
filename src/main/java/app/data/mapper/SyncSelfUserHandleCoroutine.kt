/*
 * Runs the self-handle sync use case, then runs the save use case only when valueOrDefault(true)
 * on its result is true.
 */
package app.data.mapper

import app.data.resource.valueOrDefault

class SyncSelfUserHandleCoroutine(private val viewModel: UserViewModel) {

    suspend operator fun invoke() {
        if (viewModel.syncSelfUserHandleUseCase(Unit).valueOrDefault(true)) {
            viewModel.saveSelfUserHandleUseCase(Unit)
        }
    }
}
