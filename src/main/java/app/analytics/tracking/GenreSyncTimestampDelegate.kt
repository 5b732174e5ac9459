/*
 * Backs a Long property with one SharedPreferences key, reading the stored value or the default on
 * every get and writing on every set.
 */
package app.analytics.tracking

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class GenreSyncTimestampDelegate(
    private val preferences: Lazy<SharedPreferences>,
    private val key: String,
    private val default: Long
) : ReadWriteProperty<Any, Long> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Long =
        preferences.value.getLong(key, default)

    override fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        value: Long
    ) {
        // The edit block applies asynchronously, but later reads through this delegate still see
        // the new value.
        preferences.value.edit { putLong(key, value) }
    }
}
