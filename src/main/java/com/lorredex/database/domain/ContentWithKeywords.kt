/*
 * Room result class that loads one content row together with its keywords, its author profile, an
 * optional Unsplash cover attribution and its properties.
 */
package com.lorredex.database.domain

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.content.model2.ContentEntity
import app.content.model2.ContentHasPropertiesEntity
import app.editor.keyword.KeywordEntity
import app.profile.model.UserProfile
import com.lorredex.domain.content.UnsplashCoverPhotoAttribution
import app.content.model2.ContentHasKeywordsEntity as ContentKeywords

/**
 * Keywords are reached from content id through ContentKeywords, CONTENT_ID to KEYWORD_ID, then to
 * KeywordEntity id, and userHandle is reached through ContentUserEntity to the profile handle.
 * Attribution columns take the coverPhotoAttribution_ prefix, but contentHasProperties has none,
 * so its column names must not clash with ContentEntity's.
 */
data class ContentWithKeywords(
    @Embedded
    var contentEntity: ContentEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = ContentKeywords::class,
            parentColumn = CONTENT_ID,
            entityColumn = KEYWORD_ID,
        )
    )
    var keywords: List<KeywordEntity> = emptyList(),


    @Relation(
        parentColumn = "id",
        entityColumn = "handle",
        associateBy = Junction(
            value = ContentUserEntity::class,
            parentColumn = CONTENT_ID,
            entityColumn = USER_HANDLE,
        )
    )
    var userHandle: UserProfile,

    @Embedded("coverPhotoAttribution_")
    var coverPhotoAttribution: UnsplashCoverPhotoAttribution? = null,

    @Embedded
    var contentHasProperties: ContentHasPropertiesEntity,

    )
