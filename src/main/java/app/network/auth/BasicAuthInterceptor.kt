/*
 * OkHttp interceptor that, when both username and password are non-empty, adds a Basic
 * Authorization header and a HEADER_AUTH_TYPE header carrying authType's name; otherwise the
 * request goes out unchanged.
 */
package app.network.auth

import android.text.TextUtils
import app.content.model.AuthMethod
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class BasicAuthInterceptor : Interceptor {

    var username: String? = null
    var password: String? = null
    /**
     * Must be assigned before any request is sent with credentials set, because reading an
     * unassigned lateinit property throws.
     */
    lateinit var authType: AuthMethod

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        if(!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            // Request customization: add request headers
            val requestBuilder =
                    original.newBuilder().addHeader("Authorization",
                            Credentials.basic(username!!, password!!))
                            .addHeader("HEADER_AUTH_TYPE",authType.name)

            val request = requestBuilder.build()
            return chain.proceed(request)
        }
        return chain.proceed(original)
    }
}
