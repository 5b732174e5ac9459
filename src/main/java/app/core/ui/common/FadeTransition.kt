package app.core.ui.common

import android.view.View
import com.google.android.material.color.MaterialColors
import com.google.android.material.transition.platform.MaterialContainerTransform

/**
 * A container transform for a screen's shared element that fades the old content out and the new
 * in, its container painted in [view]'s surface colour.
 */
fun createFadeTransition(view: View): MaterialContainerTransform = MaterialContainerTransform().apply {
    fadeMode = MaterialContainerTransform.FADE_MODE_THROUGH
    setAllContainerColors(MaterialColors.getColor(view, com.google.android.material.R.attr.colorSurface))
}
