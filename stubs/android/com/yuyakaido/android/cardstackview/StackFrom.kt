// Stand-in for CardStackView's StackFrom (card-stack-view is not served): the edge the cards
// behind the top one peek out from.
package com.yuyakaido.android.cardstackview

enum class StackFrom { None, Top, Bottom, Left, Right }
