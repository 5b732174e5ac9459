package com.lorredex.ui.util

import android.view.View
import android.widget.TextView
import app.content.ui.setLinkifiedText as linkify

/** [textView]'s text set to [text], with each entity's first occurrence a link to its listener. */
fun setLinkifiedText(
    textView: TextView,
    text: CharSequence,
    textIsBold: Boolean = false,
    vararg entities: Pair<String, View.OnClickListener?>
) = textView.linkify(text, textIsBold, *entities)
