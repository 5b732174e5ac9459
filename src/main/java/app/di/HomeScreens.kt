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
import com.lorredex.ui.home.activity.ParentActivityKt
import dagger.internal.DoubleCheck
import i.y.e6.user.repo.UserRepository
import javax.inject.Provider
import okhttp3.OkHttpClient

/** The home area's view models, each with its factory. */
internal fun DaggerAppComponent.homeViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> {
    val io = ioDispatcherProvider
    val tokenStore = tokenStoreProvider
    @Suppress("UNCHECKED_CAST")
    val feedDao = DoubleCheck.provider(ApiServiceFactory(databaseProvider, WriteDaoFactory(databaseProvider) as Provider<app.content.dao.ContentKeywordDao>,
        ConfigDaoFactory(databaseProvider) as Provider<app.content.dao.ContentDao2>, ReadDaoFactory(databaseProvider) as Provider<app.content.dao.DraftDao2>,
        { httpClientBuilderProvider.get() as OkHttpClient.Builder }, apolloClientProvider)) as Provider<FeedDao>
    @Suppress("UNCHECKED_CAST")
    val userRepository = StorageFactory(contextProvider,
        UseCaseFactory(profileRepositoryProvider, io) as Provider<GetSignedInUserUseCase>) as Provider<UserRepository>
    return mapOf(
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
)
