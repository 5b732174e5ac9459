/*
 * Wires the reading area's feed and content view models and injects its reading screens.
 * readViewModels builds its provider chains once per call: a GraphQL client builder feeding the
 * content repository, a content data source, the signed-in user repository, and a memoized draft
 * repository. FeedViewModel's ApplicationFactory and ContentViewModel's ExploreFactory then draw
 * on these, sharing the content repository, data source and user repository providers. Each
 * Application lambda casts the context, so contextProvider must give the Application itself.
 */
package app.di

import android.app.Application
import androidx.lifecycle.ViewModel
import app.comment.repository.ContentDataSource
import app.comment.repository.ContentRepository
import app.comment.repository.ImoRepositoryProvider
import app.comment.repository.SnippetRepositoryProvider
import app.data.factory.GetSignedInUserUseCase
import app.data.factory.UseCaseFactory
import app.di.providers2.ApplicationFactory
import app.di.providers2.FeedViewModel
import app.deeplink.DynamicLinkCreator
import app.draft.publish.DraftRepository
import app.draft.publish.DraftRepositoryFactory
import app.editor.content2.ContentViewModel
import app.editor.content2.ExploreDataFactory
import app.editor.content2.ExploreFactory
import app.editor.content2.SyncDraftWithRemoteUseCase
import com.lorredex.ui.reader.infinite.SwipeUpReadingActivity
import dagger.internal.DoubleCheck
import app.provider.ApolloClientFactory
import app.provider.StorageFactory
import com.apollographql.apollo.ApolloClient
import com.lorredex.ui.reader.screen.GeneralReadingFragment
import com.lorredex.ui.reader.screen.SaveContentAsImageActivity
import com.lorredex.ui.reader.screen.SinglePostReadingActivity
import i.y.e6.user.repo.UserRepository
import javax.inject.Provider
import okhttp3.OkHttpClient

/** The reading area's view models, each with its factory. */
@Suppress("UNCHECKED_CAST")
internal fun DaggerAppComponent.readViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> {
    // The lambda defers httpClientBuilderProvider.get() and its OkHttpClient.Builder cast until
    // ApolloClientFactory invokes it.
    val apolloBuilder = ApolloClientFactory { httpClientBuilderProvider.get() as OkHttpClient.Builder } as Provider<ApolloClient.Builder>
    // Neither this nor the data source below is memoized here, so each view model build asks its
    // factory again.
    val contentRepository = ImoRepositoryProvider(apolloBuilder, executorsProvider, databaseProvider) as Provider<ContentRepository>
    val contentDataSource = SnippetRepositoryProvider(databaseProvider, executorsProvider, apolloClientProvider) as Provider<ContentDataSource>
    val userRepository = StorageFactory(contextProvider,
        UseCaseFactory(profileRepositoryProvider, ioDispatcherProvider) as Provider<GetSignedInUserUseCase>) as Provider<UserRepository>
    // Memoized per call, so ContentViewModel and the draft-sync use case from ExploreDataFactory
    // see one DraftRepository; writeViewModels builds its own separate instance.
    val drafts = DoubleCheck.provider(DraftRepositoryFactory(databaseProvider, apolloClientProvider,
        { databaseProvider.get().draftDao2 }, executorsProvider)) as Provider<DraftRepository>
    // Both view models take userRepository and contentDataSource as providers, so each calls get()
    // on them only when it is built.
    return mapOf(
        FeedViewModel::class.java to ApplicationFactory({ contextProvider.get() as Application }, contentRepository, userRepository,
            contentDataSource) as Provider<ViewModel?>,
        // The reading screens' actions (report, read marks, share links); the writing area builds it the same way.
        ContentViewModel::class.java to ExploreFactory({ contextProvider.get() as Application }, drafts, contentRepository,
            { DynamicLinkCreator.getInstance(contextProvider.get()) }, analyticsProvider,
            ExploreDataFactory(drafts, ioDispatcherProvider) as Provider<SyncDraftWithRemoteUseCase>, keyValueStoreProvider,
            userRepository, contentDataSource) as Provider<ViewModel?>,
    )
}

/** Members injection of the reading area's screens, by their exact class. */
internal fun DaggerAppComponent.readInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf(
    SinglePostReadingActivity::class.java to { t -> (t as SinglePostReadingActivity).viewModelFactory = viewModelFactory },
    SwipeUpReadingActivity::class.java to { t ->
        (t as SwipeUpReadingActivity).viewModelFactory = viewModelFactory
        // SwipeUpReadingActivity is the only reading screen that also gets analytics.
        t.analytics = analyticsProvider.get()
    },
    GeneralReadingFragment::class.java to { t -> (t as GeneralReadingFragment).viewModelFactory = viewModelFactory },
    SaveContentAsImageActivity::class.java to { t -> (t as SaveContentAsImageActivity).viewModelFactory = viewModelFactory },
)
