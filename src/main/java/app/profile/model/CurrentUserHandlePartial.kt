package app.profile.model

/**
 * Same handle fields, without the profile image URL and the public profile id.
 */
data class CurrentUserHandlePartial (
    var handleId: Int = 0,
    var fullName: String? = null,
    var aboutYou: String? = null,
    var handleText: String = "",
    var website: String? = null,
    var instaHandle: String? = null,
    var userType: ProfileType = ProfileType.Reader()
)
