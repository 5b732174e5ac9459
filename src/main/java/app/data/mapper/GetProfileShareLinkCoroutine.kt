/*
 * Builds a shareable dynamic link for a user profile and reports the outcome through
 * viewModel.shareLinkLiveData instead of returning it. invoke forms a web fallback address from a
 * stored base URL and the user id. It passes the title, description and image to
 * createDynamicLink2 as social preview fields. The success or failure callback then wraps the
 * result in a one-shot Event.
 */
package app.data.mapper

import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.deeplink.DeepLinkActionType
import app.deeplink.DeepLinkExtras
import app.deeplink.buildParams
import app.deeplink.fallBackUrl
import app.deeplink.socialImageUrl
import app.ui.events.Event

class GetProfileShareLinkCoroutine(
    private val viewModel: UserViewModel,
    private val userId: String,
    private val title: String,
    private val description: String,
    private val imageUrl: String?
) {


    operator fun invoke() {
        val deepLinkExtras = DeepLinkExtras().apply {
            key = userId
        }
        // Public web address of the profile, built from the remote base URL
        val baseUrl = viewModel.keyValueStore.getString("muuzzer_web_base_url").value
        // A missing base URL leaves only a relative path: userId "42" gives "/profile/42".
        val profileUrl = (baseUrl ?: "") + "/profile/" + deepLinkExtras.key
        // Success stores SUCCESS with the link as data. Failure stores ERROR with every other
        // Resource field null.
        viewModel.dynamicLinkCreator.createDynamicLink2(
            firebaseParams = buildParams {
                itemName = title
                deepLinkActionType = DeepLinkActionType.VIEW_PROFILE_ACTION
                itemId = userId
                socialTitle = title
                socialDescription = description
                socialImageUrl = imageUrl
                fallBackUrl = profileUrl
            },
            onSuccess = {
                viewModel.shareLinkLiveData.value = Event(
                    Resource(ResourceStatus.SUCCESS, it, null, null, null)
                )
            },
            onFailure = {
                viewModel.shareLinkLiveData.value = Event(
                    Resource(ResourceStatus.ERROR, null, null, null, null)
                )
            }
        )
    }
}
