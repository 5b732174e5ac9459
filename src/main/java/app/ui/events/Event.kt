/*
 * Wraps a value so it is handed out once: getContentIfNotHandled returns content on the first call
 * and null afterwards.
 */
package app.ui.events

class Event<out T>(val content: T? = null) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

}
