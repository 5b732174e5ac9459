package app.graphql.model.mapper

import com.lorredex.database.domain.DraftWithKeywords

import i.a.a.a.k_2
import i.a.a.a.v.q_2

import app.content.model.Attribution
import app.content.model.ContentRequest
import app.content.model.ContentStatus
import app.content.model.Keyword2

class DraftMapper(val contentStatus: ContentStatus) {
    fun buildDraft(
        keywordsDraftEntity: DraftWithKeywords, keywordNames: List<Keyword2>
    ): ContentRequest {

        // Stays k_2.a() unless the draft has an Unsplash attribution. In that case the fixed
        // referral query string is added alongside the four attribution fields.
        var attribution: k_2<Attribution> = k_2.a()
        val unsplashCoverPhotoAttribution = keywordsDraftEntity.unsplashAttribution
        if (unsplashCoverPhotoAttribution != null) {
            attribution = k_2.b(
                Attribution(
                    k_2.b(unsplashCoverPhotoAttribution.userUrl),
                    k_2.b(unsplashCoverPhotoAttribution.userName),
                    k_2.b(unsplashCoverPhotoAttribution.websiteUrl),
                    k_2.b(unsplashCoverPhotoAttribution.websiteName),
                    k_2.b("?utm_source=storyapp&utm_medium=referral")
                )
            )
        }
        // Both ids pass through toString, so they are never null when checked below.
        val contentId = keywordsDraftEntity.draftEntity.draftId.toString()
        val handleId = keywordsDraftEntity.draftEntity.handleId.toString()
        val language = keywordsDraftEntity.draftEntity.language
        // An unknown content type id throws NotImplementedError before any request is built.
        val contentType = ContentTypeMapper().fromRawTypeId(keywordsDraftEntity.draftEntity.contentType)
        val idempotencyKey = keywordsDraftEntity.draftEntity.idempotencyKey
        // Required fields of the request must be present
        q_2.a(contentId, "contentId == null")
        q_2.a(handleId, "handleId == null")
        q_2.a(language, "language == null")
        q_2.a(contentType, "contentType == null")
        q_2.a(contentStatus, "contentStatus == null")
        q_2.a(idempotencyKey, "idempotencyKey == null")
        // Ids, language, type, status, draft flag and key are passed bare, and the remaining
        // values are wrapped in k_2.b. The order must match the ContentRequest constructor.
        return ContentRequest(
            contentId,
            handleId,
            k_2.b(keywordsDraftEntity.draftEntity.title),
            k_2.b(keywordsDraftEntity.draftEntity.summary),
            k_2.b(keywordsDraftEntity.draftEntity.content.toString()),
            k_2.b(keywordsDraftEntity.draftEntity.plainTextContent),
            k_2.b(keywordNames),
            k_2.b(keywordsDraftEntity.draftEntity.coverImageUrl),
            k_2.b(keywordsDraftEntity.draftEntity.coverImageThumbnailUrl),
            language,
            contentType,
            contentStatus,
            keywordsDraftEntity.draftEntity.isDraft,
            idempotencyKey,
            attribution,
            k_2.b(keywordsDraftEntity.contentProperties?.contentIssues)
        )
    }

}
