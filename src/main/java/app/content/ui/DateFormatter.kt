package app.content.ui

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime

/** Dates as the backend sends them, made readable by ZonedDateTime.parse. */
object DateFormatter {

    /** A zoned or offset date-time is kept; a local one ("T" or space between date and time) is taken as UTC. */
    @JvmStatic
    fun format(date: String): String = runCatching { ZonedDateTime.parse(date).toString() }
        .getOrElse { LocalDateTime.parse(date.replace(' ', 'T')).atZone(ZoneOffset.UTC).toString() }

    /** [millis] (UTC) written with [pattern], e.g. "yyyy-MM-dd". */
    @JvmStatic
    fun formatDate(millis: Long, pattern: String): String =
        java.time.format.DateTimeFormatter.ofPattern(pattern).format(java.time.Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC))
}
