/*
 * Holds one WorkerParameters at a time, and workerParameters() must be called before build().
 * build() freezes the current value into a WorkerInjector. Later calls to workerParameters()
 * replace the stored value but do not change injectors already built. Each WorkerInjector method
 * makes a new factory object on every call, passing it the outer scope's providers.
 */
package app.di.component

import android.content.Context
import androidx.work.WorkerParameters
import app.content.ui.AppExecutors
import app.worker.loader.AppreciateContentWorkerFactory
import app.worker.loader.DbDataPreLoaderWorkerFactory
import app.worker.loader.EventLogWorkerFactory
import app.worker.loader.FollowWorkerFactory
import app.worker.loader.PointsSummaryWorkerFactory
import app.worker.loader.PostCommentWorkerFactory
import app.worker.loader.PushContentWorkerFactory
import com.apollographql.apollo.ApolloClient
import com.lorredex.apis.workers.EditProfileWorker
import com.lorredex.database.config.MuuzzerDatabase
import javax.inject.Provider

/**
 * The workers' part of the app's component: given the WorkerParameters of one piece of work,
 * build() gives the provider of each worker, made by the worker factories from the app's context,
 * database, GraphQL client and executors.
 */
class ComponentScope(
    private val context: Provider<Context>,
    private val database: Provider<MuuzzerDatabase>,
    private val apolloClient: Provider<ApolloClient>,
    private val appExecutors: Provider<AppExecutors>,
) {
    /**
     * Null until workerParameters() runs; build() refuses to proceed while it is null.
     */
    private var parameters: WorkerParameters? = null

    fun workerParameters(parameters: WorkerParameters): ComponentScope {
        this.parameters = parameters
        return this
    }

    fun build(): WorkerInjector {
        // Without parameters, checkNotNull throws IllegalStateException with this message.
        val workerParameters = checkNotNull(parameters) { "WorkerParameters must be set" }
        // The provider returns the value captured here, so one injector always hands every worker
        // the same parameters.
        return WorkerInjector { workerParameters }
    }

    inner class WorkerInjector(private val parameters: Provider<WorkerParameters>) {
        fun pushContentToRemoteWorkerFactory() = PushContentWorkerFactory(context, parameters, apolloClient, appExecutors)
        fun appreciateWorkerFactory() = AppreciateContentWorkerFactory(database, context, parameters, apolloClient)
        fun dbDataPreLoaderWorkerFactory() = DbDataPreLoaderWorkerFactory(context, parameters)
        fun postCommentWorkerFactory() = PostCommentWorkerFactory(context, parameters, apolloClient)
        fun followWorkerFactory() = FollowWorkerFactory(context, parameters, apolloClient)
        fun pointsSummaryWorkerFactory() = PointsSummaryWorkerFactory(context, parameters, apolloClient)
        /**
         * The edit-profile worker is built directly: each get() makes a new EditProfileWorker from
         * the current context and client.
         */
        fun editProfileWorkerFactory() = Provider { EditProfileWorker(context.get(), parameters.get(), apolloClient.get()) }
        fun eventLogWorkerFactory() = EventLogWorkerFactory(context, parameters, apolloClient)
    }
}
