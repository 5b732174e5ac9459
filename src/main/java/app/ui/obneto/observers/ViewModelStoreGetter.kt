/*
 * Supplies an activity's ViewModelStore as a function object, so view models obtained through it
 * share the activity's scope.
 */
package app.ui.obneto.observers

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreGetter(
  private val activity: ComponentActivity
) : () -> @JvmSuppressWildcards ViewModelStore {

  override fun invoke(): @JvmSuppressWildcards ViewModelStore {
    return activity.viewModelStore
  }
}
