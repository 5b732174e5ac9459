/*
 * Links a competition id to a content id with a last-modified time. The handwritten equals and
 * hashCode use all three fields, so two links for the same pair differ when their timestamps
 * differ.
 */
package app.competition.model

import java.time.ZonedDateTime

data class CompetitionContentCrossRef(
    val competitionId: Int,
    val contentId: Int,
    val lastModified: ZonedDateTime,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompetitionContentCrossRef) return false

        if (competitionId != other.competitionId) return false
        if (contentId != other.contentId) return false
        // ZonedDateTime equality also compares the zone, so the same instant in two zones is not
        // equal.
        if (lastModified != other.lastModified) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds with 31: for competitionId 1 and contentId 2, the value is 31*(31*1+2)
        // plus the timestamp's hash.
        var result = competitionId
        result = 31 * result + contentId
        result = 31 * result + lastModified.hashCode()
        return result
    }
}
