/*
 * Epoxy placeholder model for the competition list. Each bind starts the shimmer animation on the
 * root of the shimmer layout, so the placeholder animates as soon as it appears.
 */
package app.competition.binding

import app.feed.home.base.EpoxyModelBase as EpoxyModelWithBinding
import app.ui.binding.ShimmerCompetitionBinding
import com.airbnb.epoxy.EpoxyModelClass
import com.muuzzer_wq.android.apps.readers_writers.community.R

@EpoxyModelClass(layout = R.layout.shimmer_competition)
abstract class LoadingAnimationModel : EpoxyModelWithBinding<ShimmerCompetitionBinding>() {
    override fun bind(binding: ShimmerCompetitionBinding) {
        binding.root.run {
            startShimmer()
        }

    }
}
