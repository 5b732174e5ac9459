package app.data.mapper

import app.profile.model.ProfileType

/**
 * Stats request carrying both handleId and currentHandleId, plus the profile type.
 */
data class StatsInput(
    val handleId: Int,
    val userType: ProfileType,
    val currentHandleId: Int
) {
    /** The own profile's stats: the viewer is the handle itself. */
    constructor(handleId: Int, userType: ProfileType) : this(handleId, userType, handleId)
}
