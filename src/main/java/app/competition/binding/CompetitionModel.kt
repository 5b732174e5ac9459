/*
 * Epoxy model that shows one competition as a card. bind reads the competition attribute and fills
 * the card in this order: start and end dates, word limit, category and title, then a status
 * ribbon, then the participate button's label, colour and click listener, and last the cover image
 * loaded through ImageKit and Glide. Every branch either sets or clears each view it touches, so a
 * recycled card never keeps values from the previous competition.
 */
package app.competition.binding

import android.text.format.DateUtils
import app.competition.model.Competition
import app.competition.model.CompetitionStatus
import app.feed.home.base.EpoxyModelBase as EpoxyModelWithBinding
import app.ui.binding.CompetitionCardBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import app.imagekit.ImageKit
import app.imagekit.constants.TransformationPosition
import com.muuzzer_wq.android.apps.readers_writers.community.R
import timber.log.Timber

@EpoxyModelClass(layout = R.layout.competition_card)
abstract class CompetitionModel : EpoxyModelWithBinding<CompetitionCardBinding>() {
    fun isFullSpan(): Boolean {
        return true
    }

    /**
     * Must be set before bind runs, because bind dereferences it with !!. As an Epoxy attribute it
     * also counts in the generated model's equality, which Epoxy uses for diffing.
     */
    @EpoxyAttribute
    @JvmField var competition: Competition? = null


    override fun bind(binding: CompetitionCardBinding) {
        binding.run {


            val data = competition!!
            val ent = data.competitionEntity

            with(competitionParameterLayout) {
                // Both dates become epoch milliseconds and are formatted for the device locale
                // with an abbreviated month, the day and the year.
                endDateView.text = DateUtils.formatDateTime(
                    binding.root.context,
                    ent.endDate.toInstant().toEpochMilli(),
                    DateUtils.FORMAT_ABBREV_MONTH or
                            DateUtils.FORMAT_SHOW_DATE or
                            DateUtils.FORMAT_SHOW_YEAR
                )
                startDateView.text = DateUtils.formatDateTime(
                    binding.root.context,
                    ent.startDate.toInstant().toEpochMilli(),
                    DateUtils.FORMAT_ABBREV_MONTH or
                            DateUtils.FORMAT_SHOW_DATE or
                            DateUtils.FORMAT_SHOW_YEAR
                )
                wordLimitView.text = ent.wordLimit.toString()
                categoryView.text = data.contentType.name
            }

            tvCompetitionTitle.text = ent.title

            val status = data.status
            Timber.d("[COmpetition state] ==> $status ==> ${binding.root}")
            with(competitionRibbon) {


                // LIVE gets a teal ribbon and UPCOMING an orange one. Every other status falls
                // into the red expired label.
                when (status) {

                    CompetitionStatus.LIVE -> {

                        text = binding.root.context.getString(R.string.live_lbl)
                        ribbonFillColor = binding.root.context.getColor(R.color.muuzzer_teal_400)

                    }
                    CompetitionStatus.UPCOMING -> {
                        text = binding.root.context.getString(R.string.upcoming_lbl)
                        ribbonFillColor = binding.root.context.getColor(R.color.muuzzer_orange_400)
                    }
                    else -> {
                        text = binding.root.context.getString(R.string.expired_lbl)
                        ribbonFillColor = binding.root.context.getColor(R.color.muuzzer_red_a400)

                    }
                }

            }
            // A user who has already taken part sees the participate-again label instead of the
            // plain participate label.
            if (ent.hasParticipated) {
                binding.participateBtnLbl.text =
                    binding.root.context.getString(R.string.participate_again_lbl)
            } else {
                binding.participateBtnLbl.text =
                    binding.root.context.getString(R.string.participate_lbl)
            }

            with(participateBtn) {
                binding.participateBtn.setBackgroundColor(binding.root.context.getColor(R.color.black))
                binding.participateBtn.isClickable = true
                // Inside with(participateBtn), this refers to the button, so the listener receives
                // the button, the whole binding and the entity.
                binding.participateBtn.setOnClickListener(
                    CompetitionClickListener(
                        this,
                        binding,
                        ent
                    )
                )
            }
            val coverBgImv = binding.coverBgImv
            val url = ent.coverUrl
            if (!url.isNullOrEmpty()) {

                // ImageKit.instance must be initialised before a card with a cover binds, or the
                // !! throws. The URL gets a 1:1 aspect-ratio transformation placed in its path.
                val imageKit = ImageKit.instance!!
                val builder = imageKit.newUrlBuilder(url, TransformationPosition.PATH)
                builder.addAspectRatio(1, 1)
                Glide.with(binding.root)
                    .load(builder.build())
                    .into(coverBgImv)
            } else {
                // A null or empty URL comes here. Clearing cancels any pending load and empties
                // the view, so a recycled card with no cover does not show the previous
                // competition's image.
                Glide.with(binding.root).clear(coverBgImv)
            }
        }
    }


}
