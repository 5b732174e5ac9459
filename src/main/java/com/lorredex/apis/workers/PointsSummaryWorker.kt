/*
 * Computes the work's Result by running UserTypeCallable and mapping its output through
 * PointsChainMapper, which receives the profile DAO and this worker.
 */
package com.lorredex.apis.workers

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.apollographql.apollo.ApolloClient
import com.lorredex.database.config.MuuzzerDatabase
import app.content.dao.ProfileDao
import app.content.model.UserRole as UserType
import app.worker.loader.PointsChainMapper
import app.worker.loader.UserTypeCallable
import io.reactivex.Observable
import io.reactivex.Single

class PointsSummaryWorker(var appContext: Context, params: WorkerParameters, val repository: ApolloClient) : RxWorker(appContext, params) {

    override fun createWork(): Single<Result> {
        val profileDao: ProfileDao = MuuzzerDatabase.getInstance(applicationContext).profileDao
        val userType: Int = inputData.getInt("com.muuzzer_wq.android.apps.readers_writers.community.user_type", -1)
        val type: UserType = when(userType){
            11 -> UserType.PATRON
            25 -> UserType.WRITER
            else -> TODO()
        }
        // The chain is lazy: the callable and mapper run only when WorkManager subscribes, and
        // Single.fromObservable errors unless exactly one Result is emitted.
        return Single.fromObservable(Observable.fromCallable(UserTypeCallable.INSTANCE).flatMap(PointsChainMapper(profileDao, this)))
    }
}
