/*
 * Creates ViewModels from a map of class-to-Provider entries, falling back to a registered
 * subclass when the requested class has no exact entry.
 */
package app.intent.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class MultiViewModelFactory
constructor(private val providers: Map<Class<out ViewModel?>, Provider<ViewModel?>>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel?>? = providers.get(modelClass);
        if (creator == null) {
            for ((ec, ev) in providers) {
                // The first entry whose class is a subtype of the requested class wins, so the
                // map's iteration order decides between several matches.
                if (modelClass.isAssignableFrom(ec)) {
                    creator = ev;
                    break;
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass");
        }
        try {
            return creator.get() as T;
        } catch (e: Exception) {
            throw RuntimeException(e);
        }
    }
}
