/*
 * Wraps each incoming Resource, unchanged, in a new Event, exposed as an androidx.arch Function.
 */
package app.data.mapper

import androidx.arch.core.util.Function
import app.data.resource.Resource
import app.ui.events.Event

class ResourceStateMapper<T> : Function<Resource<T>, Event<Resource<T>>> {
    override fun apply(input: Resource<T>): Event<Resource<T>> {
        return Event(input)
    }
}
