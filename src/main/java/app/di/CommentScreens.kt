package app.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/** The comments area's view models, each with its factory. */
internal fun DaggerAppComponent.commentViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = mapOf()

/** Members injection of the comments area's screens, by their exact class. */
internal fun DaggerAppComponent.commentInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf()
