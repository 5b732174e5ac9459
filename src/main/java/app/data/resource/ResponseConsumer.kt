/*
 * Handles each Apollo response for a NetworkBoundResource: data without errors is mapped by the
 * resource, saved when it asks for that, and posted as SUCCESS; anything else is posted as ERROR
 * with the first error's custom attributes.
 */
package app.data.resource

import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

class ResponseConsumer<ApolloDataType, ResultType> (
    private val resource: NetworkBoundResource<ApolloDataType ,ResultType>,
    private val emitter: MutableLiveData<Resource<ResultType>>
) : Consumer<Any> {

    override fun accept(response: Any?) {
        response as Response<ApolloDataType>
        if(!response.hasErrors() && response.data != null) {
            Timber.d("[NetworkBoundResource] ==> [Response Thread] ==> %s", Thread.currentThread())
            val data1 = response.data as com.apollographql.apollo.api.Operation.Data
            val newValue = resource.mapResult(data1)

            // execute returns Unit, so the fallback call runs only when scheduler or executor is
            // null; with an executor the save is queued and the value below may be posted first.
            if (resource.shouldFetch()) {

                // save on the scheduler's executor when there is one, otherwise on the current thread
                resource.scheduler?.executor?.execute {
                    resource.saveCallResult(newValue)
                } ?: resource.saveCallResult(newValue)

            }

            emitter.postValue(Resource(ResourceStatus.SUCCESS, newValue))
        } else {
            // A response holding both data and errors also reaches this branch.
            val errorResult = if(!response.errors.isNullOrEmpty()) {
                val message = response.errors!![0] as Error
                message.customAttributes as Map<String, Any>
            } else
                mapOf<String, Any>("" to "", "" to "")
            emitter.postValue(Resource(ResourceStatus.ERROR, null, "Error in ResultType", errorResult, ResourceStatus.API_SERVER_ERROR))
        }
    }

}
