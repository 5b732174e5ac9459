/*
 * Intro screen whose two buttons both open CompetitionsMainActivity, one with no extras and one
 * with the default_tab extra set to 2. The binding wraps the view that the Fragment constructor
 * has already inflated from its layout, so nothing is inflated twice.
 */
package com.lorredex.ui.competitions.screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.CompetitionBinding
import com.crazylegend.viewbinding.viewBinding
import com.muuzzer_wq.android.apps.readers_writers.community.R

class CompetitionsIntroFragment : Fragment(R.layout.fragment_competitions_intro){
    private val binding : CompetitionBinding by viewBinding(FragmentBindingInflater)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.competitionGetStarted.setOnClickListener {
            val intent = Intent(requireContext(), CompetitionsMainActivity::class.java)
            NoExtrasIntentInit(intent)
            startActivity(intent, null)
        }

        // Same target as the button above; only the tab extra differs.
        binding.comeptitionWinners.setOnClickListener {
            val intent = Intent(requireContext(), CompetitionsMainActivity::class.java)
            DefaultTabIntentInit(intent)
            startActivity(intent, null)
        }
    }
}
