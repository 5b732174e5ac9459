/*
 * Holds six display strings for one attribution entry, compared by value.
 */
package app.about.ui

data class AttributionItem(
  val iconType: String,
  val fullText: String,
  val authorName: String,
  val authorUrl: String,
  val websiteUrl: String,
  val websiteLabel: String
)
