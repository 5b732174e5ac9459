/*
 * Immutable pairing of a user type with its summed points.
 */
package app.highlights.di

import app.profile.model.ProfileType

data class TotalPointsPerUserType(val totalPoints: Int, val userType: ProfileType)
