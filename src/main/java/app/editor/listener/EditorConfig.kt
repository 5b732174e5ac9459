/*
 * Carries the editor launch settings across an Intent as a Parcelable. createFromParcel must read
 * the fields in exactly the order writeToParcel writes them, and each nullable Int is preceded by
 * a 0 or 1 marker.
 */
package app.editor.listener

import android.os.Parcel
import android.os.Parcelable
import com.lorredex.domain.content.Language

/** A configuration for the editor that can allow launching any specific type of editor. */
data class EditorConfig(
    val contentType: Int,
    val editMode: Int,
    val language: Language,
    val obneToId: Int?,
    val contentId: Int?,
    val preFilledTitle: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contentType)
        parcel.writeInt(editMode)
        // Language writes its own fields inline, and Language.CREATOR reads them back from the
        // same position.
        language.writeToParcel(parcel, flags)
        // Example: a null obneToId writes just 0, while a obneToId of 7 writes 1 then 7.
        if (obneToId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(obneToId)
        }
        // Uses the same 0 or 1 marker scheme as obneToId.
        if (contentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentId)
        }
        // writeString accepts null, and readString restores it.
        parcel.writeString(preFilledTitle)
    }

    companion object CREATOR : Parcelable.Creator<EditorConfig> {
        /**
         * Named arguments are evaluated in the order written, which matches the write order. Each
         * marker is read first, and only a 1 is followed by a value.
         */
        override fun createFromParcel(parcel: Parcel) = EditorConfig(
            contentType = parcel.readInt(),
            editMode = parcel.readInt(),
            language = Language.CREATOR.createFromParcel(parcel),
            obneToId = if (parcel.readInt() == 0) null else parcel.readInt(),
            contentId = if (parcel.readInt() == 0) null else parcel.readInt(),
            preFilledTitle = parcel.readString()
        )

        override fun newArray(size: Int): Array<EditorConfig?> = arrayOfNulls(size)
    }
}
