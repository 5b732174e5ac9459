/*
 * A keyword's name, id and visibility travel through a Parcel in that fixed order.
 */
package com.lorredex.domain.content

import android.os.Parcel
import android.os.Parcelable

/**
 * A keyword as content and profiles carry it.
 */
data class Keyword(
    var name: String = "",
    var keywordId: Int = 0,
    var isVisible: Boolean = true,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(keywordId)
        // Visibility goes as 1 or 0; the reader takes name, id and flag in this order and counts
        // any non-zero value as visible, so both sides must change together.
        dest.writeInt(if (isVisible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Keyword> = object : Parcelable.Creator<Keyword> {
            override fun createFromParcel(parcel: Parcel) =
                Keyword(parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<Keyword?> = arrayOfNulls(size)
        }
    }
}
