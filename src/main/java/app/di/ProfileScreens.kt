package app.di

import androidx.lifecycle.ViewModel
import app.explore.store.FetchPointsTotalGroupByEventUseCase
import app.gamification.repository.PointsRepository
import app.highlights.di.HighlightHomeModelFactory
import app.highlights.di.PointsViewModel
import app.points.stats.PointStatsFragment
import app.provider.GraphDatabaseFactory
import com.lorredex.ui.profile.activity.BookMarksActivity
import com.lorredex.ui.profile.activity.EditProfileActivity
import com.lorredex.ui.profile.activity.FollowListActivity
import com.lorredex.ui.profile.fragments.UserBookmarksFragment
import com.lorredex.ui.profile.activity.UserPublishingsActivity
import com.lorredex.ui.profile.activity.ViewProfileActivity
import com.lorredex.ui.profile.fragments.ProfileFragmentKt
import javax.inject.Provider

/** The points of the signed-in user, for the profile's levels and the detailed stats. */
@Suppress("UNCHECKED_CAST")
private fun DaggerAppComponent.pointsRepository() = GraphDatabaseFactory(databaseProvider) as Provider<PointsRepository>

/** The profiles area's view models, each with its factory. */
@Suppress("UNCHECKED_CAST")
internal fun DaggerAppComponent.profileViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> = mapOf(
    PointsViewModel::class.java to HighlightHomeModelFactory(pointsRepository(),
        { FetchPointsTotalGroupByEventUseCase(pointsRepository().get(), ioDispatcherProvider.get()) }) as Provider<ViewModel?>,
)

/** Members injection of the profiles area's screens, by their exact class. */
internal fun DaggerAppComponent.profileInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf(
    ProfileFragmentKt::class.java to { t -> (t as ProfileFragmentKt).viewModelFactory = viewModelFactory; t.analytics = analyticsProvider.get() },
    ViewProfileActivity::class.java to { t -> (t as ViewProfileActivity).viewModelFactory = viewModelFactory; t.analyticsTracker = analyticsProvider.get() },
    UserPublishingsActivity::class.java to { t -> (t as UserPublishingsActivity).viewModelFactory = viewModelFactory },
    FollowListActivity::class.java to { t -> (t as FollowListActivity).viewModelFactory = viewModelFactory },
    EditProfileActivity::class.java to { t -> (t as EditProfileActivity).viewModelFactory = viewModelFactory; t.analytics = analyticsProvider.get() },
    BookMarksActivity::class.java to { t -> (t as BookMarksActivity).viewModelFactory = viewModelFactory },
    UserBookmarksFragment::class.java to { t -> (t as UserBookmarksFragment).presenter = viewModelFactory; t.navigator = analyticsProvider.get() },
    PointStatsFragment::class.java to { t -> (t as PointStatsFragment).viewModelFactory = viewModelFactory; t.toolbarController = analyticsProvider.get() },
)
