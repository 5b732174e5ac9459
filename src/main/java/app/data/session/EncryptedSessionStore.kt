/*
 * Persists a user token and an email verification token as Gson JSON strings in one encrypted
 * preferences file, "auth_file", under the keys "user_token" and "emailToken". Every getter, saver
 * and the generic editor opens that file anew through EncryptedSharedPreferences with the same
 * instance-held master key. No preferences object is kept between calls. The constructor is
 * private, so instances come only through the companion SingletonHolder.
 */
package app.data.session

import android.content.Context
import android.text.TextUtils
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import i.y.e6.b.token.EmailVerifyToken
import app.content.ui.SingletonHolder
import app.graphql.model.UserToken
import com.google.gson.Gson

class EncryptedSessionStore private constructor(private val context: Context) {

    /**
     * Built once per instance and passed to every open of "auth_file", which encrypts keys with
     * AES-256-SIV and values with AES-256-GCM.
     */
    private val masterKey = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()


    val userToken: UserToken?
        get() {
            val preferences = EncryptedSharedPreferences.create(context,
                    "auth_file",  // fileToEncrypt
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)

            val tokenString = preferences.getString("user_token", null)
            // TextUtils.isEmpty treats a missing key and an empty string alike, so both yield null
            // and only non-empty JSON reaches Gson.
            return if (!TextUtils.isEmpty(tokenString)) {
                Gson().fromJson(tokenString, UserToken::class.java)

            } else null
        }


    val emailToken: EmailVerifyToken?
        get() {
            val preferences = EncryptedSharedPreferences.create(context,
                    "auth_file",  // fileToEncrypt
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)

            // Same read path as userToken, but under the "emailToken" key and parsed into
            // EmailVerifyToken.
            val tokenString = preferences.getString("emailToken", null)
            return if (!TextUtils.isEmpty(tokenString)) {
                Gson().fromJson(tokenString, EmailVerifyToken::class.java)

            } else null
        }

    fun clearEmailToken() {
        val preferences = EncryptedSharedPreferences.create(context,
            "auth_file",  // fileToEncrypt
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        // The core-ktx edit block ends with apply(), so the removal is written asynchronously.
        preferences.edit {
            remove("emailToken")
        }

    }


    fun saveEmailToken(token:EmailVerifyToken){
        val preferences = EncryptedSharedPreferences.create(context,
                "auth_file",  // fileToEncrypt
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        preferences.edit {
            // Serialises the whole token with a fresh Gson; a later save overwrites the earlier
            // JSON under the same key.
            putString("emailToken",Gson().toJson(token))
        }
    }


    fun saveUserToken(token:UserToken){
        val preferences = EncryptedSharedPreferences.create(context,
            "auth_file",  // fileToEncrypt
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        preferences.edit {
            putString("user_token",Gson().toJson(token))
        }
    }

    /** Edits the encrypted file directly (e.g. logging out removes "user_token"); applied when [block] returns. */
    fun editEncrytedSharedPref(block: (android.content.SharedPreferences.Editor) -> Unit) {
        EncryptedSharedPreferences.create(context, "auth_file", masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM).edit { block(this) }
    }

    /**
     * Supplies the shared instance for a Context, built through the private constructor reference.
     */
    companion object : SingletonHolder<EncryptedSessionStore, Context>(::EncryptedSessionStore)
}
