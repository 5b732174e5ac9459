package app.storage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.tracking.GenreTimestampStore
import app.content.ui.SingletonHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's remote settings (Firebase Remote Config), each key observable as LiveData that is
 * refreshed when a fetch completes.
 */
class KeyValueStore private constructor(@JvmField val remoteConfig: FirebaseRemoteConfig) {
    /** Set once, by the first caller that configures the store and starts its fetch. */
    @JvmField val fetchStarted = AtomicBoolean(false)
    @JvmField var fetchInterval = 0L
    @JvmField var timestampStore: GenreTimestampStore? = null

    private val values = mutableMapOf<String, MutableLiveData<String>>()

    /** The value under [key], as it stands now and after each completed fetch. */
    @Synchronized
    fun getString(key: String): LiveData<String> =
        values.getOrPut(key) { MutableLiveData(remoteConfig.getString(key)) }

    /** Called when a fetch has completed: the fetched values are activated and handed on. */
    @Synchronized
    fun onFetched() {
        remoteConfig.activate().addOnCompleteListener {
            synchronized(this@KeyValueStore) {
                for ((key, liveData) in values) remoteConfig.getString(key).takeIf { it != liveData.value }?.let(liveData::postValue)
            }
        }
    }

    companion object : SingletonHolder<KeyValueStore, FirebaseRemoteConfig>(::KeyValueStore)
}
