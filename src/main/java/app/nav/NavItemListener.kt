/*
 * Handles taps on a BottomNavigationView's menu items. A tap on the already selected item pops
 * that item's NavHostFragment back to its graph's start destination. A tap on another item runs a
 * FragmentManager transaction for the new item's NavHostFragment, then records the new tag. The
 * reselect path reads its FragmentManager and tags from the NavReselectListener stored in the
 * view's p. The switch path reads tags, the first tag, the selected tag and a shared navController
 * from the NavItemSelectedListener stored in o.
 */
package app.nav

import android.view.MenuItem
import androidx.core.util.forEach
import androidx.navigation.fragment.NavHostFragment
import app.content.ui.NavItemSelectedListener
import app.content.ui.NavReselectListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import l.b.p.i.g_2
import l.r.t_2

/**
 * Menu callback for the items of a BottomNavigationView that keeps a separate back stack
 * for every item.
 */
open class NavItemListener(val mNavView: BottomNavigationView) : g_2.a {

    /**
     * Returns true when the tap is consumed without a switch, and false after a switch or when o
     * is null.
     */
    override fun a(menu: g_2, item: MenuItem): Boolean {
        // With p null, a tap on the current item falls through to the switch path, which returns
        // true unless selectedTag.j differs from that item's tag.
        if (mNavView.p != null && item.itemId == mNavView.selectedItemId) {
            val reselectListener = mNavView.p as NavReselectListener
            val navHostFragment = reselectListener.fragmentManager
                .I(reselectListener.tagsByItemId.get(item.itemId)) as NavHostFragment
            // Pop the back stack to the start destination of the current navController graph
            val navController = navHostFragment.navController
            // Passing false keeps the start destination itself; only entries above it are removed.
            navController.popBackStack(navController.graph.startDestination, false)
            return true
        }
        val itemSelectedListener = mNavView.o
        if (itemSelectedListener != null) {
            val listener = itemSelectedListener as NavItemSelectedListener
            val fragmentManager = listener.fragmentManager
            val tagsByItemId = listener.tagsByItemId
            val firstTag = listener.firstTag
            var selected = false
            // Don't do anything if the state has already been saved.
            if (!fragmentManager.S()) {
                val newTag = tagsByItemId.get(item.itemId)
                // Only a change of tag does any work; tapping the item whose tag is already
                // recorded leaves selected false.
                if (listener.selectedTag.j != newTag) {
                    // Pop everything above the first fragment, including it
                    fragmentManager.A(fragmentManager.p_2(firstTag, -1, 1), false)
                    // The lookup runs after the pop; the cast throws if the tag maps to nothing or
                    // to another fragment type.
                    val selectedFragment = fragmentManager.I(newTag) as NavHostFragment
                    if (firstTag != newTag) {
                        val transaction = l.o.d.a(fragmentManager)
                        transaction.j(selectedFragment, t_2.b.RESUMED)
                        transaction.v(selectedFragment)
                        transaction.u(selectedFragment)
                        tagsByItemId.forEach { _, tag ->
                            if (tag != newTag) {
                                transaction.j(fragmentManager.I(firstTag), t_2.b.STARTED)
                                transaction.q(fragmentManager.I(firstTag))
                            }
                        }
                        transaction.d(firstTag)
                        transaction.p = true
                        transaction.e()
                    } else if (newTag == firstTag) {
                        val transaction = l.o.d.a(fragmentManager)
                        transaction.j(selectedFragment, t_2.b.RESUMED)
                        transaction.e()
                    }
                    // State is updated only after the transaction is submitted, so the next tap
                    // compares against newTag, and onFirstTab.j tells whether the first item's tag
                    // is now current.
                    listener.selectedTag.j = newTag
                    listener.onFirstTab.j = newTag == firstTag
                    listener.navController.m(selectedFragment.navController)
                    selected = true
                }
            }
            if (!selected) {
                return true
            }
        }
        return false
    }

    override fun b(menu: g_2) {
    }
}
