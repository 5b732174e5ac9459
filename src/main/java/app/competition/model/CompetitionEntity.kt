/*
 * Holds one competition's fields, with dates as ZonedDateTime and languages as one comma-separated
 * string. equals and hashCode use only id. So copies that differ in title, dates or the mutable
 * hasParticipated flag still compare equal and hash alike.
 */
package app.competition.model

import java.time.ZonedDateTime

data class CompetitionEntity(
    val id: Int,
    val title: String,
    val description: String,
    val wordLimit: Int,
    val contentTypeId: Int,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val maxEntries: Int,
    val prizeId: Int,
    val bgUrl: String?,
    val coverUrl: String?,
    val lastModified: ZonedDateTime,
    var hasParticipated: Boolean,
    var commaSeparatedLanguages: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as CompetitionEntity

        return id == other.id
    }

    override fun hashCode(): Int {
        return id
    }
}
