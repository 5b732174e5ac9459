/*
 * OkHttp interceptor that, when token is non-empty, sets HEADER_AUTH_TYPE to TOKEN and sends the
 * token in X-AUTH-TOKEN; with a null or empty token the request is forwarded untouched.
 */
package app.network.auth

import android.text.TextUtils
import app.content.model.AuthMethod
import okhttp3.Interceptor
import okhttp3.Response

class TokenAuthInterceptor : Interceptor {

    /**
     * Exposed to Java callers as a plain public field.
     */
    @JvmField var token: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        if(!TextUtils.isEmpty(token)) {
            // Request customization: add request headers
            val requestBuilder =
                    original.newBuilder()
                            .addHeader("HEADER_AUTH_TYPE",AuthMethod.TOKEN.name)
                            .addHeader("X-AUTH-TOKEN",token!!)
            val request = requestBuilder.build()
            return chain.proceed(request)
        }
        return chain.proceed(original)
    }
}
