package app.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/** The deepLink area's view models. */
internal fun DaggerAppComponent.deepLinkViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = emptyMap()

/** Members injection of the deepLink area's screens, by their exact class. */
internal fun DaggerAppComponent.deepLinkInjectors(): Map<Class<*>, (Any) -> Unit> = emptyMap()
