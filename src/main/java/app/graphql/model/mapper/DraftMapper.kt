/*
 * Builds a ContentRequest GraphQL input from a stored DraftWithKeywords and a caller-supplied
 * keyword list, stamping every request with the ContentStatus fixed at construction. The type id
 * is resolved through ContentTypeMapper, and nullable draft fields are wrapped in Apollo Input
 * values before the constructor call.
 */
package app.graphql.model.mapper

import com.apollographql.apollo.api.Input
import java.util.Objects

import com.lorredex.database.domain.DraftWithKeywords


import app.content.model.Attribution
import app.content.model.ContentRequest
import app.content.model.ContentStatus
import app.content.model.Keyword2

class DraftMapper(val contentStatus: ContentStatus) {
    fun buildDraft(
        keywordsDraftEntity: DraftWithKeywords, keywordNames: List<Keyword2>
    ): ContentRequest {

        // Stays Input.absent() unless the draft has an Unsplash attribution. In that case the fixed
        // referral query string is added alongside the four attribution fields.
        var attribution: Input<Attribution> = Input.absent()
        val unsplashCoverPhotoAttribution = keywordsDraftEntity.unsplashAttribution
        if (unsplashCoverPhotoAttribution != null) {
            // Input.fromNullable marks each value as defined even when it is null, so an
            // attribution with a null userName sends an explicit null for that field rather than
            // omitting it.
            attribution = Input.fromNullable(
                Attribution(
                    Input.fromNullable(unsplashCoverPhotoAttribution.userUrl),
                    Input.fromNullable(unsplashCoverPhotoAttribution.userName),
                    Input.fromNullable(unsplashCoverPhotoAttribution.websiteUrl),
                    Input.fromNullable(unsplashCoverPhotoAttribution.websiteName),
                    Input.fromNullable("?utm_source=storyapp&utm_medium=referral")
                )
            )
        }
        // Each draftEntity!! throws NullPointerException when the row has no draft entity, so the
        // row must carry one.
        val contentId = keywordsDraftEntity.draftEntity!!.draftId.toString()
        val handleId = keywordsDraftEntity.draftEntity!!.userHandleId.toString()
        val language = keywordsDraftEntity.draftEntity!!.languageCode
        // A type id that ContentTypeMapper does not map throws NotImplementedError here, before
        // any requireNonNull check runs.
        val contentType = ContentTypeMapper().fromRawTypeId(keywordsDraftEntity.draftEntity!!.contentTypeId)
        val idempotencyKey = keywordsDraftEntity.draftEntity!!.idempotencyKey
        // Required fields of the request must be present
        Objects.requireNonNull(contentId, "contentId == null")
        Objects.requireNonNull(handleId, "handleId == null")
        Objects.requireNonNull(language, "language == null")
        Objects.requireNonNull(contentType, "contentType == null")
        Objects.requireNonNull(contentStatus, "contentStatus == null")
        // A null key throws NullPointerException with the message "idempotencyKey == null", so no
        // request is built without one.
        Objects.requireNonNull(idempotencyKey, "idempotencyKey == null")
        // Ids, language, type, status, draft flag and key are passed bare, and the remaining
        // values are wrapped in Input.b. The order must match the ContentRequest constructor.
        return ContentRequest(
            contentId,
            handleId,
            Input.fromNullable(keywordsDraftEntity.draftEntity!!.title),
            Input.fromNullable(keywordsDraftEntity.draftEntity!!.summary),
            Input.fromNullable(keywordsDraftEntity.draftEntity!!.mainContent.toString()),
            Input.fromNullable(keywordsDraftEntity.draftEntity!!.plainTextContent),
            Input.fromNullable(keywordNames),
            Input.fromNullable(keywordsDraftEntity.draftEntity!!.coverImgUrl),
            Input.fromNullable(keywordsDraftEntity.draftEntity!!.thumbnailImgUrl),
            language,
            contentType,
            contentStatus,
            keywordsDraftEntity.draftEntity!!.isDraft,
            idempotencyKey,
            attribution,
            Input.fromNullable(keywordsDraftEntity.contentProperties?.contentIssues)
        )
    }

}
