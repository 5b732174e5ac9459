/*
 * Mutable model of one page of a highlight, tied to it through highLightId. Like Highlight,
 * identity is the id alone: equals compares only the string id and hashCode hashes it, so pages
 * with equal ids but different content compare equal. It travels through a Parcel in a fixed
 * order: id, highLightId, langId, mainContent, the two dates, imageBgUrl, lastModified, then the
 * optional call to action. createFromParcel must read in exactly this order, or later fields get
 * misread.
 */
package highlights.domain

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

class HighlightPage(
    @JvmField var id: String,
    @JvmField var highLightId: Int,
    @JvmField var langId: Int,
    @JvmField var mainContent: String?,
    @JvmField var startDate: ZonedDateTime,
    @JvmField var endDate: ZonedDateTime,
    @JvmField var imageBgUrl: String,
    @JvmField var lastModified: ZonedDateTime,
    @JvmField var callToAction: HighlightPageCallToAction?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as HighlightPage
        return id == other.id
    }

    override fun hashCode(): Int {
        // Hashes the same id that equals compares, so the two stay consistent.
        return id.hashCode()
    }

    override fun toString(): String {
        return "HighlightPage(id=$id, highLightId=$highLightId, langId=$langId, " +
            "mainContent=$mainContent, startDate=$startDate, " +
            "endDate=$endDate, imageBgUrl=$imageBgUrl, lastModified=$lastModified, " +
            "callToAction=$callToAction)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(highLightId)
        parcel.writeInt(langId)
        // mainContent may be null; writeString passes null through to readString.
        parcel.writeString(mainContent)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(imageBgUrl)
        parcel.writeSerializable(lastModified)
        // writeValue handles null and falls back to Java serialization for the Serializable
        // call-to-action object.
        parcel.writeValue(callToAction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HighlightPage> {
        override fun createFromParcel(parcel: Parcel): HighlightPage {
            // Reads fields in the order written. The !! on id and imageBgUrl rely on writeToParcel
            // always writing non-null strings for them.
            return HighlightPage(
                id = parcel.readString()!!,
                highLightId = parcel.readInt(),
                langId = parcel.readInt(),
                mainContent = parcel.readString(),
                startDate = parcel.readSerializable() as ZonedDateTime,
                endDate = parcel.readSerializable() as ZonedDateTime,
                imageBgUrl = parcel.readString()!!,
                lastModified = parcel.readSerializable() as ZonedDateTime,
                callToAction = parcel.readValue(HighlightPage::class.java.classLoader) as HighlightPageCallToAction?
            )
        }

        override fun newArray(size: Int): Array<HighlightPage?> {
            return arrayOfNulls(size)
        }
    }
}
