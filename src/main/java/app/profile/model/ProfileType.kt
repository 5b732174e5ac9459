/*
 * Two fixed profile types, each carrying a numeric id that Gson names typeId.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName

sealed class ProfileType(@SerializedName("typeId") private val typeId: Int) {
    class ProfileType25 : ProfileType(25)
    class ProfileType11 : ProfileType(11)

    fun getTypeId() = typeId
}
