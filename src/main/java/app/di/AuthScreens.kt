package app.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/** The auth area's view models, each with its factory. */
internal fun DaggerAppComponent.authViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = mapOf()

/** Members injection of the auth area's screens, by their exact class. */
internal fun DaggerAppComponent.authInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf()
