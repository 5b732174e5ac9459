package app.data.mapper;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.data.factory.SyncStalenessCheck;
import app.data.factory.SyncUserUseCase;
import app.data.repository.ProfileRepository;
import i.y.e6.user.repo.UserRepository;
import app.deeplink.DynamicLinkCreator;
import services.storage.KeyValueStore;
import app.intent.feed.IntentChannel;

/**
 * Every get() call builds a new UserViewModel from nine providers. All of them are read on each
 * call, so each one decides whether its value is shared.
 */
public final class ContentViewModelFactory implements r.a.a {
    public final r.a.a<Application> applicationProvider;
    public final r.a.a<IntentChannel> apiClientProvider;
    public final r.a.a<UserRepository> apiProvider;
    public final r.a.a<FirebaseCrashlytics> appExecutorsProvider;
    public final r.a.a<ProfileRepository> cacheProvider;
    public final r.a.a<SyncUserUseCase> contentProvider;
    public final r.a.a<SyncStalenessCheck> contentServiceProvider;
    public final r.a.a<KeyValueStore> networkProvider;
    public final r.a.a<DynamicLinkCreator> preferenceProvider;

    /**
     * The argument order here is the order UserViewModel expects: application, user repository,
     * staleness check, sync use case, profile repository, intent channel, crashlytics, link
     * creator, key-value store.
     */
    public ContentViewModelFactory(r.a.a<Application> applicationProvider, r.a.a<UserRepository> apiProvider, r.a.a<SyncStalenessCheck> contentServiceProvider, r.a.a<SyncUserUseCase> contentProvider, r.a.a<ProfileRepository> cacheProvider, r.a.a<IntentChannel> apiClientProvider, r.a.a<FirebaseCrashlytics> appExecutorsProvider, r.a.a<DynamicLinkCreator> preferenceProvider, r.a.a<KeyValueStore> networkProvider) {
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

    public static ContentViewModelFactory create(r.a.a<Application> applicationProvider, r.a.a<UserRepository> apiProvider, r.a.a<SyncStalenessCheck> contentServiceProvider, r.a.a<SyncUserUseCase> contentProvider, r.a.a<ProfileRepository> cacheProvider, r.a.a<IntentChannel> apiClientProvider, r.a.a<FirebaseCrashlytics> appExecutorsProvider, r.a.a<DynamicLinkCreator> preferenceProvider, r.a.a<KeyValueStore> networkProvider) {
        return new ContentViewModelFactory(applicationProvider, apiProvider, contentServiceProvider, contentProvider, cacheProvider, apiClientProvider, appExecutorsProvider, preferenceProvider, networkProvider);
    }

    @Override
    public Object get() {
        // Go by type, not field name, when rewiring. apiProvider yields the UserRepository and
        // apiClientProvider the IntentChannel. appExecutorsProvider yields FirebaseCrashlytics.
        // contentServiceProvider yields the SyncStalenessCheck and contentProvider the
        // SyncUserUseCase. preferenceProvider yields the DynamicLinkCreator and networkProvider
        // the KeyValueStore.
        Application application = this.applicationProvider.get();
        UserRepository userRepository = this.apiProvider.get();
        SyncStalenessCheck syncStalenessCheck = this.contentServiceProvider.get();
        SyncUserUseCase syncUserUseCase = this.contentProvider.get();
        ProfileRepository profileRepository = this.cacheProvider.get();
        IntentChannel intentChannel = this.apiClientProvider.get();
        FirebaseCrashlytics firebaseCrashlytics = this.appExecutorsProvider.get();
        DynamicLinkCreator dynamicLinkCreator = this.preferenceProvider.get();
        KeyValueStore keyValueStore = this.networkProvider.get();
        return new UserViewModel(application, userRepository, syncStalenessCheck, syncUserUseCase, profileRepository, intentChannel, firebaseCrashlytics, dynamicLinkCreator, keyValueStore);
    }
}
