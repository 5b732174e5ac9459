/*
 * A lighter content result that embeds the content row and joins only the author profile through
 * ContentUserEntity, leaving out keywords, cover attribution and properties.
 */
package com.lorredex.database.domain

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.content.model2.ContentEntity
import app.profile.model.UserProfile

data class ContentWithKeywordsLite(
    @Embedded
    var contentEntity: ContentEntity,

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
)
