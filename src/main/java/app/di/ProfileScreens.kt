package app.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/** The profiles area's view models, each with its factory. */
internal fun DaggerAppComponent.profileViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = mapOf()

/** Members injection of the profiles area's screens, by their exact class. */
internal fun DaggerAppComponent.profileInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf()
