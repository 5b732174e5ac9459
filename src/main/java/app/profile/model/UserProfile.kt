package app.profile.model

import app.content.model2.UserLevel

/**
 * All fields except userId and bio are nullable. userId starts at 0 and bio starts empty.
 */
class UserProfile {
    var userId = 0
    var bio: String = ""
    var name: String? = null
    var avatarUrl: String? = null
    var type: ProfileType? = null
    var location: String? = null
    var website: String? = null
    var headline: String? = null
    var createdAt: String? = null
    var coverImage: UserLevel? = null
}
