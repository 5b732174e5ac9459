/*
 * Declares reads and writes for points data: per-user Bounds lists, counts, category listings, a
 * summary fetched by id, and batch inserts for history and event types.
 */
package app.content.dao

import app.content.model2.EventTypeEntity
import app.content.model2.StatsSummary
import app.points.UserTypePoints
import app.profile.model.Bounds

interface ProfileDao {

  fun getPointsHistory(userId: Int): List<Bounds>

  fun getPointsByUser(userId: Int): List<Bounds>

  fun countPoints(): Int

  fun getAllTags(): List<UserTypePoints>

  fun getTagCount(): Int

  fun insertHistory(history: StatsSummary): Long

  fun insertAllHistory(history: List<Bounds>): List<Long>

  fun getAllCategories(): List<UserTypePoints>

  /**
   * Returns a non-null StatsSummary, so a missing id is left to the implementation.
   */
  fun getCategory(id: Int): StatsSummary

  fun insertEventTypes(eventTypes: List<EventTypeEntity>): List<Long>
}
