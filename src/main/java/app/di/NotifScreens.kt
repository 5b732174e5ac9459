package app.di

import androidx.lifecycle.ViewModel
import com.lorredex.ui.profile.activity.UserActivitySeeMore
import javax.inject.Provider

/** The notif area's view models. */
internal fun DaggerAppComponent.notifViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = emptyMap()

/** Members injection of the notif area's screens, by their exact class. */
internal fun DaggerAppComponent.notifInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf(
    UserActivitySeeMore::class.java to { t -> (t as UserActivitySeeMore).viewModelFactory = viewModelFactory },
)
