/*
 * Deep-link actions, each with the numeric id that createDynamicLink2 sends as
 * deeplink_action_type.
 */
package app.deeplink

enum class DeepLinkActionType(@JvmField val actionId: Int) {

    /**
     * createDynamicLink2 rejects NONE, so no link ever carries -1.
     */
    NONE(-1),
    VERIFY_EMAIL_ACTION(10),

    VIEW_CONTENT_ACTION(11),
    VIEW_PROFILE_ACTION(12),

    VIEW_COMPETITION_ACTION(13),
    VIEW_ALL_COMPETITIONS_ACTION(14);



    companion object {

    }
}
