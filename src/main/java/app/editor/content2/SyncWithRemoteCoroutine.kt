/*
 * Runs the remote sync use case on a draft with its keywords. Only successful data is published to
 * syncResult; failures leave it unchanged.
 */
package app.editor.content2

import app.data.resource.UseCaseResult
import com.lorredex.database.domain.DraftWithKeywords

private suspend fun ContentViewModel.syncWithRemote(keywords: DraftWithKeywords) {
    val result = syncDraftWithRemoteUseCase(keywords)
    if (result is UseCaseResult.Success) {
        syncResult.setValue(result.data)
    }
}
