package com.lorredex.apis.workers

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.apollographql.apollo.ApolloClient
import com.lorredex.database.config.MuuzzerDatabase
import app.profile.model.User
import com.lorredex.worker.loader.EditProfileMapper
import app.worker.loader.PushContentCallable
import app.worker.loader.PushErrorHandler
import io.reactivex.Observable
import io.reactivex.Single

open class EditProfileWorker(context: Context, params: WorkerParameters, val repository: ApolloClient) : RxWorker(context, params) {

    // Deferred: the profile is read when the work is subscribed to, on the background scheduler
    // (createWork itself is called on the main thread, where the database may not be read).
    override fun createWork(): Single<Result> = Single.defer {
        val database: MuuzzerDatabase = MuuzzerDatabase.getInstance(applicationContext)
        val currentUser: User? = database.draftDao2.getCurrentDraft()
        val profileHandleId: Int = currentUser?.userHandle?.handleId ?: -1
        // This needs a current user with a profile handle. -1 stands for no profile, and in that
        // case the work fails without a network call.
        when(profileHandleId != -1 && currentUser != null){
            // The error handler turns errors from the push into a Result instead of letting them
            // reach RxWorker as an error.
            true -> Single.fromObservable(Observable.fromCallable(PushContentCallable(currentUser, this)).flatMap(EditProfileMapper)).onErrorReturn(PushErrorHandler.INSTANCE)
            else -> Single.just(Result.failure())
        }
    }
}
