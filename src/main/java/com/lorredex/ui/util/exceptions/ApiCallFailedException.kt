/*
 * Exception built from a UseCaseResult, which must be an Error or the cast throws
 * ClassCastException.
 */
package com.lorredex.ui.util.exceptions

import app.data.resource.UseCaseResult

class ApiCallFailedException(result: UseCaseResult<*>) : ExceptionWithErrorCode(
            null, (result as UseCaseResult.Error).status
)
