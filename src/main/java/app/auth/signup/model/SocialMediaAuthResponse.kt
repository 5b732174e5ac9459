package app.auth.signup.model

import app.profile.model.UserProfile

/**
 * Both fields default to null; the mapper always sets userHandles.
 */
data class SocialMediaAuthResponse(
        /**
         * Authenticated email id
         */
        var emailId: String? = null,
        /**
         * Existing users under this email or empty when no users
         * found
         */
        var userHandles: List<UserProfile>? = null
)
