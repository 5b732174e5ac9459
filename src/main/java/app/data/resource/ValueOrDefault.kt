package app.data.resource

import app.util.CoroutineUtils

/** The data of a Success, else [default]. */
fun <T> UseCaseResult<T>.valueOrDefault(default: T): T = CoroutineUtils.getOrDefault(this, default)

/** The data of a Success (read only once the result is known to be one). */
fun <T> UseCaseResult<T>.dataOf(): T = CoroutineUtils.dataOrNull(this)!!
