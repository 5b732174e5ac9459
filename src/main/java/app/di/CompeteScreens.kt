/*
 * Wires the competitions area. One memoized network repository feeds most of the use-case
 * factories, which RepositoryModule.create assembles into CompetitionsViewModel's provider. A
 * second map fills the area's screens' fields on injection. DaggerAppComponent merges both maps
 * with the other areas'.
 */
package app.di

import android.content.Context
import androidx.lifecycle.ViewModel
import app.competition.data.CompetitionRepository
import app.competition.screen.AllCompetitionsFragment
import app.competition.screen.CompetitionWinnersFragment
import app.competition.screen.ParticipatedCompetitionsFragment
import app.competitions.usecase.CatalogRepositoryFactory
import app.competitions.usecase.ContextBindingFactory
import app.competitions.usecase.KeywordRepositoryFactory
import app.competitions.usecase.ProfileRepositoryFactory
import app.competitions.usecase.ReaderRepositoryFactory
import app.competitions.usecase.SessionRepositoryFactory
import app.competitions.usecase.ShelfRepositoryFactory
import app.competitions.usecase.SyncRepositoryFactory
import app.competitions.viewmodel.CompetitionsViewModel
import app.competitions.viewmodel.RepositoryModule
import app.provider.NetworkRepositoryFactory
import com.lorredex.ui.competitions.screen.CompetitionDetailedActivity
import com.lorredex.ui.competitions.screen.CompetitionsMainActivity
import com.lorredex.ui.competitions.screen.DeepLinkedCompetitionDetailed
import com.lorredex.ui.competitions.screen.ParticipateInCompetitionActivity
import dagger.internal.DoubleCheck
import okhttp3.OkHttpClient
import javax.inject.Provider
import app.competitions.usecase.ContentRepositoryFactory as WinnersUseCaseFactory
import app.competitions.usecase.DraftRepositoryFactory as AllCompetitionsUseCaseFactory

/** The competitions area's view models, each with its factory. */
@Suppress("UNCHECKED_CAST")
internal fun DaggerAppComponent.competeViewModels(): Map<Class<out ViewModel?>, Provider<ViewModel?>> {
    // DoubleCheck makes the repository one instance, created on its first get and shared by the
    // eight factories that take it. The DAO and HTTP builder are read through lambdas, so they are
    // fetched only at that moment.
    val repository = DoubleCheck.provider(NetworkRepositoryFactory(databaseProvider, { databaseProvider.get().contentDao },
        { httpClientBuilderProvider.get() as OkHttpClient.Builder }, apolloClientProvider)) as Provider<CompetitionRepository>
    // Every use-case factory that needs a dispatcher gets this same provider.
    val io = ioDispatcherProvider
    // RepositoryModule.create takes its providers by position, and each cast names the use case
    // expected in that slot. The casts are unchecked, so a factory placed in the wrong slot fails
    // only when its use case is used. Because of the aliased imports, the factory names differ
    // from the use cases they supply.
    return mapOf(
        CompetitionsViewModel::class.java to RepositoryModule.create(
            WinnersUseCaseFactory(repository, io) as Provider<app.competitions.usecase.LoadCompetitionListUseCase>,
            AllCompetitionsUseCaseFactory(repository, io) as Provider<app.competitions.usecase.LoadAllCompetitionsFlowUseCase>,
            ReaderRepositoryFactory(repository, io) as Provider<app.competitions.usecase.SyncCompetitionsUseCase>,
            SyncRepositoryFactory(io, tokenStoreProvider) as Provider<app.competitions.usecase.DailySyncCheckUseCase>,
            ShelfRepositoryFactory(repository, io) as Provider<app.competitions.usecase.LoadParticipatedCompUseCase>,
            CatalogRepositoryFactory(repository, io) as Provider<app.competitions.usecase.LoadCompetitionStatusUseCase>,
            ProfileRepositoryFactory(repository, io) as Provider<app.competitions.usecase.LoadCompetitionByIdUseCase>,
            KeywordRepositoryFactory(repository, io) as Provider<app.competitions.usecase.LoadCompetitionDetailUseCase>,
            ContextBindingFactory(io, contextProvider as Provider<Context>) as Provider<app.competitions.usecase.GoogleTranslateUseCase>,
            SessionRepositoryFactory(repository, io) as Provider<app.competitions.usecase.IsCompetitionActiveUseCase>,
        ) as Provider<ViewModel?>,
    )
}

/** Members injection of the competitions area's screens, by their exact class. */
internal fun DaggerAppComponent.competeInjectors(): Map<Class<*>, (Any) -> Unit> = mapOf(
    // The tabs screen has no fields to fill; its fragments have.
    CompetitionsMainActivity::class.java to { _ -> },
    AllCompetitionsFragment::class.java to { t ->
        (t as AllCompetitionsFragment).viewModelFactory = viewModelFactory
        // The analytics fields have different names across screens, but all of them take the one
        // tracker from analyticsProvider.
        t.analytics = analyticsProvider.get()
    },
    ParticipatedCompetitionsFragment::class.java to { t -> (t as ParticipatedCompetitionsFragment).viewModelFactory = viewModelFactory },
    CompetitionWinnersFragment::class.java to { t -> (t as CompetitionWinnersFragment).viewModelFactory = viewModelFactory },
    CompetitionDetailedActivity::class.java to { t ->
        (t as CompetitionDetailedActivity).viewModelFactory = viewModelFactory
        t.analytics = analyticsProvider.get()
    },
    DeepLinkedCompetitionDetailed::class.java to { t ->
        (t as DeepLinkedCompetitionDetailed).viewModelFactory = viewModelFactory
        t.analytics = analyticsProvider.get()
    },
    ParticipateInCompetitionActivity::class.java to { t ->
        (t as ParticipateInCompetitionActivity).viewModelFactory = viewModelFactory
        // Here the tracker goes into the field named analyticsHelper.
        t.analyticsHelper = analyticsProvider.get()
    },
)
