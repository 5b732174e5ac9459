/*
 * Gson model of a user token whose equality and hash cover all four serialized fields.
 */
package app.graphql.model

import com.google.gson.annotations.SerializedName

class UserToken {
    /**
     * Private with no accessor, so active is only visible through equals, hashCode and toString.
     */
    @SerializedName("active")
    private var active: Boolean? = null

    @SerializedName("token")
    var token: String? = null

    @SerializedName("expiresOn")
    var expiresOn: String? = null

    @SerializedName("userId")
    var userId: Int? = null

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is UserToken) return false

        val otherToken: UserToken = obj
        return if (this.active != otherToken.active) false else this.token == otherToken.token && this.expiresOn == otherToken.expiresOn && this.userId == otherToken.userId
    }

    /**
     * Folds the fields with the multiplier 31, counting null as 0; with every field null the
     * result is ((0*31+0)*31+0)*31+0 = 0.
     */
    override fun hashCode(): Int {
        val active = this.active
        val tmp = (active?.hashCode() ?: 0) * 31
        var result = (tmp + (token?.hashCode() ?: 0)) * 31
        val expiresOn = this.expiresOn
        result = (result + (expiresOn?.hashCode() ?: 0)) * 31
        val userId = this.userId
        return result + (userId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "UserToken(active=" + active + ", token=" + token + ", expiresOn=" + expiresOn + ", userId=" + userId + ")"
    }
}
