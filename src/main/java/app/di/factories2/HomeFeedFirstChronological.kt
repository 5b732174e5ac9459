/*
 * Performs the first feed load. It starts from the beginning of the day three days before today in
 * the system zone and calls loadAppreciatedContents with the given page size and type ids. prepare
 * stores the current local date-time string as the refresh token.
 */
package app.di.factories2

import app.auth.store.TokenStore
import app.comment.repository.FeedDao
import app.data.resource.CoroutineUseCase
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

class HomeFeedFirstChronological constructor(
    private val preferences : TokenStore,
    private val repository: FeedDao,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Pair<Int, IntArray>, Unit>(dispatcher) {

    override suspend fun prepare() {
        Timber.d("[syncing complete. onFinally()]")
        val timestamp = LocalDateTime.now().toString()
        preferences.setRefreshToken(timestamp)
    }

    override suspend fun execute(params: Pair<Int, IntArray>) {
        val oldestTimeStamp =
            LocalDate.now().atStartOfDay(ZoneId.systemDefault()).minusDays(3).toInstant()
                .toEpochMilli()
        // The returned list is ignored, so this use case only has an effect through the
        // repository's save.
        repository.loadAppreciatedContents(
            oldestTimeStamp = oldestTimeStamp,
            pageSize = params.first,
            contentTypes = params.second
        )
    }

}
