package app.data.mapper

import androidx.arch.core.util.Function
import app.data.resource.Resource
import app.ui.events.Event

/**
 * Wraps each Resource in a new Event; the Resource passes through unchanged.
 */
class ResourceStateMapper : Function<Resource, Event<Resource>> {
    override fun apply(input: Resource): Event<Resource> {
        return Event(input)
    }
}
