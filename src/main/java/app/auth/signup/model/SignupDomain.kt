/*
 * Mutable login request data for AuthViewModel. Every field is optional and defaults to null.
 */
package app.auth.signup.model

import app.content.model.AuthMethod

data class SignupDomain(
        var quillName: String? = null,
        var email: String? = null,
        var accessToken: String? = null,
        var authType: AuthMethod? = null,
        var photoUrl: String? = null,
        var fullName: String? = null
)
