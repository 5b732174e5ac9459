/*
 * Carries a load status, optional data, and the attribute map from a failed response, from which a
 * display message and a numeric code are read.
 */
package app.data.resource

import java.math.BigDecimal

class Resource<out T>(
    @JvmField val status: ResourceStatus,
    @JvmField val data: T?,
    val message: String? = null,
    val errorCodeResponse: Map<String, Any>? = null,
    var errorType: ResourceStatus? = null
){
    val isSuccess: Boolean
        get() = this.status == ResourceStatus.SUCCESS

    fun getErrorMessage(): String =
        if (errorCodeResponse == null) "generic_failure_msg" else if (errorCodeResponse["extensions"] == null) "Internal Server Errror" else (errorCodeResponse["extensions"] as Map<String,Any>)["errorMessage"].toString()

    /**
     * A null map gives 1; a missing extensions entry or a non-BigDecimal errorCode makes a cast
     * throw, giving -1.
     */
    fun getErrorCode(): Int =
        try {
            if (errorCodeResponse == null) 1 else ((errorCodeResponse["extensions"] as Map<String, Any>)["errorCode"] as BigDecimal).toInt()
        } catch (e: Exception) {
            -1
        }

    override fun toString() = "Resource(status=$status, data=$data, message=$message, errorCodeResponse=$errorCodeResponse)"

}
