/*
 * Declares time-based reads and batch writes for highlights and their pages. Reads are either a
 * Flow of cover highlights or one-shot queries relative to a ZonedDateTime. Inserts return lists
 * of Long.
 */
package app.content.dao

import app.highlights.data.CoverHighlight
import highlights.domain.Highlight
import highlights.domain.HighlightPage
import highlights.domain.HighlightPageCallToAction
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow

interface EventDao {

  fun getEventsFlow(time: ZonedDateTime): Flow<List<CoverHighlight>?>

  fun insertEventSchedules(highlights: List<HighlightPage>): List<Long>

  /**
   * Takes both an event id and a time, so the result depends on the pair; the list and its
   * elements are nullable, so callers filter nulls.
   */
  fun getEventsBefore(eventId: Int, time: ZonedDateTime): List<Highlight?>?

  fun getEventsAfter(eventId: Int, time: ZonedDateTime): List<Highlight?>?

  fun getSchedules(time: ZonedDateTime, eventScheduleId: Int): List<HighlightPage?>?

  fun getUpcomingEvents(time: ZonedDateTime): List<Highlight?>?

  fun insertEvents(highlights: List<Highlight>): List<Long>

  fun insertEventTags(callToActions: List<HighlightPageCallToAction>): List<Long>
}
