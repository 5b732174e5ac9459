/*
 * Pairs a content id, held as a Long, with an Int keyword id.
 */
package app.content.model2

data class ContentHasKeywordsEntity(
  @JvmField var contentId: Long = 0,
  @JvmField var keywordId: Int = 0
)
