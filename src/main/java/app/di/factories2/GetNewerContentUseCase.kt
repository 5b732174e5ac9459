/*
 * Requests feed items newer than those already stored for the given type ids. prepare stores the
 * current local date-time string as the refresh token. execute takes the smallest value returned
 * by queryContentIds as the starting timestamp and passes it to refreshAppreciations with the
 * requested page size.
 */
package app.di.factories2

import app.auth.store.TokenStore
import app.comment.repository.FeedDao
import app.data.resource.CoroutineUseCase
import java.time.LocalDateTime
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

class GetNewerContentUseCase constructor(
    private val preferences : TokenStore,
    private val repository: FeedDao,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Pair<Int, IntArray>, Unit>(dispatcher) {

    override suspend fun prepare() {
        val timestamp = LocalDateTime.now().toString()
        preferences.setRefreshToken(timestamp)
    }

    /**
     * params.first is the page size and params.second the content type ids; the same ids are used
     * for both the lookup and the refresh.
     */
    override suspend fun execute(params: Pair<Int, IntArray>) {
        Timber.d(
            "[GetNewerContentUseCase] ==> [$params]"
        )
        // An empty result or a smallest value of 0 is replaced by the
        // current time.
        val oldestTimeStamp = (repository.queryContentIds(*params.second).minOfOrNull { it } ?: 0L)
            .run {
                if (this == 0L) ZonedDateTime.now().toInstant().toEpochMilli()
                else this
            }
        repository.refreshAppreciations(
            startingPublishedTimeStamp = oldestTimeStamp,
            pageSize = params.first,
            contentTypes = params.second
        )
    }

}
