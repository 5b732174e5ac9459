// Stand-in for CardStackView's SwipeableMethod (card-stack-view is not served): whether the top
// card is swiped by code, by the user's drag, or both.
package com.yuyakaido.android.cardstackview

enum class SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None;

    fun canSwipeAutomatically() = this == AutomaticAndManual || this == Automatic
    fun canSwipeManually() = this == AutomaticAndManual || this == Manual
}
