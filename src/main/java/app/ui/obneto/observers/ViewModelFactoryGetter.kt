/*
 * Supplies the activity's view model factory when invoked; the !! throws if viewModelFactory is
 * still null at that point.
 */
package app.ui.obneto.observers

import app.intent.feed.MultiViewModelFactory
import com.lorredex.ui.obneto.screen.ObneToActivity

internal class ViewModelFactoryGetter(
  private val activity: ObneToActivity
) :
  () -> @JvmSuppressWildcards MultiViewModelFactory {

  override fun invoke(): @JvmSuppressWildcards MultiViewModelFactory {
    return activity.viewModelFactory!!
  }
}
