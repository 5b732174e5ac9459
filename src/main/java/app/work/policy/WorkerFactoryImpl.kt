/*
 * Creates WorkManager workers through dependency injection. For each request it builds an injector
 * from the shared component, maps worker classes to providers and returns a new worker from the
 * matching provider. If no provider matches, it returns null.
 */
package app.work.policy

import android.content.Context
import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.di.component.ComponentScope
import com.google.common.collect.ImmutableMap
import com.lorredex.apis.workers.AppreciateContentWorker2
import com.lorredex.apis.workers.DbDataPreLoaderWorker
import com.lorredex.apis.workers.EventLogWorker
import com.lorredex.apis.workers.EditProfileWorker
import com.lorredex.apis.workers.FollowWorker
import com.lorredex.apis.workers.PointsSummaryWorker
import com.lorredex.apis.workers.PostCommentWorker
import com.lorredex.apis.workers.PushContentToRemoteWorker
import javax.inject.Provider

class WorkerFactoryImpl internal constructor(private val workerComponent:
ComponentScope) : WorkerFactory() {

   companion object {

     init {
       val constraints = Constraints.Builder()
       constraints.setRequiredNetworkType(NetworkType.CONNECTED)
       constraints.build()
     }
  }

  /**
   * WorkManager calls this method each time it needs a worker. The worker parameters are passed to
   * workerComponent before build(), and the injector is rebuilt on every call.
   */
  override fun createWorker(context: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
    // Inject using the worker provider map
    workerComponent.workerParameters(workerParameters)
    val workerInjector = workerComponent.build()

    val pushContentWorkerFactory = workerInjector.pushContentToRemoteWorkerFactory()

    val appreciateWorkerFactory = workerInjector.appreciateWorkerFactory()

    val dbDataPreLoaderWorkerFactory = workerInjector.dbDataPreLoaderWorkerFactory()

    val postCommentWorkerFactory = workerInjector.postCommentWorkerFactory()

    val followWorkerFactory = workerInjector.followWorkerFactory()

    val pointsSummaryWorkerFactory = workerInjector.pointsSummaryWorkerFactory()
    val eventLogWorkerFactory = workerInjector.eventLogWorkerFactory()
    // The builder's expected size is only a capacity hint. ImmutableMap's build() throws if the
    // same class is put twice.
    val factoryMap = ImmutableMap.builderWithExpectedSize<Class<out ListenableWorker>,
        Provider<out ListenableWorker>>(
        7).apply {
      put(PushContentToRemoteWorker::class.java, pushContentWorkerFactory)
      put(AppreciateContentWorker2::class.java, appreciateWorkerFactory)
      put(DbDataPreLoaderWorker::class.java, dbDataPreLoaderWorkerFactory)
      put(PostCommentWorker::class.java, postCommentWorkerFactory)
      put(FollowWorker::class.java, followWorkerFactory)
      put(PointsSummaryWorker::class.java, pointsSummaryWorkerFactory)
      put(EventLogWorker::class.java, eventLogWorkerFactory)
      put(EditProfileWorker::class.java, workerInjector.editProfileWorkerFactory())

    }.build()

    // An unknown name throws ClassNotFoundException. A class that is not a ListenableWorker throws
    // ClassCastException from asSubclass.
    val workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)

    // provide candidate worker factory for creating worker instance
    var factoryValue = factoryMap[workerClass]
    // If there is no exact key, the loop takes the first key, in insertion order, that is a
    // subclass of the requested class. For example, asking for ListenableWorker itself matches
    // PushContentToRemoteWorker, the first entry.
    if (factoryValue == null) {
      for ((key, value) in factoryMap) {
        if (workerClass.isAssignableFrom(key)) {
          factoryValue = value
          break
        }
      }
    }
    // Provider.get() supplies a fresh worker. A null result lets WorkManager fall back to its
    // default reflective worker creation.
    return factoryValue?.get()
  }

}
