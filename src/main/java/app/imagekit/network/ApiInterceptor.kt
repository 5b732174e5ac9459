package app.imagekit.network

import okhttp3.Interceptor
import okhttp3.Response

/** Names the SDK on every API request, as its image URLs do. */
class ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("ik-sdk-version", "android-1.0.0").build())
}
