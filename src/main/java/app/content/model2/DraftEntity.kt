/*
 * Holds a content draft's mutable fields, mirroring the content record plus main text and cover
 * image fields. Its identity comes from draftId.
 */
package app.content.model2

class DraftEntity {

  @JvmField var remoteId: Int = 0
  @JvmField var draftId: Int = 0
  @JvmField var title: String? = null
  @JvmField var plainTextContent: String? = null
  @JvmField var thumbnailImgUrl: String? = null
  @JvmField var summary: String? = null
  @JvmField var languageCode: String? = null
  var publicId: String? = null

  @JvmField var contentTypeId: Int = 0
  @JvmField var userHandleId: Int = 0
  @JvmField var lastModified: Long = 0
  @JvmField var publishedOn: Long = 0
  /**
   * New drafts start with isDraft true, the reverse of the content record's default.
   */
  @JvmField var isDraft: Boolean = true
  @JvmField var idempotencyKey: String? = null
  @JvmField var isModerated: Boolean = false
  @JvmField var canCollaborate: Boolean = false

  @JvmField var mainContent: String? = null
  @JvmField var coverImgUrl: String? = null

  // Equality and hash depend on the draft id alone.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // A null other fails this check because other?.javaClass is then null.
    if (other?.javaClass != DraftEntity::class.java) return false

    other as DraftEntity

    if (draftId != other.draftId) return false

    return true
  }

  override fun hashCode(): Int {
    // Returns draftId itself, so two drafts with id 7 both hash to 7, which keeps hashing
    // consistent with equals.
    return draftId
  }
}
