/*
 * Mutable deep-link fields with defaults; the action type starts as NONE, which createDynamicLink2
 * rejects.
 */
package app.deeplink

class DeepLinkParamsBuilder {
    var socialTitle : String = ""
    var socialDescription: String = ""
    var imageUrl: String? = ""
    var itemId: String? = null
    var itemType: String? = null
    var webUrl: String? = null
    var deepLinkActionType: DeepLinkActionType = DeepLinkActionType.NONE
    var itemName: String? = ""


}
