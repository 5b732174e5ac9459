// Stand-in for the Unsplash photo picker's photo (com.unsplash.pickerandroid, not served): a chosen
// photo with its sizes and its author, handed back by the picker.
package com.unsplash.pickerandroid.photopicker.data

import android.os.Parcel
import android.os.Parcelable

data class UnsplashPhoto(
    val id: String,
    val created_at: String?,
    val width: Int,
    val height: Int,
    val color: String?,
    val likes: Int,
    val description: String?,
    val urls: UnsplashUrls,
    val links: String?,
    val user: UnsplashUser
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id); dest.writeString(created_at); dest.writeInt(width); dest.writeInt(height)
        dest.writeString(color); dest.writeInt(likes); dest.writeString(description)
        // links is one string in this stub, while the picker library's photo carries an object of
        // links, such as its download address.
        dest.writeString(urls.small); dest.writeString(urls.large); dest.writeString(urls.full); dest.writeString(links)
        dest.writeString(user.username); dest.writeString(user.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnsplashPhoto> {
            override fun createFromParcel(p: Parcel) = UnsplashPhoto(p.readString()!!, p.readString(), p.readInt(), p.readInt(),
                p.readString(), p.readInt(), p.readString(), UnsplashUrls(p.readString(), p.readString(), p.readString()),
                p.readString(), UnsplashUser(p.readString()!!, p.readString()))

            override fun newArray(size: Int) = arrayOfNulls<UnsplashPhoto>(size)
        }
    }
}

data class UnsplashUrls(val small: String?, val large: String?, val full: String?)

data class UnsplashUser(val username: String, val name: String?)
