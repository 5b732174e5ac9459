package app.content.model2

class DraftEntity {

  var draftType: Int = 0
  var draftId: Int = 0
  var title: String? = null
  var plainTextContent: String? = null
  var thumbnailImgUrl: String? = null
  var summary: String? = null
  var languageCode: String? = null
  var publicId: String? = null

  var contentTypeId: Int = 0
  var fontId: Int = 0
  var lastModified: Long = 0
  var publishedOn: Long = 0
  /**
   * New drafts start flagged as drafts, unlike ContentEntity, where isDraft defaults to false.
   */
  var isDraft: Boolean = true
  var idempotencyKey: String? = null
  var isModerated: Boolean = false
  var canCollaborate: Boolean = false

  var contentDetail: String? = null
  var publicDraftId: String? = null

  // Equality and hash depend on the draft id alone.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The class must match exactly, so a subclass instance never equals a DraftEntity.
    if (other?.javaClass != DraftEntity::class.java) return false

    other as DraftEntity

    if (draftId != other.draftId) return false

    return true
  }

  override fun hashCode(): Int {
    // Don't change draftId while the object is in a hash-based collection.
    return draftId
  }
}
