/*
 * Builds UserViewModel instances on request from nine injected providers. The constructor and the
 * static create() take the providers in one fixed order. Each get() call resolves every provider
 * in that same order and passes the results positionally to the UserViewModel constructor, so
 * every call produces a new view model. The types show what each field holds better than the names
 * do; for example, appExecutorsProvider yields FirebaseCrashlytics.
 */
package app.data.mapper;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.data.factory.SyncStalenessCheck;
import app.data.factory.SyncUserUseCase;
import app.data.repository.ProfileRepository;
import i.y.e6.user.repo.UserRepository;
import app.deeplink.DynamicLinkCreator;
import app.storage.KeyValueStore;
import app.intent.feed.IntentChannel;

public final class ContentViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<IntentChannel> apiClientProvider;
    public final javax.inject.Provider<UserRepository> apiProvider;
    public final javax.inject.Provider<FirebaseCrashlytics> appExecutorsProvider;
    public final javax.inject.Provider<ProfileRepository> cacheProvider;
    public final javax.inject.Provider<SyncUserUseCase> contentProvider;
    public final javax.inject.Provider<SyncStalenessCheck> contentServiceProvider;
    public final javax.inject.Provider<KeyValueStore> networkProvider;
    public final javax.inject.Provider<DynamicLinkCreator> preferenceProvider;

    /**
     * Parameter order follows the argument order of the UserViewModel constructor used in get(),
     * not the order the fields are declared in. The generic type on each Provider stops callers
     * from swapping them.
     */
    public ContentViewModelFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<UserRepository> apiProvider, javax.inject.Provider<SyncStalenessCheck> contentServiceProvider, javax.inject.Provider<SyncUserUseCase> contentProvider, javax.inject.Provider<ProfileRepository> cacheProvider, javax.inject.Provider<IntentChannel> apiClientProvider, javax.inject.Provider<FirebaseCrashlytics> appExecutorsProvider, javax.inject.Provider<DynamicLinkCreator> preferenceProvider, javax.inject.Provider<KeyValueStore> networkProvider) {
        this.applicationProvider = applicationProvider;
        this.apiProvider = apiProvider;
        this.contentServiceProvider = contentServiceProvider;
        this.contentProvider = contentProvider;
        this.cacheProvider = cacheProvider;
        this.apiClientProvider = apiClientProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.preferenceProvider = preferenceProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Static shortcut with the same parameter order as the constructor; it adds no checks or
     * caching.
     */
    public static ContentViewModelFactory create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<UserRepository> apiProvider, javax.inject.Provider<SyncStalenessCheck> contentServiceProvider, javax.inject.Provider<SyncUserUseCase> contentProvider, javax.inject.Provider<ProfileRepository> cacheProvider, javax.inject.Provider<IntentChannel> apiClientProvider, javax.inject.Provider<FirebaseCrashlytics> appExecutorsProvider, javax.inject.Provider<DynamicLinkCreator> preferenceProvider, javax.inject.Provider<KeyValueStore> networkProvider) {
        return new ContentViewModelFactory(applicationProvider, apiProvider, contentServiceProvider, contentProvider, cacheProvider, apiClientProvider, appExecutorsProvider, preferenceProvider, networkProvider);
    }

    @Override
    public Object get() {
        // Every provider is queried on each call. Whether the view model gets shared or fresh
        // dependencies depends on how those providers scope their instances.
        Application application = this.applicationProvider.get();
        UserRepository userRepository = this.apiProvider.get();
        SyncStalenessCheck syncStalenessCheck = this.contentServiceProvider.get();
        SyncUserUseCase syncUserUseCase = this.contentProvider.get();
        ProfileRepository profileRepository = this.cacheProvider.get();
        IntentChannel intentChannel = this.apiClientProvider.get();
        FirebaseCrashlytics firebaseCrashlytics = this.appExecutorsProvider.get();
        DynamicLinkCreator dynamicLinkCreator = this.preferenceProvider.get();
        KeyValueStore keyValueStore = this.networkProvider.get();
        // Arguments are positional and must match UserViewModel's constructor: application, user
        // repository, staleness check, sync use case, profile repository, intent channel, crash
        // reporter, link creator, key-value store.
        return new UserViewModel(application, userRepository, syncStalenessCheck, syncUserUseCase, profileRepository, intentChannel, firebaseCrashlytics, dynamicLinkCreator, keyValueStore);
    }
}
