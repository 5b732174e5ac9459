/*
 * Fills a bottom sheet with checkable chips for every language that GlobalObjectsManager returns,
 * with Indian languages in one chip group and the rest in another. It records the chosen one in
 * selectedLanguage. onCreateView binds the layout. onViewCreated then builds the chips and
 * attaches listeners, each given this sheet, to the done button, the more-languages selector and
 * the set-as-default switch. Each chip callback also unchecks, through uncheckChip, whatever chip
 * is checked in the other group.
 */
package app.ui.buttondialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.content.ui.GlobalObjectsManager
import app.content.ui.isIndian
import app.editor.content.LanguageChipListener
import app.ui.binding.LanguagesBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Language

/**
 * Bottom sheet that lets the user pick a language from chips of Indian and other languages.
 */
class LanguageChooserSheet(listener:LanguageChooserSheet2.LanguageSelectedListener?=null) :
    BottomSheetDialogFragment() {
    /**
     * Written by the chip callbacks each time a chip reports itself selected; stays null until
     * then.
     */
    @JvmField var selectedLanguage: Language? = null
    @JvmField var hasSelection = true
    @JvmField var checkedOnly = false
    @JvmField var listener = listener
    lateinit var binding: LanguagesBinding
    /**
     * When false, onViewCreated hides the setAsDefault control, so it must be set before the view
     * is created to take effect.
     */
    var showIndianSection:Boolean = true
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.language_chooser_popup_bs, container, false)
        // binding is lateinit and set only here, so onViewCreated and the chip callbacks rely on
        // onCreateView having run.
        binding = LanguagesBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if(!showIndianSection) binding.setAsDefault.visibility = View.GONE
        binding.languageDone.button.setOnClickListener( SubmitClickListener(this))
        val languageList: List<Language?> =
            GlobalObjectsManager.getLanguages(requireContext()).values.toList()
        val indianCategoryLanguages: MutableList<Language?> = ArrayList()
        val allOtherLanguages: MutableList<Language?> = ArrayList()
        //split into indian and other languages
        for (language in languageList) {
            // The `!!` makes a null entry throw here, so the later null checks never see one.
            if (language!!.isIndian) indianCategoryLanguages.add(language) else allOtherLanguages.add(
                language
            )
        }
        //add local languages
        val langIndianChipGroup = binding.indianLanguages
        // LanguageChipListener calls this with the chip's language and checked state. A selected
        // language becomes selectedLanguage, and on every call the checked chip in the global
        // group, if any, is unchecked.
        val indianChipListener: (Language?, Boolean) -> Unit = { language, selected ->
            if (selected) selectedLanguage = language
            uncheckChip(this,binding.globalLanguages,)
        }
        for (language in indianCategoryLanguages) {
            if (language != null) {
                (View.inflate(
                    langIndianChipGroup.context,
                    R.layout.multiple_choice_chip_definition,
                    null
                )
                    .apply {
                        (this as Chip).apply {
                            text = language.name
                            // A freshly generated id per chip lets the group report it through
                            // checkedChipId and lets uncheckChip find it with findViewById.
                            id = View.generateViewId()
                            isCheckable = true
                            isCheckedIconVisible = false
                            // The Language travels on the chip under the lang_chip tag key.
                            setTag(R.id.lang_chip, language)
                            setOnCheckedChangeListener(
                                LanguageChipListener(
                                    langIndianChipGroup,
                                    indianChipListener
                                )
                            )
                        }
                        langIndianChipGroup.addView(this)
                    })
            }
        }
        langIndianChipGroup.invalidate()
        //add global languages
        val langGlobalChipGroup = binding.globalLanguages
        // Mirror of indianChipListener: it records a selected language and unchecks whatever chip
        // is checked in the Indian group.
        val globalChipListener: (Language?, Boolean) -> Unit = { language, selected ->
            if (selected) selectedLanguage = language
            uncheckChip(this,binding.indianLanguages)
        }

        for (language in allOtherLanguages) {
            if (language != null) {
                (View.inflate(
                    langGlobalChipGroup.context,
                    R.layout.multiple_choice_chip_definition,
                    null
                )
                    .apply {
                        (this as Chip).apply {
                            text = language.name
                            id = View.generateViewId()
                            isCheckable = true
                            isCheckedIconVisible = false
                            setTag(R.id.lang_chip, language)
                            setOnCheckedChangeListener(
                                LanguageChipListener(
                                    langGlobalChipGroup,
                                    globalChipListener
                                )
                            )
                        }
                        langGlobalChipGroup.addView(this)
                    })
            }
        }
        langGlobalChipGroup.invalidate()
        binding.moreLanguagesSelector.setOnClickListener( ShowProgressClickListener(this))
        binding.setAsDefault.setOnCheckedChangeListener(
            CheckedChangeListener(this))
    }

    companion object{
        val NONE: LanguageChooserSheet? = null
        val TAG = LanguageChooserSheet::class.java.simpleName

        /**
         * Does nothing when the group reports View.NO_ID or the id matches no chip; otherwise it
         * unchecks that chip.
         */
        fun uncheckChip(selector: LanguageChooserSheet, chipGroup: ChipGroup){
            val checkedId = chipGroup.checkedChipId
            if(checkedId != View.NO_ID) (chipGroup.findViewById<Chip>(checkedId))?.let { it.isChecked = false }
        }
    }
}
