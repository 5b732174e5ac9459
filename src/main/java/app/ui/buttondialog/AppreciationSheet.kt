/*
 * Bottom sheet that lets the user pick at most one of six appreciation types, each shown as a
 * ViewSwitcher. onCreateView reads the listener and the prior selection from the arguments.
 * onViewCreated flips the switcher that matches the selection and wires the clicks. onClick keeps
 * only the tapped switcher flipped, records the choice in selection and notifies the listener.
 */
package app.ui.buttondialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewSwitcher
import app.ui.binding.SwitcherLayoutBinding
import app.points.PointsDataManager
import com.muuzzer_wq.android.apps.readers_writers.community.BuildConfig
import com.muuzzer_wq.android.apps.readers_writers.community.R

class AppreciationSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment(), View.OnClickListener {

    var listener: ViewClickCallback? = null
    /**
     * First is an appreciation type id from ViewIdMap, second is whether the last tap turned that
     * type on. The default id 0 matches no switcher.
     */
    var selection: Pair<Int, Boolean> = Pair(0, false)
    private lateinit var binding: SwitcherLayoutBinding

    val switcherIds: ViewIdMap = ViewIdMap()

    var switchers: MutableList<ViewSwitcher> = mutableListOf<ViewSwitcher>()

    // Maps each switcher view id to its appreciation type id
    class ViewIdMap : HashMap<Int, Int>() {
        init {
            put(R.id.im_switcher_gi_0, 40)
            put(R.id.im_switcher_ia_1, 43)
            put(R.id.im_switcher_mes_2, 44)
            put(R.id.im_switcher_creatv_3, 41)
            put(R.id.im_switcher_insp_4, 42)
            put(R.id.im_switcher_like_5, 45)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SwitcherLayoutBinding.bind(inflater.inflate(R.layout.appreciation_popup_layout_singlei, container, false))

        if (arguments != null) {
            listener = requireArguments().getParcelable("${BuildConfig.APPLICATION_ID}.bottomsheetlistener")
            // If the arguments lack an "appreciations" entry, the cast throws.
            selection = requireArguments().getSerializable("appreciations") as Pair<Int, Boolean>
        }

        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // HashMap key order is unspecified, so the switchers list has no fixed order.
        for (id in switcherIds.keys) {
            val switcher = view.findViewById<View>(id) as ViewSwitcher
            switchers.add(switcher)
            val appreciatedId = selection.first
            if (appreciatedId == switcherIds[id]) {
                switcher.showNext()
            }
            switcher.setOnClickListener(this)
        }
    }

    override fun onClick(view: View) {

        for (switcher in switchers) {
            if (view.id != switcher.id) {
                switcher.displayedChild = 0
            }
        }

        // Child 0 means the switcher was off, so the tap selects it. Tapping im_switcher_ia_1
        // while it shows child 0 gives (43, true), and tapping it again gives (43, false).
        // showNext then flips the shown child.
        selection = if((view as ViewSwitcher).displayedChild == 0) {
            Pair(switcherIds.getValue(view.id), true)
        } else {
            Pair(switcherIds.getValue(view.id), false)
        }
        view.showNext()

        PointsDataManager.getInstance(requireContext()).logPointsEvent(289, 11, 0)

        // Throws if no listener came in the arguments.
        listener!!.onViewClicked(null)
    }

    companion object {
        @JvmField
        val TAG: String = AppreciationSheet::class.java.getSimpleName()
    }

}
