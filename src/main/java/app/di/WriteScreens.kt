/*
 * Wires the writing area's publishing, editor and keyword view models and injects its editors,
 * previews, keyword and drafts screens. writeViewModels memoizes a draft repository and a keyword
 * data source with DoubleCheck. Within one returned map, ContentViewModel2, EditorViewModel and
 * its draft-sync use case therefore share one DraftRepository, and ContentViewModel2 and
 * KeywordManipulationViewModel share one KeywordDataSource. The content and user repositories are
 * built as in readViewModels but as separate provider objects.
 */
package app.di

import android.app.Application
import androidx.lifecycle.ViewModel
import app.comment.repository.ContentRepository
import app.comment.repository.ImoRepositoryProvider
import app.content.ui.AppExecutors
import app.data.factory.GetSignedInUserUseCase
import app.data.factory.UseCaseFactory
import app.editor.content.ContentUtils
import app.editor.content2.ContentViewModel2
import app.editor.content2.ExploreContentFactory
import app.provider.ApolloClientFactory
import app.provider.StorageFactory
import com.apollographql.apollo.ApolloClient
import com.lorredex.ui.editor.preview.GeneralPreviewActivity
import com.lorredex.ui.editor.preview.NanoTalePreviewActivity
import com.lorredex.ui.editor.screen.NanoTaleEditor
import i.y.e6.user.repo.UserRepository
import okhttp3.OkHttpClient
import app.core.ui.editor.model.EditorViewModel
import app.core.ui.editor.model.EditorViewModelFactory
import app.draft.publish.DraftRepository
import app.draft.publish.DraftRepositoryFactory
import app.editor.content2.ExploreDataFactory
import app.editor.content2.SyncDraftWithRemoteUseCase
import app.keyword.data.KeywordDataSource
import app.keyword.data.RepositoryFactory
import app.keyword.viewmodel.KeywordManipulationViewModel
import app.keyword.viewmodel.ViewModelFactory
import com.lorredex.ui.editor.screen.GeneralEditor
import com.lorredex.ui.editor.drafts.DraftsFragment
import com.lorredex.ui.keywordsearch.AddKeywordActivity
import dagger.internal.DoubleCheck
import javax.inject.Provider

/** The writing area's view models, each with its factory. */
@Suppress("UNCHECKED_CAST")
internal fun DaggerAppComponent.writeViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> {
    // A new DoubleCheck per call, so this DraftRepository is not the one the reading area's map
    // holds.
    val drafts = DoubleCheck.provider(DraftRepositoryFactory(databaseProvider, apolloClientProvider,
        { databaseProvider.get().draftDao2 }, executorsProvider)) as Provider<DraftRepository>
    // Built on the executors, database and GraphQL client, and kept after the first get().
    val keywords = DoubleCheck.provider(RepositoryFactory(executorsProvider, databaseProvider, apolloClientProvider)) as Provider<KeywordDataSource>
    // Not memoized: ImoRepositoryProvider is asked again for each ContentViewModel2 built.
    val contentRepository = ImoRepositoryProvider(ApolloClientFactory { httpClientBuilderProvider.get() as OkHttpClient.Builder }
        as Provider<ApolloClient.Builder>, executorsProvider, databaseProvider) as Provider<ContentRepository>
    val userRepository = StorageFactory(contextProvider,
        UseCaseFactory(profileRepositoryProvider, ioDispatcherProvider) as Provider<GetSignedInUserUseCase>) as Provider<UserRepository>
    // Each entry's factory builds a new view model per get(); the Application lambdas require
    // contextProvider to give the Application.
    return mapOf(
        // Publishing from the previews.
        ContentViewModel2::class.java to ExploreContentFactory({ contextProvider.get() as Application }, drafts, keywords,
            contentRepository, userRepository, analyticsProvider) as Provider<ViewModel?>,
        EditorViewModel::class.java to EditorViewModelFactory({ contextProvider.get() as Application }, drafts,
            ExploreDataFactory(drafts, ioDispatcherProvider) as Provider<SyncDraftWithRemoteUseCase>, databaseProvider) as Provider<ViewModel?>,
        KeywordManipulationViewModel::class.java to ViewModelFactory({ contextProvider.get() as Application }, keywords,
            executorsProvider as Provider<AppExecutors>) as Provider<ViewModel?>,
    )
}

/** Members injection of the writing area's screens, by their exact class. */
internal fun DaggerAppComponent.writeInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf(
    GeneralEditor::class.java to { t -> (t as GeneralEditor).viewModelFactory = viewModelFactory },
    NanoTaleEditor::class.java to { t -> (t as NanoTaleEditor).viewModelFactory = viewModelFactory },
    GeneralPreviewActivity::class.java to { t ->
        (t as GeneralPreviewActivity).viewModelFactory = viewModelFactory
        // The previews each get a fresh ContentUtils on the current context, under different field
        // names: contentChecker here, languageDetector in NanoTalePreviewActivity.
        t.contentChecker = ContentUtils(contextProvider.get())
        t.analytics = analyticsProvider.get()
    },
    NanoTalePreviewActivity::class.java to { t ->
        (t as NanoTalePreviewActivity).viewModelFactory = viewModelFactory
        // NanoTalePreviewActivity gets no analytics, unlike GeneralPreviewActivity.
        t.languageDetector = ContentUtils(contextProvider.get())
    },
    AddKeywordActivity::class.java to { t -> (t as AddKeywordActivity).viewModelFactory = viewModelFactory },
    DraftsFragment::class.java to { t ->
        (t as DraftsFragment).viewModelFactory = viewModelFactory
        // DraftsFragment takes its analytics through a field named analyticsTracker.
        t.analyticsTracker = analyticsProvider.get()
    },
)
