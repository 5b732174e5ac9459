package com.extensions

import app.data.resource.UseCaseResult
import com.apollographql.apollo.api.Response

/**
 * A GraphQL response as a use-case result: Success with its data when it has data and no errors,
 * otherwise an Error carrying the first error's attributes.
 */
fun <T> Response<T>.toUseCaseResult(): UseCaseResult<T> {
    val data = data
    return if (data != null && !hasErrors()) UseCaseResult.Success(data)
    else UseCaseResult.Error(errorAttributes = errors?.firstOrNull()?.customAttributes)
}

val UseCaseResult<*>.isSuccess: Boolean
    get() = this is UseCaseResult.Success

/** The data of a Success; any other result throws. */
fun <T> UseCaseResult<T>.get(): T = (this as UseCaseResult.Success<T>).data
