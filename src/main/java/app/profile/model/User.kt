package app.profile.model

import app.editor.keyword.KeywordEntity

/**
 * Signed-in user: the account record, its handle, and the handle's keywords.
 */
data class User(
    @JvmField var userEntity: UserEntity,
    @JvmField var userHandle: CurrentUserHandle,
    @JvmField var keywords: List<KeywordEntity>
) {
    /* Java reads these both as fields and through getters. */
    fun getUserEntity() = userEntity
    fun getUserHandle() = userHandle
    fun getKeywords() = keywords
}
