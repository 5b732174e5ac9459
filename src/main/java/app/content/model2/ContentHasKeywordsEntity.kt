package app.content.model2

/**
 * Links one content to one keyword; both ids default to zero.
 */
data class ContentHasKeywordsEntity(
  var contentId: Long = 0,
  var keywordId: Int = 0
)
