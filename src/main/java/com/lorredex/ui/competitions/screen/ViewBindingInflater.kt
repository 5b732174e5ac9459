/*
 * Inflates the competition_participate_addtitle layout without a parent and wraps it in
 * DraftSubmitBinding, serving as the binding factory passed to contentView.
 */
package com.lorredex.ui.competitions.screen

import android.view.LayoutInflater
import app.ui.binding.DraftSubmitBinding
import com.muuzzer_wq.android.apps.readers_writers.community.R

object ViewBindingInflater : (LayoutInflater) -> DraftSubmitBinding {
    override fun invoke(inflater: LayoutInflater): DraftSubmitBinding {
        return DraftSubmitBinding.bind(
            inflater.inflate(
                R.layout.competition_participate_addtitle,
                null,
                false
            )
        )
    }
}
