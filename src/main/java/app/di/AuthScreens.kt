package app.di

import android.app.Application
import androidx.lifecycle.ViewModel
import app.auth.data.AuthRepository
import app.auth.data.AuthRepositoryFactory
import app.auth.di.AuthViewModel
import app.auth.di.LoginViewModelFactory
import com.lorredex.ui.auth.activity.EmailDeepLinkVerificationActivity
import com.lorredex.ui.auth.activity.WelcomeLoggedInUserActivity
import com.lorredex.ui.auth.common.EmailLoginConfirmActivity
import com.lorredex.ui.auth.common.SignupActivity
import com.lorredex.ui.auth.login.HandleChangeActivity
import com.lorredex.ui.auth.login.LoginLandingScreen
import com.lorredex.ui.auth.login.LoginWithEmailActivity
import okhttp3.OkHttpClient
import javax.inject.Provider

/** The auth area's view models, each with its factory. */
@Suppress("UNCHECKED_CAST")
internal fun DaggerAppComponent.authViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = mapOf(
    AuthViewModel::class.java to LoginViewModelFactory({ contextProvider.get() as Application },
        AuthRepositoryFactory(executorsProvider, databaseProvider, httpClientBuilderProvider as Provider<OkHttpClient.Builder>) as Provider<AuthRepository>,
        analyticsProvider) as Provider<ViewModel?>,
)

/** Members injection of the auth area's screens, by their exact class. */
internal fun DaggerAppComponent.authInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf(
    LoginLandingScreen::class.java to { t -> (t as LoginLandingScreen).viewModelFactory = viewModelFactory; t.screenTracker = analyticsProvider.get() },
    LoginWithEmailActivity::class.java to { t -> (t as LoginWithEmailActivity).viewModelFactory = viewModelFactory; t.analytics = analyticsProvider.get() },
    SignupActivity::class.java to { t -> (t as SignupActivity).viewModelFactory = viewModelFactory; t.resultSender = analyticsProvider.get() },
    EmailLoginConfirmActivity::class.java to { t -> (t as EmailLoginConfirmActivity).viewModelFactory = viewModelFactory },
    EmailDeepLinkVerificationActivity::class.java to { t -> (t as EmailDeepLinkVerificationActivity).viewModelFactory = viewModelFactory; t.analytics = analyticsProvider.get() },
    WelcomeLoggedInUserActivity::class.java to { t -> (t as WelcomeLoggedInUserActivity).viewModelFactory = viewModelFactory; t.analytics = analyticsProvider.get() },
    HandleChangeActivity::class.java to { t -> (t as HandleChangeActivity).viewModelFactory = viewModelFactory },
)
