/*
 * Bottom sheet that shows the entries of languages as checkable chips and reports one chosen
 * language through LanguageSelectedListener when the done button is pressed. onCreateView builds
 * the chips and the optional subtitle. Each chip's check change feeds onLanguageChecked, which
 * stores selectedLanguage. The done button wired in onViewCreated reads that field and either
 * delivers it or shakes the sheet when nothing is chosen.
 */
package app.ui.buttondialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.ui.binding.LanguageSelectBinding
import app.editor.content.LanguageChipListener
import com.google.android.material.chip.Chip
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Language

class LanguageChooserSheet2(
        val title: String,
        val subtitle: String? = null,
        private var listener: LanguageSelectedListener,
) : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    private lateinit var binding: LanguageSelectBinding
    private var selectedLanguage: Language? = null
    /**
     * Must be set before onCreateView, because the chips are built only there; a later change
     * shows nothing new.
     */
    var languages: List<Language> = emptyList()
    var dismissOnSelect: Boolean = true

    interface LanguageSelectedListener {
        fun onSelected(language: Language)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LanguageSelectBinding.bind(inflater.inflate(R.layout.competition_language_chooser_popup_bs, container, false))
        binding.titleText.setText(title)
        val chipGroup = binding.selectedLanguages
        // isSelected is ignored and a null language changes nothing. selectedLanguage therefore
        // keeps the last non-null language reported, even when isSelected is false.
        val onLanguageChecked: (Language?, Boolean) -> Unit = {
            language, isSelected ->
            language?.let {
                selectedLanguage = it
            }
        }
        // One checkable chip per language, tagged with its language
        for (language in languages) {
            if (language != null) {
                val chip = View.inflate(chipGroup.context, R.layout.multiple_choice_chip_definition, null) as Chip
                chip.setText(language.name)
                chip.setId(View.generateViewId())
                chip.setCheckable(true)
                chip.setCheckedIconVisible(false)
                chip.setTag(R.id.lang_chip, language)
                chip.setOnCheckedChangeListener(LanguageChipListener(chipGroup, onLanguageChecked))
                chipGroup.addView(chip)
            }
        }
        chipGroup.invalidate()
        // A null or empty subtitle leaves the note text at its layout visibility.
        if(!subtitle.isNullOrEmpty()) {
            binding.noteText.visibility = View.VISIBLE
            binding.noteText.text = subtitle
        }
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val doneButton = binding.doneButton
        doneButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                (doneButton as FloatingActionButton).apply {
                    // dismiss runs before the listener, so the callback sees the sheet already
                    // dismissing. With dismissOnSelect false, the sheet stays open.
                    if(selectedLanguage != null) {
                        if(dismissOnSelect) {
                            dismiss()
                        }
                        listener.onSelected(selectedLanguage!!)
                    } else {
                        // With no language chosen, the whole sheet shakes and stays open.
                        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake_anim)
                        binding.rootView.startAnimation(animation)
                    }
                }
            }
        })
    }
}
