/*
 * Starts an Apollo request as soon as a subclass is constructed and turns its outcome into
 * Resource values on a MediatorLiveData. Responses and errors are handled by ResponseConsumer and
 * ApolloErrorConsumer, which both write to an intermediate MutableLiveData that result observes
 * through SourceObserver.
 */
package app.data.resource

import app.content.ui.AppExecutors
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import io.reactivex.Flowable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.flowable.FlowableObserveOn
import io.reactivex.schedulers.Schedulers

/**
 * Subscribes to the Apollo source and exposes its results as LiveData.
 */
abstract class NetworkBoundResource<ApolloDataType, ResultType> (@JvmField val scheduler: AppExecutors?) {

    /**
     * Callers observe this; it is fed only through the intermediate LiveData registered at the end
     * of init.
     */
    @JvmField val result = MediatorLiveData<Resource<ResultType>>()


    init {


        // createSource runs inside the base initializer, before subclass property initializers
        // have executed.
        val source: Flowable<Response<ApolloDataType>> = createSource()
        val loadingSource = MutableLiveData<Resource<ResultType>>()

        // the call runs and is observed on the same background scheduler, errors are delayed
        val backgroundScheduler = Schedulers.io()
        val subscribed = source.subscribeOn(backgroundScheduler)
        val bufferSize = Flowable.bufferSize()
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // Delaying errors lets responses already queued be delivered before an error reaches the
        // error consumer.
        FlowableObserveOn(subscribed, backgroundScheduler, true, bufferSize)
            .doOnSubscribe(LoadingConsumer(loadingSource))
            .subscribe(
                ResponseConsumer(resource=this@NetworkBoundResource, loadingSource),
                ApolloErrorConsumer(loadingSource, this@NetworkBoundResource),
                Functions.EMPTY_ACTION
            )

        result.addSource(loadingSource, SourceObserver(this@NetworkBoundResource, loadingSource))
    }


    abstract fun mapResult(item: Operation.Data?): ResultType

    abstract fun saveCallResult(item: ResultType)

    abstract fun shouldFetch(): Boolean

    abstract fun createSource(): Flowable<Response<ApolloDataType>>


}
