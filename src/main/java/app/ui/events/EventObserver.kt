/*
 * Unwraps each Event and calls handler once, only for unhandled non-null content.
 */
package app.ui.events

import androidx.lifecycle.Observer

class EventObserver<T>(private val handler: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>?) {
        value?.getContentIfNotHandled()?.let(handler)
    }
}
