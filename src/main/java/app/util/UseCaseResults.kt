package app.util

import app.data.resource.UseCaseResult

/** True for a Success that holds data. */
fun UseCaseResult<*>.isSuccess(): Boolean = CoroutineUtils.isSuccess(this)

/** The data of a Success, cast to what the caller reads it as. */
@Suppress("UNCHECKED_CAST")
fun <T> UseCaseResult<*>.getData(): T = (this as UseCaseResult.Success<*>).data as T

/** The data of a Success, else [default]. */
fun <T> UseCaseResult<T>.orDefault(default: T): T = CoroutineUtils.getOrDefault(this, default)
