package app.data.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.storage.KeyValueStore

/** The remote settings that [UserViewModel] reads its values from. */
val UserViewModel.remoteConfig: KeyValueStore? get() = keyValueStore

/**
 * The remote setting [key] of [store], mapped as [mapping] picks, now and after each fetch; null
 * when there is no store.
 */
fun <T> remoteValue(store: KeyValueStore?, key: String, mapping: RemoteValue.() -> LiveData<T>): LiveData<T>? =
    store?.let { RemoteValue(it.getString(key)).mapping() }

/** A remote setting's text value as it changes. */
class RemoteValue(private val source: LiveData<String>) {

    /** The value, mapped by [mapper] each time it changes. */
    fun <T> mapString(mapper: (String) -> T): LiveData<T> = source.map(mapper)
}
