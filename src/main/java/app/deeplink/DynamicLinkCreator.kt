/*
 * Turns a FirebaseParams into a short Firebase Dynamic Link and passes the result to callbacks.
 * createDynamicLink2 builds a query string from the item fields and the action id, then appends it
 * to a base URL taken from string resources. It sets the Android, iOS, social preview and
 * forced-redirect options on a Firebase builder. It then rebuilds the long link with web fallbacks
 * and asks Firebase for a short suffix. The call returns at once, and the outcome arrives later
 * through onSuccess or onFailure.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import app.content.ui.SingletonHolder
import app.content.ui.toQueryString
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.muuzzer_wq.android.apps.readers_writers.community.BuildConfig
import com.muuzzer_wq.android.apps.readers_writers.community.R

/*
Deep-link structure
<firebase_dynamic_deeplink_base_url>?itemid=&itemtype=&deeplink_action_type=&itemname=
 */

class DynamicLinkCreator(private val context: Context) {



    /**
     * The companion inherits SingletonHolder's members, and DeepLinkCreatorFactory supplies the
     * constructor from a Context.
     */
    companion object : SingletonHolder<DynamicLinkCreator, Context>(DeepLinkCreatorFactory);





    /**
     * Returns before the link exists; onSuccess later receives the short link as a nullable Uri,
     * and onFailure gets no error details.
     */
    fun createDynamicLink2(firebaseParams: FirebaseParams, onSuccess : (Uri?) -> Unit,
                           onFailure : () -> Unit){

        // Throws IllegalArgumentException for NONE before any resource lookup or Firebase call.
        require(firebaseParams.deepLinkActionType != DeepLinkActionType.NONE) { "Invalid DeepLinkType [NONE] : Please add a valid [com.lorredex.firebase.dynamiclinks.DeepLinkActionType] value" }

        // Insertion order is kept, so the parameters appear as itemid, itemtype,
        // deeplink_action_type, itemname, as in the structure comment above.
        val map = linkedMapOf<String, String?>()
        map["itemid"] = firebaseParams.itemId

        // A null, empty or whitespace-only type leaves the key out entirely instead of sending it
        // blank.
        if (!firebaseParams.itemType.isNullOrBlank()) {
            map["itemtype"] = firebaseParams.itemType
        }

        // For example, VIEW_PROFILE_ACTION gives deeplink_action_type=12.
        map["deeplink_action_type"] = firebaseParams.deepLinkActionType.actionId.toString()

        // A blank or null itemName is skipped just as itemType is.
        if (!firebaseParams.itemName.isNullOrBlank()) {
            map["itemname"] = firebaseParams.itemName
        }

        val queryString = map.toQueryString()

        // This is plain concatenation, so the base URL resource and the output of toQueryString
        // must together form the deep link.
        val deepLink = context.getString(R.string.firebase_dynamic_deeplink_base_url) + queryString



                // The social image falls back to the app_logo_s3 resource when imageUrl is null or
                // blank. The long-link step calls buildDynamicLink() on the builder configured so
                // far, then appends ofl, ifl, ipfl and afl, each set to webUrl. The listeners fire
                // only when the Firebase task completes.
                FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse(deepLink))
                    .setDomainUriPrefix(context.getString(R.string.firebase_domain_uri_prefix))
                    .setAndroidParameters(DynamicLink.AndroidParameters.Builder(BuildConfig.APPLICATION_ID).setFallbackUrl(Uri.parse(firebaseParams.webUrl)).build()) //associates app if not installed
                    .setIosParameters(DynamicLink.IosParameters.Builder(BuildConfig.APPLICATION_ID).setFallbackUrl(Uri.parse(firebaseParams.webUrl)).build()) //associates app if not installed
                    .setSocialMetaTagParameters(
                        DynamicLink.SocialMetaTagParameters.Builder()
                            .setTitle(firebaseParams.socialTitle)
                            .setImageUrl(Uri.parse(if(!firebaseParams.imageUrl.isNullOrBlank()) firebaseParams.imageUrl else context.getString(R.string.app_logo_s3)))
                            .setDescription(firebaseParams.socialDescription)
                            .build()
                    ) //for ogtags display on social sites
                    .setNavigationInfoParameters(DynamicLink.NavigationInfoParameters.Builder().apply(NavigationInfoConfigurer).build()) // avoids interstitial page on browser
                    .apply {
                        //long deep-link structure. add web fallback before shortening
                        setLongLink(Uri.parse("${buildDynamicLink().uri}&ofl=${firebaseParams.webUrl}\n" +
                                "                                    &ifl=${firebaseParams.webUrl}\n" +
                                "                                    &ipfl=${firebaseParams.webUrl}\n" +
                                "                                    &afl=${firebaseParams.webUrl}"))
                    }
                    .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
                    .addOnSuccessListener { onSuccess.invoke(it.shortLink) }
                    .addOnFailureListener { onFailure.invoke() }

    }






}
