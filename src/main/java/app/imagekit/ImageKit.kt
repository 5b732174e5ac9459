/*
 * Configures the SDK each time an ImageKit is constructed. The constructor keeps the context and
 * builds a Dagger component that injects a SharedPrefStorage. It then saves the public key, URL
 * endpoint, transformation position and authentication endpoint into that storage and builds a
 * Retrofit ImageKitApi. The component, the API and the latest instance live in the companion
 * object, so every new ImageKit replaces them for all callers. UrlBuilder objects made through
 * newUrlBuilder depend on that instance being set.
 */
package app.imagekit

import android.content.Context
import app.imagekit.constants.TransformationPosition
import app.imagekit.injection.component.DaggerImageKitComponent
import app.imagekit.injection.component.ImageKitComponent
import app.imagekit.injection.module.ContextModule
import app.imagekit.network.ApiInterceptor
import app.imagekit.network.ImageKitApi
import app.imagekit.storage.SharedPrefStorage
import com.google.gson.Gson
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Singleton class for performing SDK operations
 **/
class ImageKit constructor(
    context: Context,
    publicKey: String,
    urlEndpoint: String,
    transformationPosition: TransformationPosition,
    authenticationEndpoint: String
) {
    val context: Context
    /**
     * Filled only by component.inject in setup; reading it before then throws because it is
     * lateinit.
     */
    @Inject
    lateinit var storage: SharedPrefStorage

    private fun setup(publicKey: String, urlEndpoint: String, transformationPosition: TransformationPosition, authenticationEndpoint: String) {
        component = DaggerImageKitComponent.builder().contextModule(ContextModule(context)).build();
        // Injection must run before the storage writes below, or the first storage access fails.
        component!!.inject(this@ImageKit)
        storage!!.setPublicKey(publicKey)

        storage!!.setUrlEndpoint(urlEndpoint)

        storage!!.setTransformationPosition(transformationPosition)

        storage!!.setAuthenticationEndpoint(authenticationEndpoint)
        val interceptor = HttpLoggingInterceptor()
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        // Application interceptors run in the order added, so the logger records requests before
        // ApiInterceptor changes them and responses after it.
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(ApiInterceptor())
            .build()
        val builder = Retrofit.Builder()
        builder.baseUrl("https://api.imagekit.io/")
        builder.client(client)
        builder.addConverterFactory(GsonConverterFactory.create(Gson()))
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        api = builder.build().create(ImageKitApi::class.java)
    }

    /**
     * To create the UrlBuilder Instance
     * @param src : Source ImagePath.
     * @param position: Postition of transformations, it can either "path" or "query".
     * @return UrlBuilder.
     */
    fun newUrlBuilder(src: String, position: TransformationPosition): UrlBuilder {
        // src is passed as the builder's urlEndpoint.
        return UrlBuilder(context, src, position)
    }

    /**
     * Shared by all instances; each construction overwrites component and api before instance.
     */
    companion object {
        var instance:ImageKit? = null
        var component: ImageKitComponent? = null
        var api: ImageKitApi? = null
    }

    /**
     * Initialize function for ImageKit class, it is used initialize the instanceof `ImageKit` object.
     * @param context
     * @param publicKey
     * @param urlEndpoint
     * @param transformationPosition
     * @param authenticationEndpoint
     **/
    init {
        // Assigned before setup because setup builds ContextModule from this context.
        this.context = context
        setup(publicKey, urlEndpoint, transformationPosition, authenticationEndpoint)
        // Set last, so a throw in setup leaves the previous instance in place; UrlBuilder's
        // constructor throws IllegalStateException while this is null.
        instance = this
    }
}
