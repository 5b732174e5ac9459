/*
 * Records a content appreciation locally and then on the server. It reads the content id,
 * appreciation type, content type and enabled flag from the work input, and loads the stored user
 * handle. After validating them, it updates the content's flags in the local table. It then sends
 * an AppreciateContentMutation through Apollo. The work succeeds only when the response reports
 * appreciate as true; bad input, a failed request or any other answer end in failure rather than
 * retry.
 */
package com.lorredex.apis.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import app.util.CoroutineUtils.data
import app.util.CoroutineUtils.isSuccess
import app.util.CoroutineUtils.toUseCaseResult
import app.graphql.AppreciateContentMutation
import com.lorredex.database.config.MuuzzerDatabase
import app.profile.model.CurrentUserHandle
import app.graphql.model.mapper.ContentTypeMapper
import app.content.dao.ContentDao2
import app.content.model.ContentType2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class AppreciateContentWorker2(val database: MuuzzerDatabase, appContext: Context, params: WorkerParameters, val repository: ApolloClient) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        // The whole body runs on the IO dispatcher because it makes blocking DAO calls, which is
        // why every exit uses return@withContext.
        return withContext(Dispatchers.IO){
            val contentId: Int = inputData.getInt("com.muuzzer_wq.android.apps.readers_writers.community.contentId", -1)
            val appreciationTypeId: Int = inputData.getInt("com.muuzzer_wq.android.apps.readers_writers.community.appreciationTypeId", -1)
            val isEnabled: Boolean = inputData.getBoolean("com.muuzzer_wq.android.apps.readers_writers.community.appreicationEnabled", false)
            val contentTypeId: Int = inputData.getInt("com.muuzzer_wq.android.apps.readers_writers.community.contenttypeId", -1)

            val contentDao: ContentDao2 = database.contentDao2
            val userHandle: CurrentUserHandle? = database.draftDao2.getPreferences()
            Timber.i("[createWork] ==> Starting work with data => %s", inputData)

            // Only contentId must be positive; an appreciation or content type id of 0 passes. For
            // example, contentId 0 fails, as does a missing user handle.
            if(contentId <= 0 || appreciationTypeId <= -1 || contentTypeId <= -1 || userHandle == null){
                Timber.e("[createWork] ==> Received invalid input. Giving up")
                return@withContext Result.failure()
            }

            /*
             * Update the Content Entity before we attempt to update the server.
             */
            contentDao.updateContentFlags(contentId, appreciationTypeId)
            val contentType: ContentType2 = ContentTypeMapper().fromTypeId(contentTypeId)

            val mutation = AppreciateContentMutation(Input.fromNullable(appreciationTypeId), contentId.toString(), userHandle.handleId.toString(), Input.fromNullable(contentType), Input.fromNullable(isEnabled))
            val result = repository.mutate(mutation).await().toUseCaseResult()
            // The local flag update above is not undone on any of the failure paths below.
            return@withContext when(result.isSuccess){
                true -> {
                    // A successful transport is not enough: appreciate must be exactly true, so a
                    // null or false answer also fails.
                    when((result.data as AppreciateContentMutation.AppreciateContentData).appreciate == true){
                        true -> Result.success()
                        else -> Result.failure()
                    }
                }
                // Returning failure rather than retry means WorkManager will not run this work
                // again.
                false -> {
                    Result.failure()
                }
            }
        }
    }
}
