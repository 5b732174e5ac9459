package app.core.feature.common

import java.time.OffsetDateTime

/**
 * The backend's ISO-8601 date-time (with offset) as epoch milliseconds; a missing date is 0.
 */
fun String?.mapToEpoch(): Long =
    if (isNullOrBlank()) 0L else OffsetDateTime.parse(this).toInstant().toEpochMilli()
