/*
 * Holds one comment's author handle, photo URL, handle id and text, and parcels those four
 * constructor values.
 */
package com.lorredex.domain.content

import android.os.Parcel
import android.os.Parcelable

data class Comment (
    var handleText: String,
    var profileUrl: String?,
    var handleId: Int,
    var comentText: String
) : Parcelable{
    /**
     * Neither id nor timestamp is parceled, so both come back as 0 after a round trip.
     */
    var commentId: Int = 0
    var postedOn: Long = 0
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(handleText)
        dest.writeString(profileUrl)
        dest.writeInt(handleId)
        dest.writeString(comentText)
    }
    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            // A null string read for handleText or comentText makes !! throw NullPointerException.
            return Comment(parcel.readString()!!, parcel.readString(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
