package app.di

import androidx.lifecycle.ViewModel
import app.di.obneto.ObneToRepository
import app.di.obneto.ViewModelFactory as ObneToRepositoryFactory
import app.obneto.usecase.ClientFactory
import app.obneto.usecase.ClientSchedulerFactory
import app.obneto.usecase.SchedulerDataFactory
import app.obneto.viewmodel.AssemblyFactory
import app.obneto.viewmodel.ObneToViewModel
import app.ui.authoronboarding.AuthorOnBoardViewModel
import com.lorredex.ui.editor.author_onboarding.AuthorOnBoardParent
import com.lorredex.ui.obneto.screen.ObneToActivity
import dagger.internal.DoubleCheck
import javax.inject.Provider

/** The word prompts and author onboarding area's view models, each with its factory. */
@Suppress("UNCHECKED_CAST")
internal fun DaggerAppComponent.promptViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> {
    val prompts = DoubleCheck.provider(ObneToRepositoryFactory({ databaseProvider.get().readingDao },
        { databaseProvider.get().contentDao3 }, databaseProvider, apolloClientProvider)) as Provider<ObneToRepository>
    return mapOf(
        ObneToViewModel::class.java to AssemblyFactory(ClientFactory(prompts, tokenStoreProvider, ioDispatcherProvider),
            ClientSchedulerFactory(tokenStoreProvider, ioDispatcherProvider), SchedulerDataFactory(ioDispatcherProvider, prompts))
            as Provider<ViewModel?>,
        AuthorOnBoardViewModel::class.java to Provider<ViewModel?> {
            AuthorOnBoardViewModel(profileRepositoryProvider.get(), apolloClientProvider.get())
        },
    )
}

/** Members injection of the word prompts and author onboarding area's screens, by their exact class. */
internal fun DaggerAppComponent.promptInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf(
    ObneToActivity::class.java to { t -> (t as ObneToActivity).viewModelFactory = viewModelFactory },
    AuthorOnBoardParent::class.java to { t ->
        (t as AuthorOnBoardParent).dependencies = viewModelFactory
        t.analytics = analyticsProvider.get()
    },
)
