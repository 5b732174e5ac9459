package app.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/** The competitions area's view models, each with its factory. */
internal fun DaggerAppComponent.competeViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = mapOf()

/** Members injection of the competitions area's screens, by their exact class. */
internal fun DaggerAppComponent.competeInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf()
