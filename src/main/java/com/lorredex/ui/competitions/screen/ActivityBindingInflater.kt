/*
 * Wraps CompetitionDetailBinding inflation as a function type, inflating the detail layout with no
 * parent view.
 */
package com.lorredex.ui.competitions.screen

import android.view.LayoutInflater
import app.ui.binding.CompetitionDetailBinding

object ActivityBindingInflater : (LayoutInflater) -> CompetitionDetailBinding {
    override fun invoke(inflater: LayoutInflater): CompetitionDetailBinding {
        return CompetitionDetailBinding.inflate(inflater, null, false)
    }
}
