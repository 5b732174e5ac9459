/*
 * A no-op handler that accepts any Intent, including null, and ignores it.
 */
package i.y.e6.e.contenttype

import android.content.Intent

object EmptyIntentHandler : Function1<Intent?, Unit> {
    override fun invoke(intent: Intent?) {}
}
