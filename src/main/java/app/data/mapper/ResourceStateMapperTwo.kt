package app.data.mapper

import androidx.arch.core.util.Function
import app.data.resource.Resource
import app.ui.events.Event

/**
 * Same wrapping as ResourceStateMapper: one new Event per input Resource.
 */
class ResourceStateMapperTwo : Function<Resource, Event<Resource>> {
    override fun apply(input: Resource): Event<Resource> {
        return Event(input)
    }
}
