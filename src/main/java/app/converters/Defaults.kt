/*
 * Holds shared default instances. The content default has var fields, so a change to it is seen by
 * every holder.
 */
package app.converters

import app.content.model2.ContentEntity
import app.content.model2.ContentHasPropertiesEntity

object Defaults {
  @JvmField
  val DEFAULT_ACTIVITY_SETTINGS = ContentHasPropertiesEntity()

  @JvmField
  val DEFAULT_CONTENT_SETTINGS = ContentEntity()
}
