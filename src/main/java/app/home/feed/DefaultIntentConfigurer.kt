/*
 * Function object that does nothing with the Intent it receives, so the Intent is left as it was
 * built.
 */
package app.home.feed

import android.content.Intent

internal object DefaultIntentConfigurer : (Intent) -> Unit {

    override fun invoke(p1: Intent) {}
}
