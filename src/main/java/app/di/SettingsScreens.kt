package app.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/** The settings area's view models. */
internal fun DaggerAppComponent.settingsViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = emptyMap()

/** Members injection of the settings area's screens, by their exact class. */
internal fun DaggerAppComponent.settingsInjectors(): Map<Class<*>, (Any) -> Unit> = emptyMap()
