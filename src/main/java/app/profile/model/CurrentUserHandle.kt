/*
 * Mutable data class for the signed-in user's handle. UserMapper fills it from a network profile
 * and picks userType by role.
 */
package app.profile.model

/**
 * instaHandle is never set by UserMapper, so it stays null there.
 */
data class CurrentUserHandle(
    @JvmField var handleId: Int = 0,
    @JvmField var handleText: String = "",
    @JvmField var profileImgUrl: String? = null,
    @JvmField var publicProfileId: String? = null,
    @JvmField var fullName: String? = null,
    @JvmField var userType: ProfileType = ProfileType.ProfileType11(),
    @JvmField var aboutYou: String? = null,
    @JvmField var instaHandle: String? = null,
    @JvmField var website: String? = null
)
