package app.core.feature.util

import android.view.View
import android.view.Window

/** Lays the window's content out full screen, behind the status and navigation bars. */
fun setImmersiveLayout(window: Window) {
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
}
