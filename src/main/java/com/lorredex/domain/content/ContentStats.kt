package com.lorredex.domain.content

import android.os.Parcel
import android.os.Parcelable

/**
 * The statistics a piece of content carries along with it; travels inside Content's parcel.
 */
class ContentStats : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentStats> = object : Parcelable.Creator<ContentStats> {
            override fun createFromParcel(parcel: Parcel) = ContentStats()

            override fun newArray(size: Int): Array<ContentStats?> = arrayOfNulls(size)
        }
    }
}
