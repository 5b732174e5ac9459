/*
 * Holds one points record's ids and values as mutable Int fields, all starting at 0.
 */
package app.content.model2

class StatsSummary {
  @JvmField var eventId = 0
  @JvmField var eventTypeId = 0
  @JvmField var points = 0
  @JvmField var contentId = 0
  @JvmField var userType = 0
}
