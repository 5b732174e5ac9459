/*
 * Builds one page of a single content type by reading local rows first and asking the repository
 * for any shortfall from the server. A start timestamp of -1 is replaced by the start of today in
 * the system zone. The fetch continues from the publishedOn of the last local item, or from the
 * start timestamp when nothing was found locally. Local and fetched items are then grouped by type
 * into a SparseArray.
 */
package app.di.factories2

import android.util.SparseArray
import app.comment.repository.FeedDao
import app.content.ui.model.ContentType as ContentType2
import app.data.resource.CoroutineUseCase
import app.ui.editor.content.groupContentByType
import com.lorredex.database.domain.ContentWithKeywords
import com.lorredex.domain.content.Content
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

/**
 * Loads a page of content from the local database.
 * When fewer items than the page size are found there, the rest is loaded from the server api.
 */
class GetChronologicalContentUseCase constructor(
    private val repository: FeedDao,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Triple<Int, ContentType2, Long>, SparseArray<List<Content>>>(dispatcher) {

    /**
     * params.first is the page size, params.second the content type, and params.third the oldest
     * timestamp in epoch milliseconds, or -1.
     */
    override suspend fun execute(params: Triple<Int, ContentType2, Long>): SparseArray<List<Content>> {

        var oldestTimeStamp = params.third

        Timber.d("[GetChronologicalContentUseCase] ==> [oldestTimeStamp: $oldestTimeStamp]")
        if (params.third == -1L)
            oldestTimeStamp =
                LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()
                    .toEpochMilli()

        Timber.d("[GetChronologicalContentUseCase] ==> [oldestTimeStamp: $oldestTimeStamp]")

        val groupedArtifacts = run {
            val filtered = repository
                .queryContents(
                    pageSize = params.first,
                    contentTypes = intArrayOf(params.second.id),
                    timestamp = oldestTimeStamp
                )
                .run { ArrayList<ContentWithKeywords>(this) }

            // filtered is a non-null ArrayList, so this is true exactly when fewer than pageSize
            // items came back. For example, pageSize 20 with 12 local items requests 8 more.
            val illegalOrNeedLocalSync = filtered.isNullOrEmpty() || filtered.size < params.first

            Timber.d("[GetChronologicalContentUseCase] ==> [filtered.isNullOrEmpty() || filtered.size < pageSize] ==> [$illegalOrNeedLocalSync]")

            // if too few items were found locally, load the rest from the api
            if(illegalOrNeedLocalSync) {
                // This shadows the outer oldestTimeStamp. It takes the publishedOn of the last
                // local item, or keeps the resolved start timestamp when the list is empty.
                val oldestTimeStamp = if(filtered.isNotEmpty()) filtered[filtered.size - 1].contentEntity.publishedOn else oldestTimeStamp
                val pageSizeRemaining = params.first - filtered.size
                // Fetched items are appended after the local ones, so the combined list keeps
                // local order first.
                filtered.addAll(
                    repository.loadAppreciatedContents(
                        oldestTimeStamp = oldestTimeStamp,
                        pageSize = pageSizeRemaining,
                        contentTypes = intArrayOf(params.second.id)
                    )
                )
            }
            filtered
        }
        // Grouping happens only after the fetch, so server items are sorted into the same type
        // buckets as local ones.
        return groupedArtifacts.groupContentByType()
    }

}
