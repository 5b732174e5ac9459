/*
 * Intent callback that ignores its argument and does nothing when invoked.
 */
package app.points.stats

import android.content.Intent

object IntentNoOpB: (Intent) -> Unit {
    override fun invoke(value: Intent) {}
}
