/*
 * Defines Content, a mutable, Parcelable model of one piece of content with its identifiers, text
 * bodies, image links, author, counters, flags and optional attached objects. Objects are sent
 * through an Android Parcel: writeToParcel writes every field in a fixed order, and the private
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The nullable
 * nested objects carry an int presence flag ahead of their own parcelled fields. Equality and
 * hashing look only at remoteId, so two instances with different text but the same remoteId count
 * as the same item in sets and maps.
 */
package com.lorredex.domain.content

import android.os.Parcel
import android.os.Parcelable
import app.content.model2.ContentHasPropertiesEntity
import app.content.ui.model.ContentType

/**
 * Every property has a default, so Content() builds an empty instance. Because equals and hashCode
 * are overridden in the body, the data class's own versions of them are replaced.
 */
data class Content(

    var contentType: ContentType = ContentType.Default(),
    var remoteId: Int = 0,
    var localId: Int = 0,
    var idempotencyKey: String? = null,
    var lastModified: Long = 0,
    var title: String = "",
    var mainContent: String = "",
    var plainTextContent: String = "",
    var summary: String? = null,
    var coverImageUrl: String? = null,
    var thumbnailImageUrl: String? = null,
    var contentTimeStamp: String? = null,
    var author: Author? = null,
    var contentStats: ContentStats? = null,

    var lang: Language? = null,
    var keywords: ArrayList<Keyword>? = null,

    var font: Int = 0,
    var commentCount: Int = 0,
    var appreciationCount: Int = 0,
    var publishedOn: Long = 0L,

    var appreciatonSummary: AppreciatonSummary? = null,
    var coverPhotoAttribution: UnsplashCoverPhotoAttribution? = null,
    var contentProperties: ContentProperties? = null,

    var isDraft: Boolean = false,
    var haveILiked: Boolean = false,
    var isBookMarked: Boolean = false,
    var publicId: String? = null,
    var isRead: Boolean = false,

    var contentHasProperties: ContentHasPropertiesEntity? = null,

    ) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any change to one method needs
     * the same change in the other, or every later field is read from the wrong position. title,
     * mainContent and plainTextContent are asserted non-null because the writer always writes
     * these non-null properties.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(Content::class.java.classLoader)!!,
        remoteId = parcel.readInt(),
        localId = parcel.readInt(),
        idempotencyKey = parcel.readString(),
        lastModified = parcel.readLong(),
        title = parcel.readString()!!,
        mainContent = parcel.readString()!!,
        plainTextContent = parcel.readString()!!,
        summary = parcel.readString(),
        coverImageUrl = parcel.readString(),
        thumbnailImageUrl = parcel.readString(),
        contentTimeStamp = parcel.readString(),
        author = parcel.readParcelable(Content::class.java.classLoader),

        contentStats = if (parcel.readInt() == 0) null else ContentStats.CREATOR.createFromParcel(
            parcel
        ),

        lang = if (parcel.readInt() == 0) null else Language.CREATOR.createFromParcel(parcel),

        keywords = if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
            ArrayList<Keyword>(count).apply {
                // count comes from the int written after the presence flag, so a written list of 3
                // keywords reads as flag 1, size 3, then three Keyword bodies.
                for (index in 0 until count)
                    add(Keyword.CREATOR.createFromParcel(parcel))
            }
        },

        font = parcel.readInt(),
        commentCount = parcel.readInt(),
        appreciationCount = parcel.readInt(),
        publishedOn = parcel.readLong(),

        appreciatonSummary = if (parcel.readInt() == 0) null else AppreciatonSummary.CREATOR.createFromParcel(
            parcel
        ),

        coverPhotoAttribution = if (parcel.readInt() == 0) null else UnsplashCoverPhotoAttribution.CREATOR.createFromParcel(
            parcel
        ),

        contentProperties = if (parcel.readInt() == 0) null else ContentProperties.CREATOR.createFromParcel(
            parcel
        ),

        isDraft = parcel.readInt() != 0,

        haveILiked = parcel.readInt() != 0,

        isBookMarked = parcel.readInt() != 0,

        publicId = parcel.readString(),

        isRead = parcel.readInt() != 0,

        contentHasProperties = parcel.readValue(Content::class.java.classLoader) as ContentHasPropertiesEntity?
    )

    /**
     * Identity rests on remoteId alone. For example, two instances that both keep the default
     * remoteId of 0 compare equal even when their titles differ.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        // The exact runtime class must match, so null or any other type returns false before the
        // cast below.
        if (javaClass != other?.javaClass) return false

        other as Content
        return this.remoteId == other.remoteId
    }

    /**
     * Returns remoteId directly, which keeps hashCode consistent with equals: equal objects always
     * share the same remoteId and so the same hash.
     */
    override fun hashCode(): Int = remoteId

    /**
     * Builds the same "Name(field=value, ...)" shape a data class would produce, listing every
     * constructor property in declaration order.
     */
    override fun toString(): String {

        return StringBuilder().apply {

            append("Content")
            append("(")

            append("contentType=")
            append(contentType)
            append(", ")
            append("remoteId=")
            append(remoteId)
            append(", ")
            append("localId=")
            append(localId)
            append(", ")
            append("idempotencyKey=")
            append(idempotencyKey)
            append(", ")
            append("lastModified=")
            append(lastModified)
            append(", ")
            append("title=")
            append(title)
            append(", ")
            append("mainContent=")
            append(mainContent)
            append(", ")
            append("plainTextContent=")
            append(plainTextContent)
            append(", ")
            append("summary=")
            append(summary)
            append(", ")
            append("coverImageUrl=")
            append(coverImageUrl)
            append(", ")
            append("thumbnailImageUrl=")
            append(thumbnailImageUrl)
            append(", ")
            append("contentTimeStamp=")
            append(contentTimeStamp)
            append(", ")
            append("author=")
            append(author)
            append(", ")
            append("contentStats=")
            append(contentStats)
            append(", ")
            append("lang=")
            append(lang)
            append(", ")
            append("keywords=")
            append(keywords)
            append(", ")
            append("font=")
            append(font)
            append(", ")
            append("commentCount=")
            append(commentCount)
            append(", ")
            append("appreciationCount=")
            append(appreciationCount)
            append(", ")
            append("publishedOn=")
            append(publishedOn)
            append(", ")
            append("appreciatonSummary=")
            append(appreciatonSummary)
            append(", ")
            append("coverPhotoAttribution=")
            append(coverPhotoAttribution)
            append(", ")
            append("contentProperties=")
            append(contentProperties)
            append(", ")
            append("isDraft=")
            append(isDraft)
            append(", ")
            append("haveILiked=")
            append(haveILiked)
            append(", ")
            append("isBookMarked=")
            append(isBookMarked)
            append(", ")
            append("publicId=")
            append(publicId)
            append(", ")
            append("isRead=")
            append(isRead)
            append(", ")
            append("contentHasProperties=")
            append(contentHasProperties)

            append(")")

        }.toString()
    }

    /**
     * Returns 0 because no field is written as a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes in the order the Parcel constructor reads. contentType and author go through
     * writeParcelable, which records the class along with the object so the reader can rebuild it
     * with the given class loader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeParcelable(contentType, flags)

        dest.writeInt(remoteId)
        dest.writeInt(localId)

        dest.writeString(idempotencyKey)
        dest.writeLong(lastModified)
        dest.writeString(title)
        dest.writeString(mainContent)
        dest.writeString(plainTextContent)
        dest.writeString(summary)
        dest.writeString(coverImageUrl)
        dest.writeString(thumbnailImageUrl)
        dest.writeString(contentTimeStamp)

        dest.writeParcelable(author, flags)

        // Nullable nested objects use a presence flag: 0 means null and nothing follows, while 1
        // is followed by the object's own writeToParcel output. The reader checks for 0 and builds
        // the object through that type's CREATOR.
        if (contentStats == null) dest.writeInt(0) else {
            dest.writeInt(1)
            contentStats?.writeToParcel(dest, flags)
        }

        if (lang == null) dest.writeInt(0) else {
            dest.writeInt(1)
            lang?.writeToParcel(dest, flags)
        }

        if (keywords == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The list size is written before the elements so the reader knows how many Keyword
            // bodies to read.
            dest.writeInt(keywords!!.size)
            // map is used only for its side effect of writing each keyword in list order, and its
            // result is discarded.
            keywords?.map { keyword: Keyword -> keyword.writeToParcel(dest, flags) }
        }

        dest.writeInt(font)
        dest.writeInt(commentCount)
        dest.writeInt(appreciationCount)
        dest.writeLong(publishedOn)

        if (appreciatonSummary == null) dest.writeInt(0) else {
            dest.writeInt(1)
            appreciatonSummary?.writeToParcel(dest, flags)
        }

        if (coverPhotoAttribution == null) dest.writeInt(0) else {
            dest.writeInt(1)
            coverPhotoAttribution?.writeToParcel(dest, flags)
        }

        if (contentProperties == null) dest.writeInt(0) else {
            dest.writeInt(1)
            contentProperties?.writeToParcel(dest, flags)
        }

        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isDraft) 1 else 0)
        dest.writeInt(if (haveILiked) 1 else 0)
        dest.writeInt(if (isBookMarked) 1 else 0)
        dest.writeString(publicId)
        dest.writeInt(if (isRead) 1 else 0)

        // writeValue adds a type tag ahead of the value, which readValue in the constructor uses.
        // It is then cast to ContentHasPropertiesEntity?, so a null written here reads back as
        // null.
        dest.writeValue(contentHasProperties)
    }

    companion object {
        /**
         * CREATOR is found by reflection through the Parcelable mechanism rather than called
         * directly, which is why it is marked unused and exposed as a static field with JvmField.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {

            // Hands the Parcel to the private constructor, which must consume it in the write
            // order.
            override fun createFromParcel(parcel: Parcel): Content = Content(parcel)

            // Returns an array of the requested size in which every slot is null.
            override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
        }
    }
}
