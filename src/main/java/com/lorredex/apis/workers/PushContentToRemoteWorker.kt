/*
 * Uploads a locally stored draft with its keywords and records the id the server assigns. doWork
 * checks the handle id and attempt count, then loads the draft by content id. It turns each
 * keyword into a Keyword2 with its id as a string, builds a PENDING ContentRequest with
 * DraftMapper and sends it as a SaveContentMutation. On success it updates the draft row with the
 * server id, sets progress to 100 and returns the server id as output under the contentId key.
 * Apollo errors ask for a retry; other failures end the work.
 */
package com.lorredex.apis.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import app.util.CoroutineUtils.data
import app.util.CoroutineUtils.isSuccess
import app.util.CoroutineUtils.toUseCaseResult
import app.graphql.SaveContentMutation
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.database.domain.DraftWithKeywords
import app.content.ui.AppExecutors
import app.editor.keyword.KeywordEntity
import app.graphql.model.mapper.DraftMapper
import app.content.dao.DraftDao
import app.content.model2.DraftEntity
import app.content.model.ContentRequest
import app.content.model.ContentStatus
import app.content.model.Keyword2
import timber.log.Timber

class PushContentToRemoteWorker(
        context: Context,
        params: WorkerParameters,
        val repository: ApolloClient,
        profileProvider: AppExecutors)
    : CoroutineWorker(context, params) {

    /**
     * Set during doWork from the loaded draft; it is null until then and is read only after being
     * set.
     */
    var draftEntity: DraftEntity? = null

    override suspend fun doWork(): Result {
        val handleId: Int = inputData.getInt("com.muuzzer_wq.android.apps.readers_writers.community.handleId", -1)
        val contentId: Int = inputData.getInt("com.muuzzer_wq.android.apps.readers_writers.community.contentId", -1)

        // The handle id is only checked here; it is not used anywhere else in the upload.
        return when (handleId) {
            -1 -> {
                Result.failure()
            }
            else -> {
                val retryAttempts = runAttemptCount
                // runAttemptCount starts at 0, so counts 0 through 5 run the upload and the
                // seventh run (count 6) gives up.
                when (retryAttempts > 5) {
                    true -> {
                        // The operation has failed too many times. Give up
                        Timber.w("[%s] of [%s] attempts. Giving up. Reporting failure", retryAttempts, 5)
                        Result.failure()
                    }
                    else -> {

                        val database: MuuzzerDatabase = MuuzzerDatabase.getInstance(applicationContext)
                        val draftDao: DraftDao = database.draftDao
                        val draftWithKeywords: DraftWithKeywords = draftDao.getDraftById(contentId)
                        // This throw happens before the try block, so the ApolloException handler
                        // below does not catch it.
                        draftEntity = draftWithKeywords.draftEntity ?: throw IllegalStateException("draft entity was null")

                        val keywords: List<KeywordEntity> = draftWithKeywords.keywords ?: emptyList()
                        var keywordsForRequest = mutableListOf<Keyword2>()
                        for (i in 0 until keywords.size) {
                            // A keyword with no name is sent with an empty name rather than
                            // skipped.
                            val keywordName = keywords[i].name ?: ""
                            val keywordId = keywords[i].keywordId.toString()
                            val modified = Keyword2(Input.fromNullable(keywordId), keywordName)
                            keywordsForRequest.add(modified)
                        }

                        val draftRequest: ContentRequest = DraftMapper(ContentStatus.PENDING).buildDraft(draftWithKeywords, keywordsForRequest)
                        val mutation = SaveContentMutation(Input.fromNullable(draftRequest))

                        try {
                            /*
                             * Make an API request to the server
                             */
                            val dataResult = repository.mutate(mutation).await().toUseCaseResult()
                            if(dataResult.isSuccess){
                                val result = dataResult.data
                                val dataResult: SaveContentMutation.SaveContentData = result as SaveContentMutation.SaveContentData
                                // A successful response without a pushContent id still fails the
                                // work, and the draft row is left unchanged.
                                val serverId: Int = dataResult.pushContent ?: return Result.failure()
                                /*
                                 * Update the stored draft data that we have on the client.
                                 */
                                draftDao.updateDraft(draftEntity!!.draftId, serverId)
                                val progressData: Data = Data.Builder().putInt("progress", 100).build()
                                // Progress is published before returning, so observers see 100
                                // while the work is still running.
                                setProgress(progressData)
                                val workerOutput: Data = Data.Builder().putInt("com.muuzzer_wq.android.apps.readers_writers.community.contentId", serverId).build()
                                Result.success(workerOutput)
                            } else {
                                Result.failure()
                            }
                        } catch(ex: ApolloException) {
                            Timber.w(ex)
                            // Only ApolloException leads to a retry, and each retry raises
                            // runAttemptCount toward the limit checked above.
                            Result.retry()
                        }
                    }
                }
            }
        }
    }
}
