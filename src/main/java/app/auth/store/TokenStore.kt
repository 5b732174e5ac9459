/*
 * Abstracts storage of session, access and refresh tokens and their expiry, plus a read-only user
 * handle.
 */
package app.auth.store

interface TokenStore {
    fun setSessionToken(token: String?)

    fun getSessionToken(): String?

    fun getAccessToken(): String?

    fun setAccessToken(token: String?)

    fun getRefreshToken(): String?

    fun setRefreshToken(token: String?)

    fun getExpiresOn(): String?

    fun setExpiresOn(expiresOn: String?)

    fun getUserHandle(): String?
}
