package app.ui.buttondialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet of choices: the dismiss listeners call its listener with the tapped view, then
 * close it (AvatarPickerSheet is one).
 */
abstract class ActionSheet : BottomSheetDialogFragment() {
    @JvmField
    var listener: ViewClickCallback? = null
}
