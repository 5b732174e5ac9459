/*
 * Holds one user action on a piece of content, linking the initiating and owning profiles, with
 * identity resting on actionId alone.
 */
package app.graphql.model

import com.lorredex.domain.content.ContentType

import app.profile.model.UserProfile

class UserAction(
    var actionId: Int,
    var actionType: Int,
    var subActionType: Int?,
    var actionInitiatorHandle: UserProfile,
    var contentOwnerHandle: UserProfile,
    var contentType: ContentType?,
    var contentId: Int,
    var text: String?,
    var timeStamp: Long
) {
    /**
     * Actions with the same actionId are equal even when every other field differs, e.g. id 7 with
     * text "a" equals id 7 with text "b"; the javaClass check stops subclass instances from
     * matching.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (javaClass != obj?.javaClass) return false

        val otherAction: UserAction = obj as UserAction
        return this.actionId == otherAction.actionId
    }

    override fun hashCode(): Int {
        // Returning actionId keeps hashCode consistent with equals, so sets and maps dedupe
        // actions by id.
        return actionId
    }

    override fun toString(): String {
        return "UserAction(id=" + actionId + ", " +
                "actionType=" + actionType + ", " +
                "subActionType=" + subActionType + ", " +
                "actionInitiatorHandle=" + actionInitiatorHandle + ", " +
                "contentOwnerHandle=" + contentOwnerHandle + ", " +
                "contentType=" + contentType + ", " +
                "contentId=" + contentId + ", " +
                "text=" + text + ", " +
                "timeStamp=" + timeStamp + ")"
    }
}
