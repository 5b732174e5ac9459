/*
 * Holds immutable per-content settings, defaulting to priority 2 and not marked for deletion.
 */
package app.content.model2

data class ContentHasPropertiesEntity(
  @JvmField val contentId: Int = 0,
  @JvmField val priority: Int = 2,
  @JvmField val markedForDeletion: Boolean = false,
)
