package app.profile.model

import app.editor.keyword.KeywordEntity

/**
 * Signed-in user: the account record, its handle, and the handle's keywords.
 */
data class User(
    var userEntity: UserEntity,
    var userHandle: CurrentUserHandle,
    var keywords: List<KeywordEntity>
)
