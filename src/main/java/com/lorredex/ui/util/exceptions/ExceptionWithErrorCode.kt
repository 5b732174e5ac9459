/*
 * Runtime exception holding an integer errorCode, which only the Int constructor sets; otherwise
 * it stays 0.
 */
package com.lorredex.ui.util.exceptions

import app.data.resource.ResourceStatus

open class ExceptionWithErrorCode : RuntimeException {
    var errorCode = 0

    constructor(errorCode: Int) : super("ExceptionWithErrorCode") {
        val defaultStatus = ResourceStatus.API_SERVER_ERROR
        this.errorCode = errorCode
    }

    // Neither the message nor the status is kept.
    constructor(message: String?, errorCode: ResourceStatus?) : super(null as String?)

}
