/*
 * Input to createDynamicLink2; itemId and webUrl are required, but imageUrl, itemType and itemName
 * are nullable.
 */
package app.deeplink

data class FirebaseParams (
    val socialTitle: String,
    val socialDescription: String,
    val imageUrl: String?,
    val itemId: String,
    val itemType: String?,
    val webUrl: String,
    val itemName: String?,

    val deepLinkActionType: DeepLinkActionType
)
