package app.di

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/** The word prompts and author onboarding area's view models, each with its factory. */
internal fun DaggerAppComponent.promptViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = mapOf()

/** Members injection of the word prompts and author onboarding area's screens, by their exact class. */
internal fun DaggerAppComponent.promptInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf()
