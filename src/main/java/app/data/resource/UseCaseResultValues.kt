package app.data.resource

/** True for a Success. */
val UseCaseResult<*>.isSuccess: Boolean
    get() = this is UseCaseResult.Success<*>

/** The data of a Success, else null. */
val <T> UseCaseResult<T>.data: T?
    get() = (this as? UseCaseResult.Success<T>)?.data

/** The data of a Success, else [fallback]. */
fun <T> UseCaseResult<T>.successOr(fallback: T): T = (this as? UseCaseResult.Success<T>)?.data ?: fallback
