/*
 * Converts between ISO offset date-time strings and ZonedDateTime, passing null through unchanged
 * in both directions.
 */
package app.converters

import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object DateTimes {
  @JvmField
  val isoFormatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

  @JvmStatic
  fun parseZonedDateTime(value: String?): ZonedDateTime? {
    return value?.let {
      // Parses to OffsetDateTime first, so the result carries a fixed offset, not a region zone. A
      // malformed string throws DateTimeParseException.
      val temporal = isoFormatter.parse(value, OffsetDateTime::from)
      ZonedDateTime.from(temporal)
    }
  }

  @JvmStatic
  fun formatZonedDateTime(time: ZonedDateTime?): String? {
    return time?.toOffsetDateTime()?.format(isoFormatter)
  }
}
