/*
 * Intent callback that ignores its argument and does nothing when invoked.
 */
package app.points.stats

import android.content.Intent

object IntentNoOpE: (Intent) -> Unit {
    override fun invoke(value: Intent) {}
}
