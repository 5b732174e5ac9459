/*
 * Holds per-type appreciation tallies for a piece of content, lets callers change one tally by
 * type id, and parcels the six tallies so the summary can pass between Android components. The
 * viewer's own myAppreciation sits outside the constructor and is not parceled.
 */
package com.lorredex.domain.content

import android.os.Parcel
import android.os.Parcelable

data class AppreciatonSummary (
    var likes: Int = 0,
    var creativity: Int = 0,
    var idea: Int = 0,
    var agree: Int = 0,
    var inpirations: Int = 0,
    var mesmerzing: Int = 0
) :Parcelable{
    /**
     * Sum of all six tallies, recomputed on every read; for example likes 3 and idea 2 with the
     * rest 0 gives 5.
     */
    val appreciationCount
        get() = likes + creativity + idea + agree + mesmerzing + inpirations

    /**
     * Outside the constructor, so equals, hashCode and copy ignore it, and writeToParcel drops it,
     * leaving 0 after unparceling.
     */
    var myAppreciation: Int = 0

    // appreciationTypeId: 40 idea, 41 creativity, 42 inspirations, 43 agree, 44 mesmerizing, 45 likes
    fun decrementAppreciationCount(appreciationTypeId: Int) {
        // Ids outside 40 to 45 change nothing, and no tally is held at zero, so an extra decrement
        // yields a negative count.
        when (appreciationTypeId) {
            45 -> likes--
            41 -> creativity--
            40 -> idea--
            43 -> agree--
            42 -> inpirations--
            44 -> mesmerzing--
        }
    }

    fun incrementAppreciationCount(appreciationTypeId: Int) {
        when (appreciationTypeId) {
            45 -> likes++
            41 -> creativity++
            40 -> idea++
            43 -> agree++
            42 -> inpirations++
            44 -> mesmerzing++
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    /**
     * Writes the six ints in constructor order; createFromParcel reads them back by position, so
     * both orders must stay aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(likes)
            writeInt(creativity)
            writeInt(idea)
            writeInt(agree)
            writeInt(inpirations)
            writeInt(mesmerzing)
        }
    }

    companion object CREATOR :  Parcelable.Creator<AppreciatonSummary>{
        override fun createFromParcel(parcel: Parcel): AppreciatonSummary {
            return AppreciatonSummary(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppreciatonSummary?> {
            return arrayOfNulls(size)
        }

    }

}
