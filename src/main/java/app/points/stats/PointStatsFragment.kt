/*
 * Shows a user's point statistics: a progress bar toward the next level and a list of points
 * earned per event. onCreateView reads the user type from the arguments. onViewCreated maps it to
 * a ProfileType, logs a screen view and binds the views, then, once started, observes
 * PointsViewModel and launches EventListWithPointsLoader. When a level result arrives, the level
 * bounds for that user type come from PointsDataManager. The progress then goes to
 * ProgressLayoutListener, which reads and writes this fragment's binding, progressWidth and
 * userPoints. PointsAdapter, PointsViewHolder and ItemViews render PointsData rows.
 */
package app.points.stats

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsTracker
import app.content.model2.UserLevel
import app.data.mapper.UserViewModel
import app.feedback.ui.BaseErrorFragment
import app.highlights.di.EventListWithPointsLoader
import app.highlights.di.PointsViewModel
import app.intent.feed.MultiViewModelFactory
import app.points.PointsDataManager
import app.profile.model.ProfileType
import app.text.StringUtils
import app.ui.binding.PointsProgressBinding
import app.ui.events.EventObserver
import com.muuzzer_wq.android.apps.readers_writers.community.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class PointStatsFragment : BaseErrorFragment() {

    @Inject lateinit var viewModelFactory: MultiViewModelFactory
    @Inject lateinit var toolbarController: AnalyticsTracker

    /**
     * Both view models come from the injected factory, so viewModelFactory must be injected before
     * either is first read in onViewCreated.
     */
    private val profileViewModel: UserViewModel by viewModels(factoryProducer = { viewModelFactory })
    val statsViewModel: PointsViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * Bound in onViewCreated; ProgressLayoutListener reads it later, so it must be bound before
     * that listener runs.
     */
    lateinit var binding: PointsProgressBinding

    companion object {
        const val UNSET_USER_TYPE: Int = 0
    }

    /**
     * Stays -1 when the fragment has no arguments, so the user-type when blocks in the result
     * observer then take their else branches.
     */
    var userType = -1
    /**
     * Written by ProgressLayoutListener with the bar's measured width.
     */
    var progressWidth = 0
    /**
     * Read both by the progress calculation below and as the label text in ProgressLayoutListener.
     */
    var userPoints = 0
    lateinit var pointsAdapter: PointsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Without arguments userType keeps -1; with arguments but no such key, getInt returns 0,
        // which also falls to the else branches.
        arguments?.let { bundle ->
            userType = bundle.getInt("com.example.android.apps.readers_writers.community.user_type")
        }
        return inflater.inflate(R.layout.fragment_patron_point_stats, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 11 is a patron, 25 a writer; anything else counts as a patron
        val profileType = when (userType) {
            11 -> ProfileType.ProfileType11()
            25 -> ProfileType.ProfileType25()
            else -> ProfileType.ProfileType11()
        }

        val tag = getString(when(profileType) {
            is ProfileType.ProfileType11 -> R.string.user_type_patron
            is ProfileType.ProfileType25 -> R.string.user_type_writer
        })

        toolbarController.logScreenView(
                StringUtils.appendStringChar(StringBuilder().append("Statistics Fragment ["), tag, ']'),
                requireActivity())
        binding = PointsProgressBinding.bind(view)
        pointsAdapter = PointsAdapter(requireContext())
        binding.pointsEarnedList.adapter = pointsAdapter
        binding.pointsEarnedList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The block runs once the fragment is started. Observers are tied to viewLifecycleOwner so
        // they stop with the view, while the loader runs in viewModelScope and is tied to the
        // ViewModel instead.
        lifecycleScope.launchWhenStarted {
            statsViewModel.pointsTotal.observe(viewLifecycleOwner, PointsObserver(this@PointStatsFragment))
            statsViewModel.viewModelScope.launch { EventListWithPointsLoader(statsViewModel, profileType).load() }
            statsViewModel.pointsResult.observe(viewLifecycleOwner, EventObserver { userLevel: UserLevel? ->
                val context = requireContext()
                val dataManager: PointsDataManager = PointsDataManager.getInstance(context)
                // Levels are one-based but the stored list is indexed from zero, so level 3 reads
                // entry 2, and the label below also shows 2.
                val userStoredLevel = userLevel!!.level - 1
                val levels = dataManager.levels
                // Levels are loaded on demand the first time; the lookup below uses !! and throws
                // if they are still null afterwards.
                if (levels == null || levels.size() == 0) {
                    dataManager.loadLevels()
                }
                val currentLevelObj: UserLevel = dataManager.levels!!.get(userStoredLevel)
                binding.currentLevel.text = getString(R.string.current_level, userStoredLevel)
                // The result's points for the user type give the upper bound of the bar; user
                // types other than 11 and 25 get 0.
                val nextLevelPoints: Int = when (userType) {
                    11 -> {
                        userLevel.patronPoints
                    }
                    25 -> {
                        userLevel.writerPoints
                    }
                    else -> 0
                }
                // The stored entry for the current level gives the lower bound, picked by the same
                // user-type rule.
                var currentPointsStart: Int = when (userType) {
                    11 -> {
                        currentLevelObj.patronPoints
                    }
                    25 -> {
                        currentLevelObj.writerPoints
                    }
                    else -> {
                        0
                    }
                }
                binding.nextLevelPointsText.text = nextLevelPoints.toString()
                binding.currentPointsStart.text = currentPointsStart.toString()
                // The denominator is converted to Float, so this is float division: userPoints
                // 150, start 100 and next 200 give 50 / 100f * 100 = 50.
                val progress = (((userPoints - currentPointsStart) / (nextLevelPoints - currentPointsStart)
                        .toFloat()) * 100).toInt()
                // The bar's width is only known after layout, so positioning is deferred to
                // ProgressLayoutListener.
                binding.progressBar.viewTreeObserver
                        .addOnGlobalLayoutListener(ProgressLayoutListener(this@PointStatsFragment, progress))
            })
        }
    }

    /**
     * Same layout that onCreateView inflates.
     */
    @LayoutRes
    override fun getLayoutId(): Int =
        R.layout.fragment_patron_point_stats

    /**
     * Rows come from dataItems, which starts empty; the item count always matches its size.
     */
    inner class PointsAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val dataItems: MutableList<PointsData> = ArrayList()

        override fun getItemCount(): Int {
            return dataItems.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item: PointsData = dataItems[position]
            // The cast holds because onCreateViewHolder only ever creates PointsViewHolder.
            val views = (holder as PointsViewHolder).views
            val dataManager = PointsDataManager
                    .getInstance(requireContext())
            // Maps event codes to label strings; an unmapped code such as 999 shows "NO text for
            // event 999" instead.
            val category = when(item.eventType) {

                319 -> R.string.event_story_publish
                314 -> R.string.event_story_read
                265 -> R.string.event_content_reported
                266 -> R.string.event_onboarding
                273 -> R.string.event_follow
                274 -> R.string.event_signup_google
                258 -> R.string.event_signup_via_email
                259 -> R.string.event_email_verify
                260 -> R.string.event_scribble_publish
                261 -> R.string.event_poem_publish
                262 -> R.string.event_snippet_publish
                263 -> R.string.event_imo_publish
                278 -> R.string.event_bookmark
                279 -> R.string.event_profile_completion
                280 -> R.string.event_first_publish
                289 -> R.string.event_first_engagement
                269 -> R.string.event_submit_feedback
                290 -> R.string.event_poem_read
                291 -> R.string.event_snippet_read
                292 -> R.string.event_scribble_read
                293 -> R.string.event_imo_read
                256 -> R.string.event_appreciation
                else -> null
            }?.let { dataManager.context.getString(it) } ?: "NO text for event ${item.eventType}"

            views.categoryText.text = category
            views.pointsText.text = item.pointsVal.toString()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val views = ItemViews(parent, LayoutInflater.from(context))
            return PointsViewHolder(views)
        }

    }

    inner class PointsViewHolder(val views: ItemViews) : RecyclerView.ViewHolder(views.root)

    inner class ItemViews(parent: ViewGroup,
                          inflater: LayoutInflater) {
        /**
         * Lazy, but the field initializers below read it at once, so the row is inflated when
         * ItemViews is constructed.
         */
        val root: View by lazy {
            inflater.inflate(R.layout.points_stats_rv_item, parent, false)
        }

        /**
         * !! throws at construction if the row layout lacks this id; the same holds for
         * pointsText.
         */
        var categoryText: TextView = root.findViewById(R.id.points_earned_category_tv)!!

        var pointsText: TextView = root.findViewById(R.id.num_points_earned_tv)!!
    }

    /**
     * eventType uses the codes matched in onBindViewHolder; pointsVal is shown as plain text.
     */
    data class PointsData(var eventType: Int, var pointsVal: Int)

}
