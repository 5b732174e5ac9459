/*
 * Holds the display data for one content type and makes it Parcelable. The fields are title,
 * subtitle, icon, layout direction, character limit, numeric type and language. Equality and
 * hashing use all seven fields. writeToParcel and CREATOR.createFromParcel walk the fields in the
 * same order, and the language goes after a presence flag so that a null language comes back as
 * null.
 */
package i.y.e6.e.contenttype

import android.os.Parcel
import android.os.Parcelable
import com.lorredex.domain.content.Language

class ContentType2(
    // info header
    @Transient @JvmField var title: String? = null,
    @Transient @JvmField var subTitle: String? = null,
    @Transient var thumbNail: Int = 0x0,  // icon or image

    @Transient var layoutDirection: Int = 0x0,
    @JvmField var charLimit: String? = null,

    // type in integer
    @Transient var type: Int = 0x0,
    @Transient var langId: Language? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every field one by one and returns false at the first difference; the identity
     * check returns early when an instance is compared with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentType2) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (thumbNail != other.thumbNail) return false
        if (layoutDirection != other.layoutDirection) return false
        if (charLimit != other.charLimit) return false
        if (type != other.type) return false
        if (langId != other.langId) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, using the usual 31 multiplier; null strings
     * and a null language count as 0, so an instance with all defaults hashes to 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + thumbNail
        result = 31 * result + layoutDirection
        result = 31 * result + (charLimit?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + (langId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContentTypeVM(" +
                "title=" + title + ", " +
                "subTitle=" + subTitle + ", " +
                "thumbNail=" + thumbNail + ", " +
                "layoutDirection=" + layoutDirection + ", " +
                "charLimit=" + charLimit + ", " +
                "type=" + type + ", " +
                "langId=" + langId + ")"
    }

    /**
     * Writes the fields in exactly the order createFromParcel reads them; reordering either side
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(thumbNail)
        parcel.writeInt(layoutDirection)
        parcel.writeString(charLimit)
        parcel.writeInt(type)
        // presence flag followed by the language itself
        val language = langId
        // A flag of 0 means no language follows; 1 means the language's own parcel data comes
        // next.
        if (language == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            language.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentType2> {
            override fun createFromParcel(parcel: Parcel): ContentType2 {
                // Kotlin evaluates named arguments in the order they are written, so this listing
                // is the read order and must match writeToParcel.
                return ContentType2(
                    title = parcel.readString(),
                    subTitle = parcel.readString(),
                    thumbNail = parcel.readInt(),
                    layoutDirection = parcel.readInt(),
                    charLimit = parcel.readString(),
                    type = parcel.readInt(),
                    langId = (if (parcel.readInt() == 0) null else Language.CREATOR.createFromParcel(
                        parcel
                    ))
                )
            }

            override fun newArray(size: Int): Array<ContentType2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
