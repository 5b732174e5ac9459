package app.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/** The start area's view models, each with its factory. */
internal fun DaggerAppComponent.startViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = mapOf()

/** Members injection of the start area's screens, by their exact class. */
internal fun DaggerAppComponent.startInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf()
