/*
 * Value object for a page's call to action. It is Serializable so HighlightPage can parcel it, and
 * all four fields count toward equality.
 */
package highlights.domain

class HighlightPageCallToAction(
    @JvmField var pageId: String,
    @JvmField var ctaId: Int,
    @JvmField var contentTypeId: Int,
    @JvmField var itemId: Int?,
) : java.io.Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HighlightPageCallToAction) return false

        if (pageId != other.pageId) return false
        if (ctaId != other.ctaId) return false
        if (contentTypeId != other.contentTypeId) return false
        if (itemId != other.itemId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pageId.hashCode()
        result = 31 * result + ctaId
        result = 31 * result + contentTypeId
        // A null itemId hashes like 0, so null and 0 collide in the hash while equals still tells
        // them apart.
        result = 31 * result + (itemId ?: 0)
        return result
    }

    override fun toString(): String {
        return "HighlightPageCallToAction(pageId=$pageId, ctaId=$ctaId, contentTypeId=$contentTypeId, itemId=$itemId)"
    }
}
