/*
 * Orders items by ascending Winner position; both arguments are cast to Winner, so any other type
 * or a null throws.
 */
package app.competition.binding

import app.competition.model.Winner

class PositionComparator<T>: Comparator<T>{
    override fun compare(o1: T?, o2: T?): Int {
       return ((o1 as Winner).position).compareTo((o2 as Winner).position)
    }
}
