/*
 * Models use-case outcomes as a closed set: success with data, error with an optional throwable,
 * attribute map and status, or loading; toString renders each case for logging.
 */
package app.data.resource

/**
 * Wrapper for data exposed by a [FlowUseCase] or [CoroutineUseCase]
 */
sealed class UseCaseResult<out R> {

    override fun toString(): String = when (this) {
        is Success<*> -> "Success[data=$data]"
        is Error -> "Error[exception=$exception] ==> errorAttributes[$errorAttributes] ==> status[$status]"
        Loading -> "Loading"
    }

    data class Success<out T>(val data: T) : UseCaseResult<T>()

    data class Error(
        val exception: Throwable? = null,
        val errorAttributes: Map<String, Any?>? = null,
        val status: ResourceStatus? = null
    ) : UseCaseResult<Nothing>()

    object Loading : UseCaseResult<Nothing>()
}
