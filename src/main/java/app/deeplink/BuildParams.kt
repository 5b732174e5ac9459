package app.deeplink

/* The share screens' names for two of DeepLinkParamsBuilder's parts: the preview image and the web address. */
var DeepLinkParamsBuilder.socialImageUrl: String?
    get() = imageUrl
    set(value) { imageUrl = value }
var DeepLinkParamsBuilder.fallBackUrl: String?
    get() = webUrl
    set(value) { webUrl = value }

/** Builds a dynamic link's parameters on [DeepLinkParamsBuilder], as `buildParams { itemId = .. }`. */
fun buildParams(block: DeepLinkParamsBuilder.() -> Unit): FirebaseParams = DeepLinkParamsBuilder().apply(block).run {
    FirebaseParams(socialTitle, socialDescription, imageUrl, itemId.orEmpty(), itemType, webUrl.orEmpty(), itemName, deepLinkActionType)
}
