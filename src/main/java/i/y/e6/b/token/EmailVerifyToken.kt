/*
 * Gson-mapped data holder whose SerializedName keys match the property names; strings default to
 * null and ids to 0.
 */
package i.y.e6.b.token

import com.google.gson.annotations.SerializedName

data class EmailVerifyToken(
    @SerializedName("otpString")
    var otpString: String? = null,
    @SerializedName("expiresOn")
    var expiresOn: String? = null,
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("handleId")
    var handleId: Int = 0
)
