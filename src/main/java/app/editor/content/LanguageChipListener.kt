/*
 * Restyles chips in a chip group as they are checked or unchecked and reports the choice: a
 * checked chip turns black with white text and passes its tagged Language to the callback, while
 * an unchecked one reverts its colors and passes null.
 */
package app.editor.content

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Language

class LanguageChipListener(
    private val chipGroup: ChipGroup,
    private val languageCallback: (language: Language?, isChecked: Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            view.isChecked = true
            // The view must be a Chip whose R.id.lang_chip tag holds a Language, or the casts
            // throw.
            val chip = view as Chip
            chip.chipBackgroundColor =
                chipGroup.context.getColorStateList(R.color.black)
            view.setTextColor(chipGroup.context.getColor(R.color.white))
            val language = view.getTag(R.id.lang_chip) as Language

            languageCallback(language, true)
        } else {
            view.isChecked = false
            val chip = view as Chip
            chip.chipBackgroundColor =
                chipGroup.context.getColorStateList(R.color.white)
            view.setTextColor(chipGroup.context.getColor(R.color.black))
            languageCallback(null, false)
        }
    }
}
