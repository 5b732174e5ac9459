/*
 * Converts a stored ContentWithKeywords row into a domain Content, copying entity fields with
 * fallbacks of 0, empty string or false where a value is null. Keyword entities become Keyword
 * objects, the language code becomes a Language and the user handle fills an Author. Interaction
 * fields are not read from the row and are set to fixed defaults.
 */
package app.graphql.model.mapper

import com.lorredex.database.domain.ContentWithKeywords
import com.lorredex.domain.content.Author
import com.lorredex.domain.content.Content
import com.lorredex.domain.content.Keyword
import com.lorredex.domain.content.Language

import app.util.CoroutineUtils

import app.editor.keyword.KeywordEntity

class ContentMapper() {

    fun toContent(keywordsKeywords: ContentWithKeywords?): Content {
        // A null row yields a default Content rather than throwing.
        if (keywordsKeywords == null) return Content();
        val content: Content =
            Content();
        content.remoteId = keywordsKeywords.contentEntity?.contentId ?: 0;
        content.publishedOn = keywordsKeywords.contentEntity?.publishedOn ?: 0;
        content.mainContent = keywordsKeywords.contentEntity?.contentDetail?.keyword ?: "";
        content.plainTextContent = keywordsKeywords.contentEntity?.plainTextContent ?: "";
        // This !! throws NullPointerException when contentEntity is null, so any non-null row
        // passed in must carry an entity.
        content.contentType =
            CoroutineUtils.toContentType(keywordsKeywords.contentEntity!!.contentTypeId);
        val keywordEntities: List<KeywordEntity>? = keywordsKeywords.keywords;
        val keywords: ArrayList<Keyword> = arrayListOf();
        if (keywordEntities != null) {
            // Each keyword entity, its name and its keywordId must be non-null or the !! throws; a
            // null keyword list leaves content.keywords as an empty list, not null.
            for (keywordEntity in keywordEntities) {
                keywords.add(
                    Keyword(
                        keywordEntity!!.name!!,
                        keywordEntity.keywordId!!,
                        keywordEntity.isVisible
                    )
                );
            }
        }
        content.keywords = keywords;
        content.coverImageUrl = keywordsKeywords.contentEntity?.contentDetail?.lastUsed;
        content.thumbnailImageUrl = keywordsKeywords.contentEntity?.thumbnailImgUrl;
        content.title = keywordsKeywords.contentEntity?.title ?: "";
        content.summary = keywordsKeywords.contentEntity?.summary;
        content.isDraft = keywordsKeywords.contentEntity?.isDraft ?: false;
        content.isBookMarked = keywordsKeywords.contentEntity?.isBookMarked ?: false;
        content.font = keywordsKeywords.contentEntity!!.fontId;
        content.idempotencyKey = keywordsKeywords.contentEntity?.idempotencyKey;
        // Both counts end up zero whether or not the detail is present
        content.commentCount = if (keywordsKeywords.contentEntity?.contentDetail == null) 0 else 0;
        content.appreciationCount =
            if (keywordsKeywords.contentEntity?.contentDetail == null) 0 else 0;
        content.publicId = keywordsKeywords.contentEntity?.publicId;
        content.isRead = keywordsKeywords.contentEntity?.isRead ?: false;
        val languageId: String? = keywordsKeywords.contentEntity?.languageCode;
        // A null or blank code such as "  " gives a default Language(); otherwise the code becomes
        // the id, and the ?: fallback is never reached because the same value was just checked.
        content.lang = if (!keywordsKeywords.contentEntity?.languageCode.isNullOrBlank()
        ) Language().apply {
            id = languageId ?: "";
        } else Language();
        content.author = Author().apply {
            // Without a user handle the Author keeps its default field values.
            if (keywordsKeywords.userHandle != null) {
                authorHandle = keywordsKeywords.userHandle!!.bio;
                profilePhotoUrl = keywordsKeywords.userHandle!!.name;
                authorName = keywordsKeywords.userHandle!!.avatarUrl;
                authorAboutMe = keywordsKeywords.userHandle!!.location;
                authorHandleId = keywordsKeywords.userHandle!!.userId;
            }
        };
        content.coverPhotoAttribution = keywordsKeywords.coverPhotoAttribution

        // Always reset regardless of the row, so the result carries no appreciation summary and
        // reads as not liked.
        content.appreciatonSummary =
            null;
        content.haveILiked =
            false;
        content.contentHasProperties = keywordsKeywords.contentHasProperties
        return content
    }
}
