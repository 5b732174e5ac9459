/*
 * Marks one content id as read, stamped by default with its creation time in epoch milliseconds.
 */
package app.comment.repository

import java.time.ZonedDateTime

data class ReadContentPartial(
    @JvmField val contentId : Int,
    @JvmField val isRead : Boolean = true,
    @JvmField val lastModified : Long = ZonedDateTime.now().toInstant().toEpochMilli()
)
