/*
 * Shows the content guidelines screen with a 300 ms slide transition that leaves the system bars
 * out. The checkbox and the bottom button hand this activity to their own listeners.
 */
package com.lorredex.ui.editor.contenttypechoose

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.ConfirmDialogBinding
import ui.transition.SlideVisibility
import i.y.e6.e.contenttype.GuideLinesCheckListener
import i.y.e6.e.contenttype.GuideLinesDoneClickListener
import com.muuzzer_wq.android.apps.readers_writers.community.R

class ContentGuideLinesActivity: AppCompatActivity(){


    private lateinit var binding: ConfirmDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.enterTransition = SlideVisibility().apply {
            duration = 300L
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }
        // Reusing the enter transition makes the screen leave with the same slide it came in with.
        window.exitTransition = window.enterTransition

        binding = ConfirmDialogBinding.bind(
            layoutInflater.inflate(
                R.layout.community_guidelines_bs,
                null,
                false
            )
        )

        setContentView(binding.root)

        // Both listeners get this activity, so they can act on it when the box changes or the
        // button is tapped.
        binding.dontAskAgainChkbx.setOnCheckedChangeListener(GuideLinesCheckListener(this))
        binding.bottomButton.button.setOnClickListener(GuideLinesDoneClickListener(this))

        return
    }

    companion object {
    }
}
