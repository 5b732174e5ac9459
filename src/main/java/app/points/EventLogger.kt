package app.points

/**
 * The points event logger is PointsDataManager: callers that name EventLogger get its companion's
 * getInstance(context).
 */
typealias EventLogger = PointsDataManager
