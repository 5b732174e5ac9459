package app.storage

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

/** Hands the outcome of a remote settings fetch on to the store. */
class FetchListener(private val keyValueStore: KeyValueStore) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) keyValueStore.onFetched()
        else Timber.w(task.exception, "[RemoteConfig fetch failed]")
    }
}
