package com.lorredex.domain.content

import android.os.Parcel
import android.os.Parcelable

/**
 * A language the app supports (a row of supported_languages): its display name and its code.
 */
data class Language(
    var name: String = "",
    var id: String = "",
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Language> = object : Parcelable.Creator<Language> {
            override fun createFromParcel(parcel: Parcel) = Language(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<Language?> = arrayOfNulls(size)
        }
    }
}
