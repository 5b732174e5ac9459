/*
 * Wraps CompetitionBinding.bind as a function type, binding an already inflated view.
 */
package com.lorredex.ui.competitions.screen

import android.view.View
import app.ui.binding.CompetitionBinding

object FragmentBindingInflater : (View) -> CompetitionBinding {
    override fun invoke(v: View): CompetitionBinding {
        return CompetitionBinding.bind(v)
    }
}
