package app.di

import android.app.Application
import androidx.lifecycle.ViewModel
import app.analytics.tracking.AnalyticsTracker
import app.auth.data.AuthRepository
import app.auth.data.AuthRepositoryFactory
import app.auth.di.AuthViewModel
import app.auth.di.LoginViewModelFactory
import app.network.auth.BasicAuthInterceptor
import app.network.auth.TokenAuthInterceptor
import app.provider.AnalyticsConfigFactory
import app.provider.AnalyticsEnabledFactory
import app.provider.CacheFactory
import app.provider.HttpClientBuilderFactory
import app.provider.InterceptorListFactory
import app.provider.TrackerFactory
import com.lorredex.ui.auth.activity.EmailDeepLinkVerificationActivity
import com.lorredex.ui.auth.activity.WelcomeLoggedInUserActivity
import com.lorredex.ui.auth.common.EmailLoginConfirmActivity
import com.lorredex.ui.auth.common.SignupActivity
import com.lorredex.ui.auth.login.HandleChangeActivity
import com.lorredex.ui.auth.login.LoginLandingScreen
import com.lorredex.ui.auth.login.LoginWithEmailActivity
import dagger.internal.DoubleCheck
import okhttp3.Cache
import okhttp3.OkHttpClient
import javax.inject.Provider

/** The app's analytics: Firebase's and Mixpanel's trackers together (each of those is one per app). */
@Suppress("UNCHECKED_CAST")
private fun DaggerAppComponent.analyticsProvider(): Provider<AnalyticsTracker> =
    DoubleCheck.provider(InterceptorListFactory(AnalyticsEnabledFactory(contextProvider) as Provider<AnalyticsTracker>,
        TrackerFactory(contextProvider) as Provider<AnalyticsTracker>)) as Provider<AnalyticsTracker>

/** The account repository's HTTP client, built as the component builds the GraphQL client's. */
@Suppress("UNCHECKED_CAST")
private fun DaggerAppComponent.authRepositoryProvider(): Provider<AuthRepository> {
    val cache = DoubleCheck.provider(CacheFactory(contextProvider)) as Provider<Cache>
    val builder = HttpClientBuilderFactory(cache, AnalyticsConfigFactory(contextProvider) as Provider<TokenAuthInterceptor>) { BasicAuthInterceptor() }
    return AuthRepositoryFactory(executorsProvider, databaseProvider, builder as Provider<OkHttpClient.Builder>) as Provider<AuthRepository>
}

/** The auth area's view models, each with its factory. */
@Suppress("UNCHECKED_CAST")
internal fun DaggerAppComponent.authViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = mapOf(
    AuthViewModel::class.java to LoginViewModelFactory({ contextProvider.get() as Application }, authRepositoryProvider(), analyticsProvider()) as Provider<ViewModel?>,
)

/** Members injection of the auth area's screens, by their exact class. */
internal fun DaggerAppComponent.authInjectors(): Map<Class<*>, (Any) -> Unit> {
    val analyticsProvider = analyticsProvider()
    return mapOf(
        LoginLandingScreen::class.java to { t -> (t as LoginLandingScreen).run { viewModelFactory = this@authInjectors.viewModelFactory; screenTracker = analyticsProvider.get() } },
        LoginWithEmailActivity::class.java to { t -> (t as LoginWithEmailActivity).run { viewModelFactory = this@authInjectors.viewModelFactory; analytics = analyticsProvider.get() } },
        SignupActivity::class.java to { t -> (t as SignupActivity).run { viewModelFactory = this@authInjectors.viewModelFactory; resultSender = analyticsProvider.get() } },
        EmailLoginConfirmActivity::class.java to { t -> (t as EmailLoginConfirmActivity).viewModelFactory = viewModelFactory },
        EmailDeepLinkVerificationActivity::class.java to { t -> (t as EmailDeepLinkVerificationActivity).run { viewModelFactory = this@authInjectors.viewModelFactory; analytics = analyticsProvider.get() } },
        WelcomeLoggedInUserActivity::class.java to { t -> (t as WelcomeLoggedInUserActivity).run { viewModelFactory = this@authInjectors.viewModelFactory; analytics = analyticsProvider.get() } },
        HandleChangeActivity::class.java to { t -> (t as HandleChangeActivity).viewModelFactory = viewModelFactory },
    )
}
