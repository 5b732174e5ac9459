/*
 * Room result class for a draft, with its author handle joined via DraftUserEntity, Unsplash
 * attribution columns prefixed unsplashAttribution_ and embedded properties. Every field is
 * nullable with a default. Unlike userHandle, keywords carries no @Relation, so it is not loaded
 * through a junction table.
 */
package com.lorredex.database.domain

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.content.model2.DraftEntity
import app.editor.keyword.KeywordEntity
import app.profile.model.CurrentUserHandle
import com.lorredex.domain.content.ContentProperties
import com.lorredex.domain.content.UnsplashCoverPhotoAttribution

class DraftWithKeywords(
    @Embedded
    var draftEntity: DraftEntity? = null,

    var keywords: List<KeywordEntity>? = null,


    @Relation(
        parentColumn = "id",
        entityColumn = "handle",
        associateBy = Junction(
            value = DraftUserEntity::class,
            parentColumn = DRAFT_ID,
            entityColumn = USER_HANDLE,
        )
    )
    var userHandle: CurrentUserHandle? = null,

    @Embedded("unsplashAttribution_")
    var unsplashAttribution: UnsplashCoverPhotoAttribution? = null,

    @Embedded
    var contentProperties: ContentProperties? = null,
)
