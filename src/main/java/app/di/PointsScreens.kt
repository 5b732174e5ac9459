package app.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/** The points area's view models. */
internal fun DaggerAppComponent.pointsViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = emptyMap()

/** Members injection of the points area's screens, by their exact class. */
internal fun DaggerAppComponent.pointsInjectors(): Map<Class<*>, (Any) -> Unit> = emptyMap()
