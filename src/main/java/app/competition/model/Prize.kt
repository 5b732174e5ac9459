/*
 * Describes a prize by id, description and an optional link, with value equality over all three.
 */
package app.competition.model

data class Prize(
    val id: Int,
    val description: String,
    val link: String?
)
