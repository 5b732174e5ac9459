/*
 * Callback for a view action that carries a typed value and an adapter position.
 */
package app.feedback.ui

import android.view.View

interface ViewActionListener<V> {
    fun onViewAction(source: View, action: String?, value: V, bindingAdapterPosition: Int)
}
