/*
 * Holds one content item's mutable fields: text, image links, ids, timestamps, flags and an
 * optional keyword link. Every field has a default, so the item can be built with no arguments.
 */
package app.content.model2

data class ContentEntity(
  @JvmField var contentId: Int = 0,
  @JvmField var title: String? = null,
  @JvmField var plainTextContent: String? = null,
  @JvmField var thumbnailImgUrl: String? = null,
  @JvmField var summary: String? = null,
  @JvmField var contentTypeId: Int = 0,
  @JvmField var handleId: Int = 0,
  @JvmField var lastModified: Long = 0,
  @JvmField var publishedOn: Long = 0,
  var fontId: Int = 0,
  @JvmField var isDraft: Boolean = false,
  @JvmField var idempotencyKey: String? = null,
  @JvmField var isModerated: Boolean = false,
  @JvmField var canCollaborate: Boolean = false,
  @JvmField var contentDetail: KeywordLink? = null,
  @JvmField var isBookMarked: Boolean = false,
  @JvmField var isRead: Boolean = false,
  @JvmField var publicId: String? = null,
  @JvmField var languageCode: String? = null,
)
