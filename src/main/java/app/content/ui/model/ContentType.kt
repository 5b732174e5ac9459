package app.content.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The kind of a piece of content as the reading screens know it, by its content type id.
 */
sealed class ContentType(val id: Int) : Parcelable {

    /** A content whose type is not known yet. */
    class Default : ContentType(0) {
        companion object {
            @JvmField
            val CREATOR = creator { Default() }
        }
    }

    /** A nano tale, the shortest form of writing. */
    class NanoTale : ContentType(NANO_TALE_ID) {
        companion object {
            @JvmField
            val CREATOR = creator { NanoTale() }
        }
    }

    /** Any other content type, by its id. */
    class OfId(id: Int) : ContentType(id) {
        companion object {
            @JvmField
            val CREATOR = creator { OfId(it) }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    companion object {
        const val NANO_TALE_ID = 76

        /** The content type stored under [id]; 0 is an unknown type. */
        fun fromCode(id: Int): ContentType = when (id) {
            0 -> Default()
            NANO_TALE_ID -> NanoTale()
            else -> OfId(id)
        }

        private fun <T : ContentType> creator(make: (Int) -> T) = object : Parcelable.Creator<T> {
            override fun createFromParcel(parcel: Parcel): T = make(parcel.readInt())

            @Suppress("UNCHECKED_CAST")
            override fun newArray(size: Int): Array<T?> = arrayOfNulls<ContentType>(size) as Array<T?>
        }
    }
}
