/*
 * Holds the competitions screen state and starts its work: each public method drives one or more
 * injected use cases, either inside a liveData builder that returns the result to the caller or
 * through helper lambda classes run in viewModelScope. The helper classes read the public use case
 * fields and write the public LiveData fields directly. LoadCompetitionsCollector puts stored
 * competitions into competitionsData, and loadState carries the LOADING, SUCCESS and ERROR events
 * that all helpers share. All fields are set once in init.
 */
package app.competitions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.competition.model.Competition
import app.competitions.usecase.DailySyncCheckUseCase
import app.competitions.usecase.GoogleTranslateUseCase
import app.competitions.usecase.IsCompetitionActiveUseCase
import app.competitions.usecase.LoadAllCompetitionsFlowUseCase
import app.competitions.usecase.LoadCompetitionByIdUseCase
import app.competitions.usecase.LoadCompetitionDetailUseCase
import app.competitions.usecase.LoadCompetitionListUseCase
import app.competitions.usecase.LoadCompetitionStatusUseCase
import app.competitions.usecase.LoadParticipatedCompUseCase
import app.competitions.usecase.SyncCompetitionsUseCase
import app.data.resource.ResourceStatus
import app.ui.events.SingleLiveEvent
import app.util.CoroutineUtils
import androidx.lifecycle.MutableLiveData as j0
import kotlinx.coroutines.Dispatchers as m0
import kotlinx.coroutines.launch

internal class CompetitionsViewModel(
   winnersUseCase: LoadCompetitionListUseCase,
   loadCompetitionsUseCase: LoadAllCompetitionsFlowUseCase,
   syncCompetitionsUseCase: SyncCompetitionsUseCase,
   syncCheckUseCase: DailySyncCheckUseCase,
   participatedCompetitionsUseCase: LoadParticipatedCompUseCase,
   competitionDetailUseCase: LoadCompetitionStatusUseCase,
   competitionDetailByIdUseCase: LoadCompetitionByIdUseCase,
   joinCompetitionUseCase: LoadCompetitionDetailUseCase,
   syncStatusUseCase: GoogleTranslateUseCase,
   addEntryUseCase: IsCompetitionActiveUseCase
) : ViewModel() {
   public final val winnersUseCase: LoadCompetitionListUseCase
   public final val loadCompetitionsUseCase: LoadAllCompetitionsFlowUseCase
   /**
    * Receives MKotpref.lastCompetitionSyncTimestamp from LoadCompetitionsCollector whenever that
    * collector decides to sync.
    */
   public final val syncCompetitionsUseCase: SyncCompetitionsUseCase
   /**
    * Consulted by LoadCompetitionsCollector only when the emitted list is non-empty.
    */
   public final val syncCheckUseCase: DailySyncCheckUseCase
   public final val participatedCompetitionsUseCase: LoadParticipatedCompUseCase
   public final val competitionDetailUseCase: LoadCompetitionStatusUseCase
   /**
    * Supplies the Boolean that DownloadCompetitionDetailLambda emits.
    */
   public final val competitionDetailByIdUseCase: LoadCompetitionByIdUseCase
   public final val joinCompetitionUseCase: LoadCompetitionDetailUseCase
   public final val syncStatusUseCase: GoogleTranslateUseCase
   /**
    * Called by AddEntryToCompetitionLambda with Pair(competitionId, entryId), and its result is
    * read as a Boolean.
    */
   public final val addEntryUseCase: IsCompetitionActiveUseCase
   /**
    * competitionsLiveData is this same object under a second name, so a setValue through either
    * name is seen by observers of both.
    */
   public final val competitionsData: j0<List<Competition>>
   public final val competitionsLiveData: j0<List<Competition>>
   /**
    * One-shot status events written by every helper lambda and by LoadCompetitionsCollector;
    * loadStateLive is the same SingleLiveEvent.
    */
   public final val loadState: SingleLiveEvent<ResourceStatus>
   public final val loadStateLive: SingleLiveEvent<ResourceStatus>
   public final val participatedData: j0<List<Competition>>
   public final val participatedLiveData: j0<List<Competition>>

   public final fun getCompetition(competitionId: Int): LiveData<Competition?> {
      // The block runs on the IO dispatcher within viewModelScope's context, so it is cancelled
      // with the ViewModel; a result that getOrDefault cannot unwrap emits null.
      return liveData(viewModelScope.coroutineContext + m0.IO) {
         emit(CoroutineUtils.getOrDefault(competitionDetailUseCase(competitionId), null));
      };
   }

   /** Collects the stored competitions into competitionsData, syncing them as the collector decides. */
   public final suspend fun loadCompetitions() = LoadCompetitionsLambda(this)(viewModelScope)

   /**
    * Sets LOADING, then suspends the caller until the participated-competitions flow completes.
    */
   public final suspend fun getAllParticipatedCompetitions() = GetAllParticipatedCompetitionsLambda(this)(viewModelScope)

   /**
    * Each call builds a new LiveData whose block runs the winners use case again once observed.
    */
   public final fun launchWinners(): LiveData<Any?> = liveData(block = FetchCompetitionWinnersLambda(this))

   /**
    * Emits false when the result cannot be unwrapped, while loadState goes from LOADING to SUCCESS
    * either way.
    */
   public final fun downloadCompetitionDetailsLiveDataResponse(competitionId: Int): LiveData<Boolean> =
      liveData(block = DownloadCompetitionDetailLambda(this, competitionId))

   /**
    * Returns at once; the outcome arrives only through loadState, and the job is cancelled if the
    * ViewModel is cleared first.
    */
   public final fun addCompetitionEntry(competitionId: Int, entryId: Int) {
      viewModelScope.launch(block = AddEntryToCompetitionLambda(this, competitionId, entryId))
   }

   init {
      this.winnersUseCase = winnersUseCase;
      this.loadCompetitionsUseCase = loadCompetitionsUseCase;
      this.syncCompetitionsUseCase = syncCompetitionsUseCase;
      this.syncCheckUseCase = syncCheckUseCase;
      this.participatedCompetitionsUseCase = participatedCompetitionsUseCase;
      this.competitionDetailUseCase = competitionDetailUseCase;
      this.competitionDetailByIdUseCase = competitionDetailByIdUseCase;
      this.joinCompetitionUseCase = joinCompetitionUseCase;
      this.syncStatusUseCase = syncStatusUseCase;
      this.addEntryUseCase = addEntryUseCase;
      // Both names of each pair point to the one object created here, so there is no second copy
      // to keep in step.
      this.competitionsData = j0();
      this.competitionsLiveData = this.competitionsData;
      this.loadState = SingleLiveEvent();
      this.loadStateLive = this.loadState;
      this.participatedData = j0();
      this.participatedLiveData = this.participatedData;
   }
}
