package app.di

import androidx.lifecycle.ViewModel
import app.auth.store.TokenStore
import app.comment.repository.FeedDao
import app.content.ui.AppExecutors
import app.data.factory.GetSignedInUserUseCase
import app.data.factory.UseCaseFactory
import app.data.repository.ContentRepositoryFactory
import app.data.repository.ProfileRepository
import app.di.factories2.GetChronologicalContentUseCase
import app.di.factories2.GetNewerContentUseCase
import app.di.factories2.HomeFeedFirstChronological
import app.di.factories2.LoadUnreadContentUseCase
import app.di.factories2.ShouldSyncHomeFeedUseCase
import app.di.providers2.HomeViewModel
import app.network.auth.BasicAuthInterceptor
import app.network.auth.TokenAuthInterceptor
import app.provider.AnalyticsConfigFactory
import app.provider.ApiServiceFactory
import app.provider.CacheFactory
import app.provider.HttpClientBuilderFactory
import app.provider.IoDispatcherFactory
import app.provider.LoggerFactory
import app.provider.ConfigDaoFactory
import app.provider.ReadDaoFactory
import app.provider.SqlHelperFactory
import app.provider.StorageFactory
import app.provider.WriteDaoFactory
import com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper
import com.lorredex.ui.home.activity.ParentActivityKt
import dagger.internal.DoubleCheck
import i.y.e6.user.repo.UserRepository
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.Cache
import okhttp3.OkHttpClient

/** The home area's view models, each with its factory. */
internal fun DaggerAppComponent.homeViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> {
    val io = Provider { IoDispatcherFactory.IoDispatcherHolder.instance.get() as CoroutineDispatcher }
    val tokenStore = Provider { LoggerFactory.LoggerHolder.instance.get() as TokenStore }
    // The client builder as the component makes it (cache, the stored session token, basic auth).
    val cache = DoubleCheck.provider(CacheFactory(contextProvider))
    val token = DoubleCheck.provider(AnalyticsConfigFactory(contextProvider))
    val clientBuilder = HttpClientBuilderFactory({ cache.get() as Cache }, { token.get() as TokenAuthInterceptor }, { BasicAuthInterceptor() })
    @Suppress("UNCHECKED_CAST")
    val feedDao = DoubleCheck.provider(ApiServiceFactory(databaseProvider, WriteDaoFactory(databaseProvider) as Provider<app.content.dao.ContentKeywordDao>,
        ConfigDaoFactory(databaseProvider) as Provider<app.content.dao.ContentDao2>, ReadDaoFactory(databaseProvider) as Provider<app.content.dao.DraftDao2>,
        { clientBuilder.get() as OkHttpClient.Builder }, apolloClientProvider)) as Provider<FeedDao>
    @Suppress("UNCHECKED_CAST")
    val profileRepository = DoubleCheck.provider(ContentRepositoryFactory(databaseProvider, { clientBuilder.get() as OkHttpClient.Builder },
        { SqlHelperFactory(contextProvider).get() as ApolloSqlHelper }, ReadDaoFactory(databaseProvider) as Provider<app.content.dao.DraftDao2>,
        { databaseProvider.get().profileDao }, executorsProvider as Provider<AppExecutors>)) as Provider<ProfileRepository>
    @Suppress("UNCHECKED_CAST")
    val userRepository = DoubleCheck.provider(StorageFactory(contextProvider,
        UseCaseFactory(profileRepository, io) as Provider<GetSignedInUserUseCase>)) as Provider<UserRepository>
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
