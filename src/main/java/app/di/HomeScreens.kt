package app.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/** The home area's view models, each with its factory. */
internal fun DaggerAppComponent.homeViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = mapOf()

/** Members injection of the home area's screens, by their exact class. */
internal fun DaggerAppComponent.homeInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf()
