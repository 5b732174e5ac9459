/*
 * Exercises CompetitionsViewModel as RepositoryModule.create assembles it from use cases that all
 * share one CompetitionRepositoryImpl and the IO dispatcher, against StubBackend. Setup empties
 * the shared database and reinserts the content types, so each test starts from the same rows.
 * Each test triggers a view model call and waits on the resulting LiveData through awaitValue
 * until a condition holds. The expected titles and texts are those of the competitions the backend
 * returns.
 */
package app.competitions

import app.signUpOnBackend
import app.awaitValue
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.auth.store.TokenStoreImpl
import app.competition.data.CompetitionRepositoryImpl
import app.competition.model.CompetitionStatus
import app.competition.model.CompetitionWinners
import app.competitions.usecase.*
import app.competitions.viewmodel.CompetitionsViewModel
import app.competitions.viewmodel.RepositoryModule
import app.content.model.*
import app.content.ui.GlobalObjectsManager
import app.data.resource.UseCaseResult
import app.graphql.PublishContentMutation
import app.main.ui.competitions.viewmodel.loadRules
import app.network.auth.BasicAuthInterceptor
import app.network.auth.TokenAuthInterceptor
import app.provider.*
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.chibatching.kotpref.Kotpref
import com.lorredex.database.config.MuuzzerDatabase
import com.muuzzer_wq.android.apps.readers_writers.community.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.StubBackend

/** The competitions' jobs through the view model, its use cases and repository as RepositoryModule wires them. */
@RunWith(RobolectricTestRunner::class)
class CompetitionsTest {
    private lateinit var backend: StubBackend
    /**
     * The same interceptor goes to the HTTP client and to signUpOnBackend, so both share one
     * token.
     */
    private val token = TokenAuthInterceptor()
    private lateinit var apollo: ApolloClient
    /**
     * Rebuilt in start() for every test.
     */
    private lateinit var vm: CompetitionsViewModel

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Kotpref is initialised with the application before anything in setup can reach
        // preferences.
        Kotpref.init(app)
        backend = StubBackend.start(Uri.parse(app.getString(R.string.base_url)).port)
        // One OkHttpClient is built here. The repository gets it directly, and Apollo gets a copy
        // through newBuilder, so both keep the same interceptors.
        val http = (HttpClientBuilderFactory({ CacheFactory { app }.get() as Cache }, { token }, { BasicAuthInterceptor() }).get() as OkHttpClient.Builder).build()
        apollo = ApolloClientAdapterFactory { ApolloClientFactory { http.newBuilder() }.get() as ApolloClient.Builder }.get() as ApolloClient
        // The database instance is the app's shared one, so it is cleared below rather than built
        // empty.
        val db = MuuzzerDatabase.getInstance(app)
        // The content types the app's start stores from its assets.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit { db.clearAllTables(); db.contentTypeInserter.insertContentTypes(*GlobalObjectsManager.getContentTypes().values.toTypedArray()) }.get()
        val repo = CompetitionRepositoryImpl(db, db.contentDao, http, apollo)
        val io = Dispatchers.IO
        // Each use case is supplied as a lambda, and all of them use the same repository and IO
        // dispatcher.
        vm = RepositoryModule.create({ LoadCompetitionListUseCase(repo, io) }, { LoadAllCompetitionsFlowUseCase(repo, io) },
            { SyncCompetitionsUseCase(repo, io) }, { DailySyncCheckUseCase(io, TokenStoreImpl()) }, { LoadParticipatedCompUseCase(repo, io) },
            { LoadCompetitionStatusUseCase(repo, io) }, { LoadCompetitionByIdUseCase(repo, io) }, { LoadCompetitionDetailUseCase(repo, io) },
            { GoogleTranslateUseCase(io, app) }, { IsCompetitionActiveUseCase(repo, io) }).get() as CompetitionsViewModel
    }

    @After
    fun stop() = backend.stop()

    /**
     * A thin wrapper over the shared awaitValue helper, which waits until done accepts the current
     * value.
     */
    private fun <T> await(data: LiveData<T>, done: (T?) -> Boolean) = awaitValue(data, done)

    @Test
    fun theListIsSyncedAndShowsLiveCompetitionsFirst() {
        // loadCompetitions is a suspend call, so it is launched in the view model's own scope.
        vm.viewModelScope.launch { vm.loadCompetitions() }
        // The test waits for both competitions, then checks that the live one is listed before the
        // expired one.
        val list = await(vm.competitionsLiveData) { it != null && it.size == 2 }!!
        assertEquals(listOf("Monsoon Verses" to CompetitionStatus.LIVE, "First Light" to CompetitionStatus.EXPIRED),
            list.map { it.competitionEntity.title to it.status })
    }

    @Test
    fun aCompetitionIsDownloadedWithItsRules() {
        // The download reports true once competition 1's details are stored.
        assertEquals(true, await(vm.downloadCompetitionDetailsLiveDataResponse(1)) { it != null })
        assertEquals("A poem about the rains.", await(vm.getCompetition(1)) { it != null }!!.competitionEntity.description)
        // The rules text comes from the loadRules extension on the view model.
        assertEquals("One poem per entry, up to 300 words.", await(vm.loadRules(1)) { it != null })
    }

    @Test
    fun anEnteredPoemListsItsCompetitionAsParticipated() {
        // Signing up gives a handle to publish the entry under and leaves the token in the
        // interceptor.
        val emailToken = signUpOnBackend(apollo, token, "eve", "Eve")
        val poem = Rx2Apollo.from(apollo.mutate(PublishContentMutation(Input.fromNullable(ContentRequest("1", emailToken.handleId.toString(),
            Input.fromNullable("Rain"), Input.absent(), Input.fromNullable("<p>Rain</p>"), Input.fromNullable("Rain"),
            Input.absent(), Input.absent(), Input.absent(), "en", ContentType2.POEM, ContentStatus.PUBLISHED, false,
            "key-1", Input.absent(), Input.absent()))))).blockingFirst()
        // The !! fails if the publish returned no content id.
        val poemId = (poem.data as PublishContentMutation.Data).publish!!

        // Competition 1 is downloaded to the device before the entry is added.
        await(vm.downloadCompetitionDetailsLiveDataResponse(1)) { it == true }
        vm.addCompetitionEntry(1, poemId)
        // The entry counts as stored once the load state reaches SUCCESS.
        await(vm.loadStateLive) { it == app.data.resource.ResourceStatus.SUCCESS }
        vm.viewModelScope.launch { vm.getAllParticipatedCompetitions() }
        // Only competitions with an entry are expected, so a single title confirms the poem was
        // linked.
        assertEquals(listOf("Monsoon Verses"), await(vm.participatedLiveData) { !it.isNullOrEmpty() }!!.map { it.competitionEntity.title })
    }

    @Test
    fun winnersListTheCompetitionsThatEnded() {
        // Waits until the use case reports Success; its data is then read as a list of
        // CompetitionWinners.
        val result = await(vm.launchWinners()) { it is UseCaseResult.Success<*> }
        assertEquals(listOf("First Light"), ((result as UseCaseResult.Success<*>).data as List<*>).map { (it as CompetitionWinners).competitionTitle })
    }
}
