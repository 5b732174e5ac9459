/*
 * Another pass-through mapper: every Resource is returned inside a fresh Event, with no other
 * change.
 */
package app.data.mapper

import androidx.arch.core.util.Function
import app.data.resource.Resource
import app.ui.events.Event

class ResourceStateMapperTwo<T> : Function<Resource<T>, Event<Resource<T>>> {
    override fun apply(input: Resource<T>): Event<Resource<T>> {
        return Event(input)
    }
}
