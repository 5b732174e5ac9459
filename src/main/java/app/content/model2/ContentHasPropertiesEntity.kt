package app.content.model2

/**
 * Immutable, so changes need copy(). Default priority is 2 and the deletion flag is off.
 */
data class ContentHasPropertiesEntity(
  val contentId: Int = 0,
  val priority: Int = 2,
  val markedForDeletion: Boolean = false,
)
