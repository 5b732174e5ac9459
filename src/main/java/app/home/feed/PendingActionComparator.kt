/*
 * Orders pending profile actions by their completion flag only: false sorts before true, and equal
 * flags compare as ties.
 */
package app.home.feed

import app.home.feed.PendingProfileActionsBinder.PendingProfileAction

class PendingActionComparator : Comparator<PendingProfileAction> {

    override fun compare(o1: PendingProfileAction, o2: PendingProfileAction): Int {
        return compareValues(o1.isComplete, o2.isComplete)
    }

}
