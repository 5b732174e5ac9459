/*
 * Plain AppCompat base activity with the same toolbar and LocalReceiver setup as the Dagger-based
 * toolbar activity, but without the dialog and error helpers. Its onStart registers for broadcasts
 * before calling super and then configures the toolbar from subclass hooks; onStop unregisters.
 */
package app.feedback.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.broadcast.LocalReceiver
import app.broadcast.LocalReceiver.BroadcastListener

abstract class SimpleToolbarActivity : AppCompatActivity(), BroadcastListener,
    Toolbar.OnMenuItemClickListener {
    open fun getMenuId(): Int {
        return -1
    }

    abstract fun getToolbarId(): Int

    abstract fun getToolbarTitle(): String?

    protected open fun hasMenu(): Boolean {
        return false
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    protected open fun hasNavigationIcon(): Boolean {
        return true
    }

    override fun onStart() {
        LocalReceiver.shared.addListener(this)
        super.onStart()
        if (getToolbarId() != -1) {
            var toolbar = findViewById<Toolbar>(getToolbarId())
            if (toolbar != null) {
                // An empty title leaves in place whatever title the toolbar already has.
                if (!TextUtils.isEmpty(getToolbarTitle())) {
                    toolbar.title = getToolbarTitle()
                }
                // Cleared before inflating, so each onStart begins with an empty menu.
                toolbar.menu.clear()
                if (hasMenu()) {
                    // inflates the menu resource
                    toolbar.inflateMenu(getMenuId())
                    toolbar.setOnMenuItemClickListener(this)
                }
                if (hasNavigationIcon()) {
                    // The back arrow icon is fixed here; subclasses can only turn it off, through
                    // hasNavigationIcon.
                    toolbar.setNavigationIcon(R.drawable.vd_arrow_back_black_24dp)
                    toolbar.setNavigationOnClickListener(FinishClickListener(this))
                }
            }
        }

    }

    override fun onStop() {
        super.onStop()
        LocalReceiver.shared.removeListener(this)
    }

    override fun onBroadcast(action: Int, extra: Bundle?) {}

    companion object {
        const val NO_ID = 0
    }
}
