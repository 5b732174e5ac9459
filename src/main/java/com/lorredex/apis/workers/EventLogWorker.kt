/*
 * Builds the work's Result from an Rx chain. EventLoadCallable runs with the event id from the
 * input, and EventLogChainMapper, given the log type, maps its output to a Result. Any error in
 * the chain is replaced by NoUserErrorHandler's Result.
 */
package com.lorredex.apis.workers

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.apollographql.apollo.ApolloClient
import app.worker.loader.EventLoadCallable
import app.worker.loader.EventLogChainMapper
import app.worker.loader.NoUserErrorHandler
import io.reactivex.Observable
import io.reactivex.Single

class EventLogWorker(var appContext: Context, params: WorkerParameters, val repository: ApolloClient) : RxWorker(appContext, params) {

    override fun createWork(): Single<Result> {
        // Missing values default to -1 and are passed on without a check.
        val eventId: Int = inputData.getInt("com.muuzzer_wq.android.apps.readers_writers.community.event_id", -1)
        val logType: Int = inputData.getInt("com.muuzzer_wq.android.apps.readers_writers.community.eventType", -1)
        return Single.fromObservable(Observable.fromCallable(EventLoadCallable(this, eventId))
            .flatMap(EventLogChainMapper(logType, this))
            .onErrorReturn(NoUserErrorHandler.INSTANCE))
    }
}
