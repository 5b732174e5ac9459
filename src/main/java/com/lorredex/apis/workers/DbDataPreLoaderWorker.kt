/*
 * Runs DbDataPreLoaderTask, given this worker, as an Rx callable on subscription and reports the
 * Result it returns as the work's outcome.
 */
package com.lorredex.apis.workers

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.worker.loader.DbDataPreLoaderTask
import io.reactivex.Observable
import io.reactivex.Single

class DbDataPreLoaderWorker(val context: Context, workerParams: WorkerParameters) : RxWorker(context, workerParams){

    override fun createWork(): Single<Result> {
        return Single.fromObservable(Observable.fromCallable(DbDataPreLoaderTask(this)))
    }
}
