package app.home.feed

import android.view.View
import app.ui.binding.HomeFragmentBinding

/** Reveals the home screen's profile checklist card. */
class ShowViewRunnable(private val binding: HomeFragmentBinding) : Runnable {
    override fun run() {
        binding.profileActions.root.visibility = View.VISIBLE
    }
}
