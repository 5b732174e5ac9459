/*
 * Maps one PointSummaryQuery points summary item to a Bounds, copying its event type, total points
 * and user type.
 */
package app.worker.loader

import app.graphql.PointSummaryQuery
import app.profile.model.Bounds

object PointsItemMapper : (Any?) -> Bounds {
    override operator fun invoke(it: Any?): Bounds {
        val item = it as PointSummaryQuery.PointsSummary
        return Bounds().apply {
            eventType = item.eventTypeId
            totalPoints = item.totalPoints
            userType = item.userType
        }
    }
}
