package app.graphql.model.mapper

import app.competition.fragment.ContentDetail
import app.competition.fragment.ContentSummary
import app.content.model2.ContentEntity
import app.content.model2.ContentHasPropertiesEntity
import app.content.model2.KeywordLink
import app.core.feature.common.mapToEpoch
import app.editor.keyword.KeywordEntity
import app.profile.model.UserProfile
import com.lorredex.database.domain.ContentWithKeywords
import com.lorredex.domain.content.UnsplashCoverPhotoAttribution

/**
 * GraphQL content fragments into the stored form, with the column use ContentMapper reads back:
 * the author's handle text in bio, photo in name, handle id in userId; the body in
 * contentDetail.keyword and the cover image in contentDetail.lastUsed.
 */
object ContentMappers {

    fun toContentWithKeywords(fragment: ContentSummary): ContentWithKeywords {
        val summary = fragment.contentSummary
        val id = summary.contentId.toIntOrNull() ?: 0
        val author = summary.userHandle?.fragments?.userHandleCommon
        val entity = ContentEntity(contentId = id, title = summary.title, thumbnailImgUrl = summary.coverThumbnailUrl,
            contentTypeId = (75..82).firstOrNull { ContentTypeMapper().fromTypeId(it) == summary.contentType } ?: 0,
            handleId = author?.handleId ?: 0, lastModified = summary.lastModified.mapToEpoch(),
            publishedOn = summary.publishedOn.mapToEpoch(), idempotencyKey = summary.idempotentKey,
            publicId = summary.publicId, languageCode = summary.languageId)
        val user = UserProfile().apply {
            userId = author?.handleId ?: 0
            bio = author?.handleText ?: ""
            name = author?.profilePicUrl
        }
        return ContentWithKeywords(contentEntity = entity, userHandle = user, contentHasProperties = ContentHasPropertiesEntity(id))
    }

    /** Adds the body, cover and keywords of a fetched post to [content]. */
    fun applyContentDetail(detail: ContentDetail?, content: ContentWithKeywords?) {
        val body = detail?.body ?: return
        content ?: return
        content.contentEntity.contentDetail = KeywordLink().apply {
            keyword = body.maincontent
            lastUsed = body.coverImageUrl
        }
        content.keywords = body.keywords.orEmpty().map { KeywordEntity(it.fragments.keywordFrag.keywordId, it.fragments.keywordFrag.keywordText) }
        body.coverAttribution?.fragments?.coverImageAttribution?.let {
            content.coverPhotoAttribution = UnsplashCoverPhotoAttribution(0, it.userName, it.userUrl, it.websiteName, it.websiteLink)
        }
    }
}
