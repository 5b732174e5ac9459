/*
 * Parcelable base for button-click callbacks carried in dialog arguments; its writeToParcel writes
 * no fields of its own.
 */
package app.ui.buttondialog

import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable

abstract class DialogListener() : Parcelable {
    abstract fun onButtonClick(dialog: DialogInterface?, which: Int)
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}

}
