/*
 * Maps a GraphQL user handle fragment to a UserProfile, returning a default UserProfile for null
 * input.
 */
package app.graphql.model.mapper

import app.competition.fragment.UserHandleCommon
import app.content.model.UserRole
import app.profile.model.ProfileType
import app.profile.model.UserProfile

object ContentOwnerMapper {
    @JvmStatic
    fun toDomainModel(userHandleContent: UserHandleCommon?): UserProfile {
        return (if (userHandleContent == null) null else
            UserProfile().apply {
                bio = userHandleContent.handleText;
                userId = userHandleContent.handleId;
                name = userHandleContent.profilePicUrl;
                // A null userType counts as $UNKNOWN, so only WRITER gets ProfileType25 and every
                // other role gets ProfileType11.
                type = if ((userHandleContent.userType ?: UserRole.`$UNKNOWN`) == UserRole.WRITER)
                    ProfileType.ProfileType25() else
                    ProfileType.ProfileType11()
            }) ?: UserProfile();
    }
}
