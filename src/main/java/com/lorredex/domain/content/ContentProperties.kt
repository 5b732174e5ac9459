/*
 * Carries the ids of a writing's content issues across a Parcel, and keeps null apart from an
 * empty list.
 */
package com.lorredex.domain.content

import android.os.Parcel
import android.os.Parcelable

/**
 * What the checks before publishing found in a piece of writing: the ids of its content issues.
 */
class ContentProperties() : Parcelable {
    var contentIssues: List<Int>? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A count of -1 marks null, then the ids follow in order: [3, 7] writes 2, 3, 7; an empty
        // list writes only 0 and reads back as empty, not null.
        dest.writeInt(contentIssues?.size ?: -1)
        contentIssues?.forEach { dest.writeInt(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentProperties> = object : Parcelable.Creator<ContentProperties> {
            override fun createFromParcel(parcel: Parcel) = ContentProperties().apply {
                val count = parcel.readInt()
                contentIssues = if (count < 0) null else List(count) { parcel.readInt() }
            }

            override fun newArray(size: Int): Array<ContentProperties?> = arrayOfNulls(size)
        }
    }
}
