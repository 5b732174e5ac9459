/*
 * Wires the home area's two view models and its screens' members injection on DaggerAppComponent.
 * homeViewModels first builds the providers it shares, memoizing the feed DAO and the highlight
 * repository with DoubleCheck. It then returns a map whose entries each build a new view model on
 * every get() from those providers. homeInjectors maps each screen class to a lambda that casts
 * the instance and assigns its fields from the component; the GeneralSeeMoreActivity entry assigns
 * nothing. Both maps are rebuilt on every call, so memoized instances are shared only among view
 * models made from one returned map.
 */
package app.di

import androidx.lifecycle.ViewModel
import app.comment.repository.FeedDao
import app.data.factory.GetSignedInUserUseCase
import app.data.factory.UseCaseFactory
import app.di.factories2.GetChronologicalContentUseCase
import app.di.factories2.GetNewerContentUseCase
import app.di.factories2.HomeFeedFirstChronological
import app.di.factories2.LoadUnreadContentUseCase
import app.di.factories2.ShouldSyncHomeFeedUseCase
import app.di.providers2.HomeViewModel
import app.provider.ApiServiceFactory
import app.provider.ConfigDaoFactory
import app.provider.ReadDaoFactory
import app.provider.StorageFactory
import app.provider.WriteDaoFactory
import com.lorredex.ui.home.activity.FragmentHomeV3
import com.lorredex.ui.home.activity.ParentActivityKt
import com.lorredex.ui.seemore.GeneralSeeMoreActivity
import app.feed.observer.SeeMoreUnreadFragment
import android.app.Application
import app.di.factories.FetchHighlightCoversForHomeUseCase
import app.di.factories.HighlightPageUseCase
import app.di.factories.ShouldSyncHighlightsUseCase
import app.di.factories.SyncHighlightsUseCase
import app.di.providers.HomeProfileViewModel
import app.highlights.data.HighlightRepositoryFactory
import dagger.internal.DoubleCheck
import i.y.e6.user.repo.UserRepository
import javax.inject.Provider
import okhttp3.OkHttpClient

/** The home area's view models, each with its factory. */
internal fun DaggerAppComponent.homeViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> {
    val io = ioDispatcherProvider
    val tokenStore = tokenStoreProvider
    // DoubleCheck.provider keeps the first FeedDao it builds, so the four feed use cases of each
    // HomeViewModel made from this map share one DAO; the Provider casts are unchecked at run
    // time, hence the suppression.
    @Suppress("UNCHECKED_CAST")
    val feedDao = DoubleCheck.provider(ApiServiceFactory(databaseProvider, WriteDaoFactory(databaseProvider) as Provider<app.content.dao.ContentKeywordDao>,
        ConfigDaoFactory(databaseProvider) as Provider<app.content.dao.ContentDao2>, ReadDaoFactory(databaseProvider) as Provider<app.content.dao.DraftDao2>,
        { httpClientBuilderProvider.get() as OkHttpClient.Builder }, apolloClientProvider)) as Provider<FeedDao>
    // Not wrapped in DoubleCheck, so each HomeViewModel built asks StorageFactory for its
    // repository again.
    @Suppress("UNCHECKED_CAST")
    val userRepository = StorageFactory(contextProvider,
        UseCaseFactory(profileRepositoryProvider, io) as Provider<GetSignedInUserUseCase>) as Provider<UserRepository>
    // One memoized highlight repository, shared by every HomeProfileViewModel built from this map.
    val highlights = DoubleCheck.provider(HighlightRepositoryFactory(databaseProvider, apolloClientProvider))
    return mapOf(
        HomeProfileViewModel::class.java to Provider<ViewModel?> {
            // Fetched once so the page, covers and sync use cases and the view model itself all
            // get the same repository.
            val repository = highlights.get()
            HomeProfileViewModel(
                contextProvider.get() as Application,
                HighlightPageUseCase(io.get(), repository),
                ShouldSyncHighlightsUseCase(tokenStore.get(), io.get()),
                FetchHighlightCoversForHomeUseCase(repository, io.get()),
                SyncHighlightsUseCase(tokenStore.get(), repository, io.get()),
                repository
            )
        },
        HomeViewModel::class.java to Provider<ViewModel?> {
            HomeViewModel(
                HomeFeedFirstChronological(tokenStore.get(), feedDao.get(), io.get()),
                GetChronologicalContentUseCase(feedDao.get(), io.get()),
                GetNewerContentUseCase(tokenStore.get(), feedDao.get(), io.get()),
                userRepository.get(),
                LoadUnreadContentUseCase(feedDao.get(), io.get()),
                ShouldSyncHomeFeedUseCase(tokenStore.get(), io.get())
            )
        },
    )
}

/** Members injection of the home area's screens, by their exact class. */
internal fun DaggerAppComponent.homeInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf(
    ParentActivityKt::class.java to { t -> (t as ParentActivityKt).viewModelFactory = viewModelFactory },
    FragmentHomeV3::class.java to { t ->
        (t as FragmentHomeV3).viewModelFactory = viewModelFactory
        // Unlike the other home screens, FragmentHomeV3 also gets an analytics instance, fetched
        // when it is injected.
        t.analytics = analyticsProvider.get()
    },
    GeneralSeeMoreActivity::class.java to { },
    SeeMoreUnreadFragment::class.java to { t -> (t as SeeMoreUnreadFragment).viewModelFactory = viewModelFactory },
)
