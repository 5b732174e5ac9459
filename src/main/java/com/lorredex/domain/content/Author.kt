/*
 * Describes a content author by numeric handle id plus nullable name, handle, about text and photo
 * URL, and parcels those five fields for passing between Android components.
 */
package com.lorredex.domain.content

import android.os.Parcel
import android.os.Parcelable

open class Author() :  Parcelable{
    var authorHandleId: Int = 0
    var authorName: String? = null
    var authorHandle: String? = null
    var authorAboutMe: String? = null
    var profilePhotoUrl: String? = null


    /**
     * Reads fields in the exact order writeToParcel writes them; changing one side alone shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this() {
        authorHandleId = parcel.readInt()
        authorName = parcel.readString()
        authorHandle = parcel.readString()
        authorAboutMe = parcel.readString()
        profilePhotoUrl = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(authorHandleId)
        dest.writeString(authorName)
        dest.writeString(authorHandle)
        dest.writeString(authorAboutMe)
        dest.writeString(profilePhotoUrl)
    }

    override fun describeContents(): Int {
    return 0
  }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Author> = object : Parcelable.Creator<Author> {
            override fun createFromParcel(parcel: Parcel): Author {
                return Author(parcel)
            }

            override fun newArray(size: Int): Array<Author?> {
                return arrayOfNulls(size)
            }
        }
    }


}
