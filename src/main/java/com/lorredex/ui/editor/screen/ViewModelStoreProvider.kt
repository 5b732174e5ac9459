/*
 * Returns the given activity's ViewModelStore each time it is invoked, for use with ViewModelLazy.
 */
package com.lorredex.ui.editor.screen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
