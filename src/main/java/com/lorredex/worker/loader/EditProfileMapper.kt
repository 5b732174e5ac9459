package com.lorredex.worker.loader

import androidx.work.ListenableWorker
import app.graphql.SaveUserProfileMutation
import app.worker.loader.EventLogMapper
import com.apollographql.apollo.ApolloCall
import io.reactivex.Observable
import io.reactivex.functions.Function

/** EditProfileWorker's step from the prepared profile call to the work's result (EventLogMapper's). */
object EditProfileMapper : Function<Any, Observable<ListenableWorker.Result>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(call: Any): Observable<ListenableWorker.Result> =
        EventLogMapper.INSTANCE.apply(call as ApolloCall<SaveUserProfileMutation.SaveUserProfileData>)
}
