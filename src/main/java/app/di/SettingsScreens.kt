package app.di

import androidx.lifecycle.ViewModel
import com.lorredex.ui.about.AboutActivity
import com.lorredex.ui.common.FeedbackActivity
import com.lorredex.ui.settings.CreatePinActivity
import com.lorredex.ui.settings.SettingsActivity
import javax.inject.Provider

/** The settings area's view models (its screens use UserViewModel, registered with the start screens). */
internal fun DaggerAppComponent.settingsViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = emptyMap()

/** Members injection of the settings area's screens, by their exact class. */
internal fun DaggerAppComponent.settingsInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf(
    SettingsActivity::class.java to { t -> (t as SettingsActivity).analytics = analyticsProvider.get() },
    CreatePinActivity::class.java to { t -> (t as CreatePinActivity).viewModelFactory = viewModelFactory; t.analytics = analyticsProvider.get() },
    FeedbackActivity::class.java to { t -> (t as FeedbackActivity).viewModelFactory = viewModelFactory; t.analytics = analyticsProvider.get() },
    AboutActivity::class.java to { t -> (t as AboutActivity).analyticsTracker = analyticsProvider.get() },
)
