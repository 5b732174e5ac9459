/*
 * LiveData that posts its source event on construction; the default source carries null content.
 */
package app.ui.events

import androidx.lifecycle.LiveData
import app.data.resource.Resource

class EventMediator<T>(val source: Event<Resource<T>> = Event()) : LiveData<Event<Resource<T>>>() {
    init {
        postValue(source)
    }
}
