package app.data.resource

import i.a.a.a.g_2
import i.a.a.a.n_2
import i.a.a.a.q_2
import l.r.j0
import z.a.a

class ResponseConsumer<ApolloDataType, ResultType> (
    private val resource: NetworkBoundResource<ApolloDataType ,ResultType>,
    private val emitter: j0<Resource<ResultType>>
) : q.c.u.d<Any> {

    override fun a(response: Any?) {
        response as q_2<ApolloDataType>
        // Only when a() is false and b is set is the response mapped and emitted as SUCCESS; every
        // other response becomes an ERROR Resource.
        if(!response.a() && response.b != null) {
            a.d.a("[NetworkBoundResource] ==> [Response Thread] ==> %s", Thread.currentThread())
            val data1 = response.b as n_2.a
            val newValue = resource.mapResult(data1)

            // The value is saved only when shouldFetch() is true, but it is emitted either way.
            if (resource.shouldFetch()) {

                // save on the scheduler's executor when there is one, otherwise on the current thread
                resource.scheduler?.executor?.execute {
                    resource.saveCallResult(newValue)
                } ?: resource.saveCallResult(newValue)

            }

            emitter.j(Resource(ResourceStatus.SUCCESS, newValue))
        } else {
            // Only the first entry of c supplies the error map; any further entries are ignored.
            val errorResult = if(response.c.isNotEmpty()) {
                val message = response.c[0] as g_2
                message.c
            } else
                mapOf("" to "", "" to "")
            // The error type is always API_SERVER_ERROR on this path.
            emitter.j(Resource(ResourceStatus.ERROR, null, "Error in ResultType", errorResult, ResourceStatus.API_SERVER_ERROR))
        }
    }

}
