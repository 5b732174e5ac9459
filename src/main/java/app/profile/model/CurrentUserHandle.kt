package app.profile.model

/**
 * Handle of the signed-in user; by default an empty Reader handle with every optional field null.
 */
data class CurrentUserHandle(
    var handleId: Int = 0,
    var handleText: String = "",
    var profileImgUrl: String? = null,
    var publicProfileId: String? = null,
    var fullName: String? = null,
    var userType: ProfileType = ProfileType.Reader(),
    var aboutYou: String? = null,
    var instaHandle: String? = null,
    var website: String? = null
)
