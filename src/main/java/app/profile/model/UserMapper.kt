/*
 * Converts a network EssentialBasicUser into the app's User model in a single expression, with no
 * shared state. Account fields become a UserEntity. The handle and its profile fragment become a
 * CurrentUserHandle. The fragment's keywords become KeywordEntity items through UserKeywordMapper,
 * which is passed to map as a function object.
 */
package app.profile.model

import app.competition.fragment.EssentialBasicUser
import app.competition.fragment.UserProfileFrag
import app.content.model.UserRole
import app.editor.keyword.KeywordEntity
import app.content.ui.DateFormatter

object UserMapper {
    /**
     * A singleton function object, so map reuses the same instance on every call.
     */
    private object UserKeywordMapper : (UserProfileFrag.UserKeyword) -> KeywordEntity {
        override fun invoke(item: UserProfileFrag.UserKeyword): KeywordEntity =
            KeywordEntity(
                keywordId = item.fragments.keywordFrag.keywordId,
                name = item.fragments.keywordFrag.keywordText
            )

    }


    /**
     * userId is narrowed with toInt(). joiningDate stays null when signUpTimestamp is null.
     * Keywords become an empty list when userKeywords is null or empty.
     */
    fun toUser(it: EssentialBasicUser) = User(
        userEntity = UserEntity(
            userId = it.userId.toInt(),
            emailId = it.emailId,
            joiningDate = it.signUpTimestamp?.let{ time ->
                DateFormatter.formatDate(time.toLong(), "yyyy-MM-dd")
            }
        ).apply {
            // Copies the nested handle's id, so UserEntity and CurrentUserHandle carry the same
            // handle id.
            userHandleId = it.userHandle.handleId
        },
        userHandle = it.let { u ->
            u.userHandle.let { handle ->
                handle.userProfile.fragments.userProfileFrag.let { userP ->
                    val userRole = handle.userType ?: UserRole.`$UNKNOWN`
                    CurrentUserHandle(
                        handleId = handle.handleId,
                        handleText = handle.handleText,
                        profileImgUrl = handle.profilePicUrl,
                        publicProfileId = handle.publicHandleId,
                        fullName = userP.fullname,
                        userType = when (userRole) {
                            // A null role counts as UNKNOWN. Only WRITER gives ProfileType25;
                            // every other role, including null, gives ProfileType11.
                            UserRole.WRITER
                            -> ProfileType.ProfileType25()
                            else -> ProfileType.ProfileType11()
                        },
                        aboutYou = userP.aboutYou,
                        website = userP.website
                    )
                }
            }
        },
        keywords = it.userHandle.userProfile.fragments.userProfileFrag.userKeywords?.let { kwds ->
            if (kwds.isEmpty()) listOf() else kwds.map(UserKeywordMapper)
        } ?: listOf()
    )
}
