/*
 * Obtains the KeyValueStore that wraps FirebaseRemoteConfig. On the first call for that store, it
 * applies fetch settings, attaches a GenreTimestampStore and starts a remote fetch whose
 * completion is handled by a FetchListener. The store is returned whether or not this call ran
 * that setup.
 */
package app.provider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.analytics.tracking.GenreTimestampStore;
import app.storage.FetchListener;
import app.storage.KeyValueStore;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import timber.log.Timber;

public final class RemoteConfigFactory implements Provider {
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    /**
     * Supplies the GenreTimestampStore that gets attached to the store.
     */
    public final Provider<GenreTimestampStore> apolloProvider;

    public RemoteConfigFactory(Provider<CoroutineDispatcher> dispatcherProvider,
                               Provider<GenreTimestampStore> apolloProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.apolloProvider = apolloProvider;
    }

    @Override
    public Object get() {
        CoroutineDispatcher dispatcher = dispatcherProvider.get();
        GenreTimestampStore timestampStore = apolloProvider.get();
        // Fetches time out after 30 seconds, and cached values count as fresh for
        // TimeUnit.HOURS.toSeconds(5) = 18000 seconds.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(30)
                .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(5))
                .build();

        KeyValueStore keyValueStore = (KeyValueStore) KeyValueStore.Companion.getInstance(FirebaseRemoteConfig.getInstance());
        // Settings are applied and the fetch is started only once per instance
        if (keyValueStore.fetchStarted.compareAndSet(false, true)) {
            keyValueStore.fetchInterval = settings.getMinimumFetchIntervalInSeconds();
            keyValueStore.timestampStore = timestampStore;
            keyValueStore.remoteConfig.setConfigSettingsAsync(settings);
            Timber.d("[Fetching RemoteConfig data]", new Object[0]);
            // The interval passed here is the value just copied into fetchInterval, so fetch uses
            // the same 18000-second minimum as the settings.
            keyValueStore.remoteConfig.fetch(keyValueStore.fetchInterval)
                    .addOnCompleteListener(new FetchListener(keyValueStore));
        }
        Timber.d("Object ID [" + keyValueStore + "]", new Object[0]);
        return keyValueStore;
    }
}
