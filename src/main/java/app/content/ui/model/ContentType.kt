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
            val CREATOR: Parcelable.Creator<Default> = object : Parcelable.Creator<Default> {
                override fun createFromParcel(parcel: Parcel) = Default()

                override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
