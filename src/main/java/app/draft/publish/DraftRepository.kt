/*
 * Declares the draft operations the editor relies on: reading drafts singly, in bulk or as
 * observed LiveData, saving and deleting them, publishing with keywords, deleting published
 * content and enqueueing a background push. The methods mix LiveData, RxJava Flowable, suspend
 * functions and Flow, so callers must follow each one's own threading and subscription rules.
 * DraftRepository2 implements it.
 */
package app.draft.publish

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import app.content.model2.DraftEntity
import app.data.resource.Resource
import app.editor.keyword.KeywordEntity
import com.lorredex.database.domain.DraftWithKeywords
import com.lorredex.domain.content.ContentType
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow

interface DraftRepository {

    fun getDrafts(
        onlySystemDrafts: Boolean
    ): Resource<List<DraftWithKeywords>>

    suspend fun getDraftCount(contentType: Int): Int?

    fun observeDraft(
        newDraft: DraftEntity
    ): LiveData<Resource<DraftWithKeywords>>

    fun getDraft(draftId: Int): DraftWithKeywords?

    fun updateKeywords(
        draftId: Int,
        allKeywords: MutableList<KeywordEntity>
    ): Flowable<Resource<Int>>

    suspend fun enqueuePush(
        draft: DraftWithKeywords,
        urgent: Boolean,
        editMode: Int
    ): MutableList<WorkInfo>

    fun deleteDraft(
        oldDraft: DraftEntity
    ): LiveData<Int?>

    fun saveDraft(
        draft: DraftWithKeywords
    ): LiveData<Resource<DraftWithKeywords>>

    suspend fun observeContentDeletion(
        contentId: Int,
        contentType: ContentType
    ): Flow<Resource<Boolean>>
}
