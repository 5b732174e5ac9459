/*
 * Parcelable value of two ints and a nullable string, written and read in a fixed order.
 */
package app.ui.buttondialog

import android.os.Parcel
import android.os.Parcelable

data class BsButton(
        var btnId: Int = 0,
        var btnTxt: Int = 0,
        var btnString: String? = null
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes: int, int, string. Changing one side alone
     * misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(btnId)
        parcel.writeInt(btnTxt)
        parcel.writeString(btnString)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Bsbutton(btnId=$btnId, btnTxt=$btnTxt, btnString=$btnString)"
    }

    /**
     * Android looks up a static field named CREATOR to rebuild the object, so the companion must
     * keep this name.
     */
    companion object CREATOR : Parcelable.Creator<BsButton> {
        override fun createFromParcel(parcel: Parcel): BsButton {
            return BsButton(parcel)
        }

        override fun newArray(size: Int): Array<BsButton?> {
            return arrayOfNulls(size)
        }
    }

}
