package app.di

import androidx.lifecycle.ViewModel
import com.lorredex.firebase.dynamiclinks.FirebaseDeepLinkHandlerActivity
import javax.inject.Provider

/** The deepLink area's view models. */
internal fun DaggerAppComponent.deepLinkViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = emptyMap()

/** Members injection of the deepLink area's screens, by their exact class. */
internal fun DaggerAppComponent.deepLinkInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf(
    FirebaseDeepLinkHandlerActivity::class.java to { t -> (t as FirebaseDeepLinkHandlerActivity).viewModelFactory = viewModelFactory },
)
