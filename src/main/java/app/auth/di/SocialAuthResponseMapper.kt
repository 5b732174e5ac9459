/*
 * Turns a Google authentication resource into a SocialMediaAuthResponse by copying the email and
 * making a UserProfile from each returned handle. Status, message and error fields pass through
 * unchanged. Data is null unless the input succeeded and carried data.
 */
package app.auth.di

import androidx.arch.core.util.Function
import app.auth.signup.model.SocialMediaAuthResponse
import app.data.resource.Resource
import app.graphql.AuthenticateGoogleQuery
import app.profile.model.UserProfile

class SocialAuthResponseMapper : Function<Resource<AuthenticateGoogleQuery.GoogleAuth>,
		Resource<SocialMediaAuthResponse>> {
	override fun apply(input: Resource<AuthenticateGoogleQuery.GoogleAuth>): Resource<SocialMediaAuthResponse> {
		if (input.isSuccess && input.data != null) {
			val responseBody = input.data
			val domain = SocialMediaAuthResponse().apply {
				emailId = responseBody.email
				// A null handle list becomes an empty list, so a successful result never has null
				// userHandles.
				userHandles = responseBody.userHandles?.map {
					UserProfile().apply {
						bio = it.handleText
						userId = it.handleId
					}
				} ?: emptyList()
			}
			return Resource(input.status, domain, input.message, input.errorCodeResponse, input.errorType)
		} else
			return Resource(input.status, null, input.message, input.errorCodeResponse, input.errorType)
	}

}
