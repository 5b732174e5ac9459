/*
 * Credit for a cover photo goes through a Parcel as its id and four nullable strings, in a fixed
 * order.
 */
package com.lorredex.domain.content

import android.os.Parcel
import android.os.Parcelable

/**
 * Credit for a cover photo taken from Unsplash: a row of unsplash_attribution_entity.
 */
data class UnsplashCoverPhotoAttribution(
    var id: Int = 0,
    var userName: String? = null,
    var userUrl: String? = null,
    var websiteName: String? = null,
    var websiteUrl: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads id, user name, user URL, website name and website URL in exactly
        // this order; a null string is written as null and comes back as null, so missing credit
        // fields survive the round trip.
        dest.writeInt(id)
        dest.writeString(userName)
        dest.writeString(userUrl)
        dest.writeString(websiteName)
        dest.writeString(websiteUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnsplashCoverPhotoAttribution> =
            object : Parcelable.Creator<UnsplashCoverPhotoAttribution> {
                override fun createFromParcel(parcel: Parcel) = UnsplashCoverPhotoAttribution(
                    parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
                )

                override fun newArray(size: Int): Array<UnsplashCoverPhotoAttribution?> = arrayOfNulls(size)
            }
    }
}
