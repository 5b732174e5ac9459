/*
 * Shows a bottom sheet whose layout, buttons, title and callback come from the fragment arguments.
 * onCreateView copies the arguments into the fields and inflates the layout. onViewCreated then
 * binds text and a click handler to each listed button id that resolves. Each of three private
 * handlers looks the clicked id up in the stored root view, passes it to the listener, and
 * dismisses when autoDismiss is set.
 */
package app.ui.buttondialog

import timber.log.Timber

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorredex.ui.util.widgets.BottomButton

/**
 * Bottom sheet dialog with buttons.
 * The layout id, the buttons, the widget id for the title textview, the string res id for the title,
 * the title text substitutions and the click listener are read from the fragment arguments.
 *
 * Call the [ActionDialogFragment.showDialog] to show the dialog.
 */
class ActionDialogFragment : BottomSheetDialogFragment() {


    companion object {
        /**
         * Also the tag under which showDialog adds the fragment.
         */
        val TAG = ActionDialogFragment::class.java.simpleName
    }


    var buttons: List<BsButton>? = null
        private set

    /**
     * Read from the "listener" argument as a Parcelable; a click while it is null throws
     * RuntimeException.
     */
    @JvmField
    var listener: ViewClickCallback? = null

    /**
     * String resource for the title; 0 or an unknown id fails hasResource, so the layout's own
     * title text stays.
     */
    var titleRes: Int = 0

    var titleTvId: Int = 0

    /**
     * Format arguments for titleRes; when null or empty the raw string is shown unformatted.
     */
    var textSubstitutions: ArrayList<String>? = null

    @LayoutRes
    var layoutId: Int = 0


    /**
     * When false, clicks no longer dismiss and onViewCreated also makes the sheet non-cancelable.
     */
    @JvmField
    var autoDismiss: Boolean = true

    //  mutables
    private var rootView: View? = null


    /**
     * Call this method to show the dialog
     */

    fun showDialog(activity: AppCompatActivity) {
        // Any exception from show is caught and ignored, so the sheet simply does not appear.
        try {
            show(activity.supportFragmentManager, TAG)
        } catch (e: Exception) {
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Arguments override values set on the fields directly; missing keys fall back to 0, true
        // or null. The keys "layoutid" and "textsubstitutions" are lowercase and must match what
        // the caller writes.
        arguments?.let {
            buttons = it.getParcelableArrayList("buttons")
            listener = it.getParcelable("listener")
            titleRes = it.getInt("titleRes", 0)
            layoutId = it.getInt("layoutid", 0)
            titleTvId = it.getInt("titleTvId", 0)
            autoDismiss = it.getBoolean("autoDismiss", true)
            textSubstitutions = it.getStringArrayList("textsubstitutions")

        }
        // Thrown from onCreateView, so a dialog without a layout argument fails when its view is
        // created.
        if (layoutId == 0) throw IllegalArgumentException("Didnt receive a proper layout ID. What am I supposed to inflate?")
        rootView = inflater.inflate(layoutId, container, false)

        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Ids that fail hasResource are logged and skipped; an id absent from this layout gives a
        // null view and no listener.
        buttons?.forEach { bsButton: BsButton ->
            if (requireContext().hasResource(bsButton.btnId)) {
                val buttonView = view.findViewById<View>(bsButton.btnId)
                when (buttonView) {
                    is Button -> {
                        // A positive btnTxt is used as a string resource, otherwise a non-blank
                        // btnString; failing both, the layout's text stays.
                        if (bsButton.btnTxt > 0) {
                            buttonView.setText(bsButton.btnTxt)
                        } else {
                            bsButton.btnString?.let {
                                if (!it.isNullOrBlank()) buttonView.text = it

                            }

                        }
                        buttonView.setOnClickListener(ActorClickHandler(this))
                    }
                    is BottomButton -> {

                        // Text goes on the inner button, while the click listener is set on the
                        // BottomButton itself.
                        val cButton = buttonView.button
                        if (bsButton.btnTxt > 0) {
                            cButton.setText(bsButton.btnTxt)
                        } else {
                            bsButton.btnString?.let {
                                if (!it.isNullOrBlank()) cButton.text = it
                            }
                        }
                        buttonView.setOnClickListener(BottomButtonClickHandler(this))


                    }
                    else -> {
                        buttonView?.setOnClickListener(NameClickHandler(this))
                    }

                }


            }
        }
        if (titleTvId != 0) {
            if (requireContext().hasResource(titleTvId)) {
                val titleView: View? = view.findViewById(titleTvId)
                if (titleView is TextView) {
                    if (requireContext().hasResource(titleRes)) {
                        // For example, substitutions ["Notes"] fill a %1$s placeholder in titleRes
                        // through getString.
                        textSubstitutions.let {
                            if (!it.isNullOrEmpty()) {
                                val txt = getString(titleRes, *it.toTypedArray())
                                titleView.text = txt
                            } else {
                                titleView.setText(titleRes)
                            }
                        }
                    }
                }


            }

        }


        if (!autoDismiss) {
            isCancelable = false
        }
    }

    private class BottomButtonClickHandler : View.OnClickListener {

        private var actionDialog: ActionDialogFragment

        constructor(actionDialog: ActionDialogFragment) : super() {
            this.actionDialog = actionDialog
        }

        override fun onClick(v: View) {
            if (actionDialog.listener == null) throw RuntimeException(
                "interface not implemented"
            )
            // Returns the first view in the tree with that id, which may differ from v when ids
            // repeat.
            val thisView = actionDialog.rootView?.findViewById<View>(v.id)

            // Only BottomButton clicks are forwarded, yet the dismiss below runs for any view.
            if (v is BottomButton) {
                actionDialog.listener!!.onViewClicked(thisView)
            }
            if (actionDialog.autoDismiss) {
                actionDialog.dismiss()
            }

        }
    }

    private class ActorClickHandler : View.OnClickListener {
        private var actionDialog: ActionDialogFragment

        constructor(actionDialog: ActionDialogFragment) :super() {
            this.actionDialog = actionDialog
        }

        override fun onClick(v: View) {
            if (actionDialog.listener == null) throw RuntimeException("interface not implemented")
            val thisView = actionDialog.rootView?.findViewById<View>(v.id)

            // Button extends TextView, so both branches forward any TextView click; other views
            // dismiss without a callback.
            if (v is Button  ) {
                actionDialog.listener!!.onViewClicked(thisView)
            }
            else if (v is TextView) {
                actionDialog.listener!!.onViewClicked(thisView)
            }
            if (actionDialog.autoDismiss) {
                actionDialog.dismiss()
            }




        }
    }

    /**
     * Used for views that are neither Button nor BottomButton; forwards every click.
     */
    private class NameClickHandler constructor(private val actionDialog:ActionDialogFragment):View.OnClickListener{
        override fun onClick(v: View) {
            if (actionDialog.listener == null) throw RuntimeException("interface not implemented")
            val thisView = actionDialog.rootView?.findViewById<View>(v.id)
           actionDialog.listener!!.onViewClicked(thisView)
            if (actionDialog.autoDismiss) {
                actionDialog.dismiss()
            }
        }
    }


}

// true when the id resolves to a resource name; a missing resource is logged and treated as absent
private fun Context.hasResource(resId: Int): Boolean =
    try {
        // getResourceName throws NotFoundException for an unknown id, including 0.
        !TextUtils.isEmpty(resources.getResourceName(resId))
    } catch (e: Resources.NotFoundException) {
        Timber.e(e)
        false
    }
