package com.lorredex.database.config

/** Points a user was given, as the database's entity list names it. */
class PointsReceivedEntity

/** A spelling error found in a draft, as the database's entity list names it. */
class SpellingErrorEntity

/** A notification kept on the device, as the database's entity list names it. */
class NotificationEntity
