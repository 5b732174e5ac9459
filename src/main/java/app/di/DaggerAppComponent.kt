/*
 * Builds every provider when the component is constructed. The areas' maps are then merged into
 * one view-model factory and one android injector. Property initializers run top to bottom, so
 * each provider is declared before anything that reads it. Providers wrapped in DoubleCheck hand
 * out one instance, created on the first get; the others are not memoized here. Screens receive
 * their fields through androidInjector, which first gives the dagger-android base classes the
 * injector itself and then runs their area's lambda.
 */
package app.di

import android.content.Context
import app.intent.feed.MultiViewModelFactory
import app.network.auth.BasicAuthInterceptor
import app.network.auth.TokenAuthInterceptor
import app.provider.AnalyticsConfigFactory
import app.provider.ApolloClientAdapterFactory
import app.provider.ApolloClientFactory
import app.provider.CacheFactory
import app.provider.DatabaseFactory
import app.provider.HttpClientBuilderFactory
import com.apollographql.apollo.ApolloClient
import okhttp3.Cache
import okhttp3.OkHttpClient
import app.provider.ExecutorFactory
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.ui.common.WonderquilApplication
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import dagger.android.support.DaggerFragment
import dagger.android.support.DaggerFragment_MembersInjector
import dagger.internal.DoubleCheck
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import app.content.ui.AppExecutors
import app.analytics.tracking.AnalyticsTracker
import app.analytics.tracking.GenrePreferences
import app.auth.store.TokenStore
import app.data.repository.ContentRepositoryFactory
import app.data.repository.ProfileRepository
import app.provider.AnalyticsEnabledFactory
import app.provider.InterceptorListFactory
import app.provider.IoDispatcherFactory
import app.provider.LoggerFactory
import app.provider.PlayServicesClientFactory
import app.provider.RemoteConfigFactory
import app.provider.SqlHelperFactory
import app.provider.TrackerFactory
import app.storage.KeyValueStore
import com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app's dependency graph, written by hand in the form Dagger generates it: the provider
 * factories of app/provider and the areas' view-model factories, and the members injection of
 * every screen that extends a dagger-android base class.
 */
class DaggerAppComponent(application: WonderquilApplication) {
    /**
     * Returns the same application object on every get.
     */
    val contextProvider = Provider<Context> { application }

    /**
     * One database for the app, opened on the first get; the DAO lambdas below read from it.
     */
    @Suppress("UNCHECKED_CAST")
    val databaseProvider = DoubleCheck.provider(DatabaseFactory(contextProvider)) as Provider<MuuzzerDatabase>

    @Suppress("UNCHECKED_CAST")
    val executorsProvider = DoubleCheck.provider(ExecutorFactory()) as Provider<AppExecutors>

    private val cacheProvider = DoubleCheck.provider(CacheFactory(contextProvider))

    /**
     * Memoized, so each HTTP builder is given the same token interceptor instance.
     */
    @Suppress("UNCHECKED_CAST")
    private val tokenInterceptorProvider = DoubleCheck.provider(AnalyticsConfigFactory(contextProvider)) as Provider<TokenAuthInterceptor>

    /**
     * Not wrapped in DoubleCheck, so nothing here caches the builder. The cache and the
     * interceptors reach it through providers.
     */
    val httpClientBuilderProvider = HttpClientBuilderFactory({ cacheProvider.get() as Cache }, tokenInterceptorProvider, { BasicAuthInterceptor() })

    /**
     * Reads the HTTP builder provider each time its own get is called.
     */
    private val apolloBuilderProvider = ApolloClientFactory { httpClientBuilderProvider.get() as OkHttpClient.Builder }

    /**
     * The one shared ApolloClient, created on the first get.
     */
    @Suppress("UNCHECKED_CAST")
    val apolloClientProvider = DoubleCheck.provider(ApolloClientAdapterFactory { apolloBuilderProvider.get() as ApolloClient.Builder }) as Provider<ApolloClient>

    /**
     * Combines the two tracker providers into one memoized AnalyticsTracker. That tracker is what
     * the injectors hand to screens.
     */
    @Suppress("UNCHECKED_CAST")
    val analyticsProvider = DoubleCheck.provider(InterceptorListFactory(TrackerFactory(contextProvider) as Provider<AnalyticsTracker>, AnalyticsEnabledFactory(contextProvider) as Provider<AnalyticsTracker>)) as Provider<AnalyticsTracker>

    @Suppress("UNCHECKED_CAST")
    val appUpdateManagerProvider = DoubleCheck.provider(PlayServicesClientFactory(contextProvider)) as Provider<AppUpdateManager>

    /**
     * Not memoized here, so each get goes back to IoDispatcherFactory.
     */
    @Suppress("UNCHECKED_CAST")
    val ioDispatcherProvider = IoDispatcherFactory() as Provider<CoroutineDispatcher>

    @Suppress("UNCHECKED_CAST")
    val tokenStoreProvider = LoggerFactory() as Provider<TokenStore>

    /**
     * Memoized. Its DAOs come through lambdas from the single database, and a new SqlHelperFactory
     * is made each time the helper is requested.
     */
    @Suppress("UNCHECKED_CAST")
    val profileRepositoryProvider = DoubleCheck.provider(ContentRepositoryFactory(databaseProvider, { httpClientBuilderProvider.get() as OkHttpClient.Builder },
        { SqlHelperFactory(contextProvider).get() as ApolloSqlHelper }, { databaseProvider.get().draftDao2 }, { databaseProvider.get().profileDao }, executorsProvider)) as Provider<ProfileRepository>

    /**
     * Not memoized here; the preferences object is built inside the lambda each time it is
     * requested.
     */
    @Suppress("UNCHECKED_CAST")
    val keyValueStoreProvider = RemoteConfigFactory(ioDispatcherProvider, { GenrePreferences(contextProvider.get()) }) as Provider<KeyValueStore>

    /** The view models the screens ask MultiViewModelFactory for, each with its factory. */
    private val viewModelProviders: Map<Class<out ViewModel?>, Provider<ViewModel?>> =
        startViewModels() + authViewModels() + homeViewModels() + readViewModels() + writeViewModels() +
            competeViewModels() + profileViewModels() + commentViewModels() + promptViewModels() + highlightViewModels() +
            pointsViewModels() + settingsViewModels() + notifViewModels() + deepLinkViewModels()

    /**
     * Declared after every provider and after the merged map. The area functions read those
     * providers while building their maps, so moving these lines above them would hand the areas
     * providers that are not yet initialized.
     */
    val viewModelFactory = MultiViewModelFactory(viewModelProviders)

    /** Members injection, by the exact class of the screen. */
    private val injectors: Map<Class<*>, (Any) -> Unit> = startInjectors() + authInjectors() + homeInjectors() + readInjectors() + writeInjectors() +
        competeInjectors() + profileInjectors() + commentInjectors() + promptInjectors() + highlightInjectors() +
        pointsInjectors() + settingsInjectors() + notifInjectors() + deepLinkInjectors()

    /**
     * Each screen class maps to a factory whose injector runs injectMembers with that class's
     * lambda. The second, string-keyed map is empty.
     */
    val androidInjector: DispatchingAndroidInjector<Any> = DispatchingAndroidInjector_Factory.newInstance(
        injectors.mapValues { (_, inject) ->
            Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<Any> { AndroidInjector { target -> injectMembers(target, inject) } } }
        },
        emptyMap(),
    )

    /**
     * The base class's injector field is set before the area lambda runs. A target that is neither
     * base class only gets its lambda.
     */
    private fun injectMembers(target: Any, inject: (Any) -> Unit) {
        // The dagger-android base classes hand their own fragments on to this same injector.
        when (target) {
            is DaggerAppCompatActivity -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, androidInjector)
            is DaggerFragment -> DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector)
        }
        inject(target)
    }
}
