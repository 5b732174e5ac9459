package app.di

import androidx.lifecycle.ViewModel
import com.lorredex.ui.highlights.uielements.AllHighlightsActivity
import com.lorredex.ui.highlights.uielements.HighlightActivity
import com.lorredex.ui.highlights.uielements.HighlightFragment
import javax.inject.Provider

/** The highlight area's view models: its screens share the home area's HomeProfileViewModel. */
internal fun DaggerAppComponent.highlightViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = emptyMap()

/** Members injection of the highlight area's screens, by their exact class. */
internal fun DaggerAppComponent.highlightInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf(
    AllHighlightsActivity::class.java to { t -> (t as AllHighlightsActivity).viewModelFactory = viewModelFactory },
    HighlightActivity::class.java to { t ->
        (t as HighlightActivity).viewModelFactory = viewModelFactory
        t.tracker = analyticsProvider.get()
    },
    HighlightFragment::class.java to { t ->
        (t as HighlightFragment).factory = viewModelFactory
        t.analytics = analyticsProvider.get()
    },
)
