package app.content.model2

/**
 * Every property is var with a default, so ContentEntity() is valid. Equality and hashCode cover
 * all fields and change when any field changes.
 */
data class ContentEntity(
  var contentId: Int = 0,
  var title: String? = null,
  var plainTextContent: String? = null,
  var thumbnailImgUrl: String? = null,
  var summary: String? = null,
  var contentTypeId: Int = 0,
  var handleId: Int = 0,
  var lastModified: Long = 0,
  var publishedOn: Long = 0,
  var fontId: Int = 0,
  var isDraft: Boolean = false,
  var idempotencyKey: String? = null,
  var isModerated: Boolean = false,
  var canCollaborate: Boolean = false,
  var contentDetail: KeywordLink? = null,
  var isBookMarked: Boolean = false,
  var isRead: Boolean = false,
  var publicId: String? = null,
  var languageCode: String? = null,
)
