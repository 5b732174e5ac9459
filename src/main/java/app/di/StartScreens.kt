/*
 * Wires UserViewModel, the start area's one view model, and injects the splash, onboarding and
 * language screens. ContentViewModelFactory receives nine providers, most built inline from
 * component providers. They are the Application, the signed-in user repository, the staleness
 * check and user-sync use case, the profile repository, and the key-value store. The rest are
 * instances from IntentChannelImpl.getInstance, the Crashlytics holder and
 * DynamicLinkCreator.getInstance.
 */
package app.di

import android.app.Application
import androidx.lifecycle.ViewModel
import app.data.factory.DataSourceFactory
import app.data.factory.ServiceFactory
import app.data.factory.UseCaseFactory
import app.data.mapper.ContentViewModelFactory
import app.data.mapper.UserViewModel
import app.deeplink.DynamicLinkCreator
import app.intent.feed.IntentChannelImpl
import app.provider.CrashlyticsFactory
import app.provider.StorageFactory
import com.lorredex.ui.common.Splash
import com.lorredex.ui.intro.LanguageActivity
import com.lorredex.ui.intro.OnboardingActivity
import javax.inject.Provider

/** The start area's view models, each with its factory. */
@Suppress("UNCHECKED_CAST")
internal fun DaggerAppComponent.startViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = mapOf(
    UserViewModel::class.java to ContentViewModelFactory(
        { contextProvider.get() as Application },
        StorageFactory(contextProvider, UseCaseFactory(profileRepositoryProvider, ioDispatcherProvider) as Provider<app.data.factory.GetSignedInUserUseCase>) as Provider<i.y.e6.user.repo.UserRepository>,
        DataSourceFactory(tokenStoreProvider, ioDispatcherProvider) as Provider<app.data.factory.SyncStalenessCheck>,
        ServiceFactory(tokenStoreProvider, profileRepositoryProvider, ioDispatcherProvider) as Provider<app.data.factory.SyncUserUseCase>,
        profileRepositoryProvider,
        { IntentChannelImpl.getInstance(contextProvider.get()) },
        CrashlyticsFactory.CrashlyticsHolder.instance as Provider<com.google.firebase.crashlytics.FirebaseCrashlytics>,
        { DynamicLinkCreator.getInstance(contextProvider.get()) },
        keyValueStoreProvider,
    ) as Provider<ViewModel?>,
)

/** Members injection of the start area's screens, by their exact class. */
internal fun DaggerAppComponent.startInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf(
    Splash::class.java to { t ->
        (t as Splash).viewModelFactory = viewModelFactory
        // Splash alone gets an app update manager, fetched from its provider at injection, along
        // with analytics.
        t.appUpdateManager = appUpdateManagerProvider.get()
        t.analytics = analyticsProvider.get()
    },
    OnboardingActivity::class.java to { t -> (t as OnboardingActivity).analytics = analyticsProvider.get() },
    LanguageActivity::class.java to { t -> (t as LanguageActivity).viewModelFactory = viewModelFactory },
)
