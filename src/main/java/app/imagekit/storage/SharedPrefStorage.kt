/*
 * Writes the SDK's settings (public key, URL endpoint, transformation position, authentication
 * endpoint) as strings in a private preferences file named "imagekit". Each setter saves in the
 * background through apply().
 */
package app.imagekit.storage

import android.content.Context
import app.imagekit.constants.TransformationPosition

/** The SDK's settings, kept in its own shared preferences. */
class SharedPrefStorage(context: Context) {
    private val preferences = context.getSharedPreferences("imagekit", Context.MODE_PRIVATE)

    fun setPublicKey(publicKey: String) = preferences.edit().putString("public_key", publicKey).apply()

    fun setUrlEndpoint(urlEndpoint: String) = preferences.edit().putString("url_endpoint", urlEndpoint).apply()

    /**
     * Stores the constant's name, PATH or QUERY, so valueOf can turn it back into the enum.
     */
    fun setTransformationPosition(position: TransformationPosition) =
        preferences.edit().putString("transformation_position", position.name).apply()

    fun setAuthenticationEndpoint(endpoint: String) = preferences.edit().putString("authentication_endpoint", endpoint).apply()
}
