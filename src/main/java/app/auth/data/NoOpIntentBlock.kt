/*
 * Its invoke leaves the given intent exactly as it was.
 */
package app.auth.data

import android.content.Intent

object NoOpIntentBlock : (Intent) -> Unit {
    override fun invoke(p1: Intent) {

    }

}
