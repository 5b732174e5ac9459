/*
 * Sends an AddCommentMutation built from the comment text and content id in the input. The
 * author's handle text, handle id and profile image URL come from the current user stored in the
 * draft table.
 */
package com.lorredex.apis.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import app.util.CoroutineUtils.isSuccess
import app.util.CoroutineUtils.toUseCaseResult
import app.graphql.AddCommentMutation
import com.lorredex.database.config.MuuzzerDatabase
import app.profile.model.User

class PostCommentWorker(val appContext: Context, params: WorkerParameters, val repository: ApolloClient): CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val commentText = inputData.getString("com.muuzzer_wq.android.apps.readers_writers.community.commentText")
        val contentId = inputData.getInt("com.muuzzer_wq.android.apps.readers_writers.community.contentId", -1)
        // Without a stored user the work fails outright, before any request is made.
        val currentUser: User = MuuzzerDatabase.getInstance(appContext).draftDao2.getCurrentDraft() ?: return Result.failure()
        val mutation = AddCommentMutation(contentId, Input.fromNullable(commentText), Input.fromNullable(currentUser.userHandle.handleText), Input.fromNullable(currentUser.userHandle.handleId), Input.fromNullable(currentUser.userHandle.profileImgUrl))
        // A failed request asks for a retry, unlike the missing-user case, so WorkManager runs the
        // work again with backoff.
        return when(repository.mutate(mutation).await().toUseCaseResult().isSuccess){
            true -> Result.success()
            else -> Result.retry()
        }
    }
}
