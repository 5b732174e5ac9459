/*
 * Holds a subset of CurrentUserHandle's fields, with the same defaults, but has no image URL or
 * public profile id.
 */
package app.profile.model

data class CurrentUserHandlePartial (
    @JvmField var handleId: Int = 0,
    @JvmField var fullName: String? = null,
    @JvmField var aboutYou: String? = null,
    @JvmField var handleText: String = "",
    @JvmField var website: String? = null,
    @JvmField var instaHandle: String? = null,
    @JvmField var userType: ProfileType = ProfileType.ProfileType11()
)
