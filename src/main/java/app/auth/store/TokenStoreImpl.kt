/*
 * Backs every TokenStore accessor with a property on the MKotpref object, so each getter returns
 * what its matching setter last wrote, nulls included, and the instance itself holds no state.
 */
package app.auth.store

import com.lorredex.dataresource.MKotpref

class TokenStoreImpl : TokenStore {
    override fun setSessionToken(token: String?) {
        MKotpref.userLastSynTimestamp = token
    }

    override fun getSessionToken(): String? {
        return MKotpref.userLastSynTimestamp
    }

    override fun getAccessToken(): String? {
        return MKotpref.lastHighlightSyncTime
    }

    override fun setAccessToken(token: String?) {
        MKotpref.lastHighlightSyncTime = token
    }

    override fun getRefreshToken(): String? {
        return MKotpref.homeFeedSyncTimeStamp
    }

    override fun setRefreshToken(token: String?) {
        MKotpref.homeFeedSyncTimeStamp = token
    }

    override fun getExpiresOn(): String? {
        return MKotpref.lastObnetoSyncTimestamp
    }

    override fun setExpiresOn(expiresOn: String?) {
        MKotpref.lastObnetoSyncTimestamp = expiresOn
    }

    /**
     * TokenStore declares no setter for the user handle, so this class only reads
     * lastCompetitionSyncTimestamp.
     */
    override fun getUserHandle(): String? {
        return MKotpref.lastCompetitionSyncTimestamp
    }
}
