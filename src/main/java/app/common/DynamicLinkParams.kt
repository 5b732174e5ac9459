/*
 * Collects a dynamic link's fields through a builder lambda and turns them into a FirebaseParams.
 * Each setter writes one field of a DeepLinkParamsBuilder, and build reads them all once the block
 * has run.
 */
package app.common

import app.deeplink.DeepLinkActionType
import app.deeplink.DeepLinkParamsBuilder
import app.deeplink.FirebaseParams

/** Builds a dynamic link's parameters (FirebaseParams) part by part, as `dynamicLinkParams { itemId(..) }`. */
class DynamicLinkParamsBuilder {
    private val params = DeepLinkParamsBuilder()
    fun itemId(value: String) { params.itemId = value }
    fun imageUrl(value: String?) { params.imageUrl = value }
    fun itemType(value: String?) { params.itemType = value }
    fun itemName(value: String?) { params.itemName = value }
    fun webUrl(value: String) { params.webUrl = value }
    fun socialTitle(value: String) { params.socialTitle = value }
    fun socialDescription(value: String) { params.socialDescription = value }
    fun actionType(value: DeepLinkActionType) { params.deepLinkActionType = value }

    /**
     * itemId is required: build throws NullPointerException when it is still null, and a null
     * webUrl becomes an empty string. The other fields pass on as the builder holds them.
     */
    fun build() = FirebaseParams(params.socialTitle, params.socialDescription, params.imageUrl, params.itemId!!,
        params.itemType, params.webUrl ?: "", params.itemName, params.deepLinkActionType)
}

fun dynamicLinkParams(block: DynamicLinkParamsBuilder.() -> Unit): FirebaseParams = DynamicLinkParamsBuilder().apply(block).build()
