/*
 * Immutable profile statistics: per-kind publish counts, an appreciation summary, comment and
 * follow counts, and a following flag.
 */
package app.profile.model

import com.lorredex.domain.content.AppreciatonSummary

data class UserStats(
    val thoughtsPublished: Int,
    val poemsPublished: Int,
    val nanoTalesPublished: Int,
    val imosPublished: Int,
    val storiesPublished: Int,
    val numAppreciations: AppreciatonSummary,
    val numComments: Int,
    val follower: Int,
    val following: Int,
    val amIFollowing: Boolean
)
