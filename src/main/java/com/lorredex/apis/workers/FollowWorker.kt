/*
 * Hands the current and other handle ids and the should_follow flag from the input to
 * FollowCallable. Its output is mapped through EventLogChainMapper2, and the single Result that
 * chain emits is returned.
 */
package com.lorredex.apis.workers

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.apollographql.apollo.ApolloClient
import app.worker.loader.FollowCallable
import app.worker.loader.EventLogChainMapper2
import io.reactivex.Observable
import io.reactivex.Single

class FollowWorker(context: Context, params: WorkerParameters, val repository: ApolloClient): RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        val currentHandleId: Int = inputData.getInt("com.muuzzer_wq.android.apps.readers_writers.community.handleId", -1)
        val otherHandleId: Int = inputData.getInt("com.muuzzer_wq.android.apps.readers_writers.community.handleId_other", -1)
        val shouldFollow: Boolean = inputData.getBoolean("com.muuzzer_wq.android.apps.readers_writers.community.should_follow", false)
        // Both ids must be positive; a missing id defaults to -1, and an id of 0 also falls
        // through to the failure at the end.
        when(currentHandleId > 0 && otherHandleId > 0){
            true -> {
                val nonNullFollowId = shouldFollow
                return Single.fromObservable(Observable.fromCallable(FollowCallable(currentHandleId, otherHandleId, nonNullFollowId, this)).flatMap(
                    EventLogChainMapper2.INSTANCE
                ))
            }
            else -> {
            }
        }
        return Single.just(Result.failure())
    }
}
