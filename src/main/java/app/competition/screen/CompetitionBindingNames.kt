package app.competition.screen

import app.ui.binding.CompetitionDetailBinding
import app.ui.binding.CompetitionsTabsBinding
import app.ui.binding.DraftSubmitBinding
import app.ui.binding.ParameterLayoutBinding

/*
 * The names the competition screens give the views of their bindings, each the binding's own view.
 */

/* CompetitionsMainActivity's tabs (R.layout.activity_competitions_main). */
val CompetitionsTabsBinding.pager get() = compeitionsVp
val CompetitionsTabsBinding.tabLayout get() = competitionsTablayout

/* CompetitionDetailedActivity (R.layout.competition_detail). */
val CompetitionDetailBinding.titleView get() = tvCompetitionTitle
val CompetitionDetailBinding.contentSettings get() = competitionParameterLayout
val CompetitionDetailBinding.languagesView get() = languagesTv
/* The detail observer writes the prize into "rulesView"; the rules themselves go to tvRules. */
val CompetitionDetailBinding.rulesView get() = prizeTv
val CompetitionDetailBinding.descriptionView get() = tvCompetitionDescription
val CompetitionDetailBinding.descriptionText get() = tvCompetitionDescription
val CompetitionDetailBinding.tvDescription get() = tvCompetitionDescription
val CompetitionDetailBinding.translateButton get() = descriptionTranslateBtn
val CompetitionDetailBinding.translateLabel get() = descriptionTranslateBtn
val CompetitionDetailBinding.tvTranslate get() = descriptionTranslateBtn
val CompetitionDetailBinding.scrollView get() = competitionDetailedScroll
val CompetitionDetailBinding.backButton get() = customBack
val CompetitionDetailBinding.participateButton get() = iUnderstandBtn
val CompetitionDetailBinding.progressIndicator get() = rulesProgress
val CompetitionDetailBinding.backgroundImage get() = imvComepetitionBg
val CompetitionDetailBinding.errorView get() = noDataLayout

/* The competition's parameters as the detail screen names them (R.layout.parameter_layout). */
val ParameterLayoutBinding.startDate get() = startDateView
val ParameterLayoutBinding.endDate get() = endDateView
val ParameterLayoutBinding.wordLimit get() = wordLimitView
val ParameterLayoutBinding.contentType get() = categoryView

/* ParticipateInCompetitionActivity (R.layout.competition_participate_addtitle). */
val DraftSubmitBinding.progressBar get() = draftSavingProgress
val DraftSubmitBinding.participateButton get() = draftSubmitFab
