/*
 * Declares paged reading access as a Flow selected by limit and offset. It also declares batch
 * inserts and a single summary record that is read and written separately.
 */
package app.content.dao

import app.ui.obneto.model.ObneTo
import app.ui.obneto.model.ObneToKey
import kotlinx.coroutines.flow.Flow

interface ReadingDao {

  fun getReadingsFlow(limit: Int, offset: Int): Flow<List<ObneTo?>?>?

  fun insertReadings(readings: List<ObneTo?>?): List<Long?>?

  fun getReadingSummary(): ObneToKey?

  fun insertReadingSummary(summary: ObneToKey?): Long
}
