/*
 * Pairs a user type with its total points, both defaulting to zero.
 */
package app.points

data class UserTypePoints(var userType: Int = 0, var totalPoints: Int = 0)
