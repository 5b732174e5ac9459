package app.content.model2

/**
 * Links one draft to one keyword; draftId is Long here, unlike DraftEntity's Int.
 */
data class DraftHasKeywordsEntity(
  @JvmField var draftId: Long = 0,
  @JvmField var keywordId: Int = 0
)
