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

/**
 * The app's dependency graph, written by hand in the form Dagger generates it: the provider
 * factories of app/provider and the areas' view-model factories, and the members injection of
 * every screen that extends a dagger-android base class.
 */
class DaggerAppComponent(application: WonderquilApplication) {
    val contextProvider = Provider<Context> { application }

    @Suppress("UNCHECKED_CAST")
    val databaseProvider = DoubleCheck.provider(DatabaseFactory(contextProvider)) as Provider<MuuzzerDatabase>

    @Suppress("UNCHECKED_CAST")
    val executorsProvider = DoubleCheck.provider(ExecutorFactory()) as Provider<AppExecutors>

    private val cacheProvider = DoubleCheck.provider(CacheFactory(contextProvider))

    @Suppress("UNCHECKED_CAST")
    private val tokenInterceptorProvider = DoubleCheck.provider(AnalyticsConfigFactory(contextProvider)) as Provider<TokenAuthInterceptor>

    private val httpClientBuilderProvider = HttpClientBuilderFactory({ cacheProvider.get() as Cache }, tokenInterceptorProvider, { BasicAuthInterceptor() })

    private val apolloBuilderProvider = ApolloClientFactory { httpClientBuilderProvider.get() as OkHttpClient.Builder }

    @Suppress("UNCHECKED_CAST")
    val apolloClientProvider = DoubleCheck.provider(ApolloClientAdapterFactory { apolloBuilderProvider.get() as ApolloClient.Builder }) as Provider<ApolloClient>

    /** The view models the screens ask MultiViewModelFactory for, each with its factory. */
    private val viewModelProviders: Map<Class<out ViewModel?>, Provider<ViewModel?>> =
        startViewModels() + authViewModels() + homeViewModels()

    val viewModelFactory = MultiViewModelFactory(viewModelProviders)

    /** Members injection, by the exact class of the screen. */
    private val injectors: Map<Class<*>, (Any) -> Unit> = startInjectors() + authInjectors() + homeInjectors()

    val androidInjector: DispatchingAndroidInjector<Any> = DispatchingAndroidInjector_Factory.newInstance(
        injectors.mapValues { (_, inject) ->
            Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<Any> { AndroidInjector { target -> injectMembers(target, inject) } } }
        },
        emptyMap(),
    )

    private fun injectMembers(target: Any, inject: (Any) -> Unit) {
        // The dagger-android base classes hand their own fragments on to this same injector.
        when (target) {
            is DaggerAppCompatActivity -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(target, androidInjector)
            is DaggerFragment -> DaggerFragment_MembersInjector.injectAndroidInjector(target, androidInjector)
        }
        inject(target)
    }
}
