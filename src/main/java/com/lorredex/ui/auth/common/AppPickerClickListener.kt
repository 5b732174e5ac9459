/*
 * Launches the app the user taps in a dialog list, looking up the tapped row index in a matching
 * list of package names.
 */
package com.lorredex.ui.auth.common

import android.content.Context
import android.content.DialogInterface
import java.util.ArrayList

class AppPickerClickListener(
	private val context: Context,
	private val packages: ArrayList<String>
) : DialogInterface.OnClickListener {
	override fun onClick(di: DialogInterface, which: Int) {
		// which must index packages in the same order as the dialog's items, or the wrong app
		// opens.
		val launchIntent = context.packageManager.getLaunchIntentForPackage(packages.get(which))
		// Packages without a launcher activity return no launch intent
		if (launchIntent != null) {
			context.startActivity(launchIntent)
		}
	}
}
