/*
 * Mutable highlight model that can be passed through a Parcel. Identity is the id alone: equals
 * and hashCode ignore every other field, so two instances with the same id but different titles
 * are equal and count as one in sets. writeToParcel and createFromParcel must keep the same field
 * order and types. Dates travel as Serializable and the type as its enum name.
 */
package highlights.domain

import android.os.Parcel
import android.os.Parcelable
import app.highlights.progress.ProgressMode
import java.time.ZonedDateTime

class Highlight(
    @JvmField var id: Int = 0,
    @JvmField var coverImageBaseUrl: String = "",
    @JvmField var numPages: Int = 0,
    @JvmField var startDate: ZonedDateTime = ZonedDateTime.now(),
    @JvmField var endDate: ZonedDateTime = ZonedDateTime.now(),
    @JvmField var priority: Int = 0,
    @JvmField var title: String? = "",
    @JvmField var highlightType: ProgressMode = ProgressMode.SIMPLE,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals a Highlight.
        if (javaClass != other?.javaClass) return false
        other as Highlight
        return id == other.id
    }

    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        return "Highlight(id=$id, coverImageBaseUrl=$coverImageBaseUrl, numPages=$numPages, " +
            "startDate=$startDate, endDate=$endDate, priority=$priority, " +
            "title=$title, highlightType=$highlightType)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(coverImageBaseUrl)
        parcel.writeInt(numPages)
        // ZonedDateTime is Serializable, so it is written as a serialized object and cast back on
        // read.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeInt(priority)
        // title may be null; writeString and readString carry null through unchanged.
        parcel.writeString(title)
        // Stored by name, so renaming a ProgressMode constant makes valueOf throw
        // IllegalArgumentException for parcels written before the rename.
        parcel.writeString(highlightType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, the field Android looks up to rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<Highlight> {
        override fun createFromParcel(parcel: Parcel): Highlight {
            return Highlight(
                id = parcel.readInt(),
                coverImageBaseUrl = parcel.readString()!!,
                numPages = parcel.readInt(),
                startDate = parcel.readSerializable() as ZonedDateTime,
                endDate = parcel.readSerializable() as ZonedDateTime,
                priority = parcel.readInt(),
                title = parcel.readString(),
                highlightType = ProgressMode.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Creates an empty array of the requested size; all slots start null.
         */
        override fun newArray(size: Int): Array<Highlight?> {
            return arrayOfNulls(size)
        }
    }
}
