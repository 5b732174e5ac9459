/*
 * Mutable profile record; @JvmField fields are plain public fields to Java, while createdAt and
 * coverImage keep accessors.
 */
package app.profile.model

import app.content.model2.UserLevel

class UserProfile {
    @JvmField var userId = 0
    /**
     * Defaults to empty text, not null.
     */
    @JvmField var bio: String = ""
    @JvmField var name: String? = null
    @JvmField var avatarUrl: String? = null
    @JvmField var type: ProfileType? = null
    @JvmField var location: String? = null
    @JvmField var website: String? = null
    @JvmField var headline: String? = null
    var createdAt: String? = null
    var coverImage: UserLevel? = null
}
