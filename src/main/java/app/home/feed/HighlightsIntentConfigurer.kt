/*
 * Function object applied to the highlights Intent before launch; its body is empty, so the Intent
 * is left as built.
 */
package app.home.feed

import android.content.Intent

internal object HighlightsIntentConfigurer : (Intent) -> Unit {

    override fun invoke(p1: Intent) {
    }
}
