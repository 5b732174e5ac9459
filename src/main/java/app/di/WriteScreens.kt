package app.di

import android.app.Application
import androidx.lifecycle.ViewModel
import app.content.ui.AppExecutors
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
import com.lorredex.ui.keywordsearch.AddKeywordActivity
import dagger.internal.DoubleCheck
import javax.inject.Provider

/** The writing area's view models, each with its factory. */
@Suppress("UNCHECKED_CAST")
internal fun DaggerAppComponent.writeViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> {
    val drafts = DoubleCheck.provider(DraftRepositoryFactory(databaseProvider, apolloClientProvider,
        { databaseProvider.get().draftDao2 }, executorsProvider)) as Provider<DraftRepository>
    val keywords = DoubleCheck.provider(RepositoryFactory(executorsProvider, databaseProvider, apolloClientProvider)) as Provider<KeywordDataSource>
    return mapOf(
        EditorViewModel::class.java to EditorViewModelFactory({ contextProvider.get() as Application }, drafts,
            ExploreDataFactory(drafts, ioDispatcherProvider) as Provider<SyncDraftWithRemoteUseCase>, databaseProvider) as Provider<ViewModel?>,
        KeywordManipulationViewModel::class.java to ViewModelFactory({ contextProvider.get() as Application }, keywords,
            executorsProvider as Provider<AppExecutors>) as Provider<ViewModel?>,
    )
}

/** Members injection of the writing area's screens, by their exact class. */
internal fun DaggerAppComponent.writeInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf(
    GeneralEditor::class.java to { t -> (t as GeneralEditor).viewModelFactory = viewModelFactory },
    AddKeywordActivity::class.java to { t -> (t as AddKeywordActivity).viewModelFactory = viewModelFactory },
)
