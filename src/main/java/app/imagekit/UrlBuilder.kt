package app.imagekit

import android.content.Context
import app.imagekit.constants.TransformationPosition
import app.imagekit.injection.component.DaggerImageKitComponent
import app.imagekit.injection.module.ContextModule
import java.net.URI

/**
 * Constructor for [UrlBuilder]
 * @param context
 * @param urlEndpoint imagekit cloud endpoint url.
 * @param transformationPosition transformation position, it can be either "query" or "path".
 */
class UrlBuilder(context: Context, var urlEndpoint: String, var transformationPosition: TransformationPosition) {
    val context: Context
    var filePath: String? = null
    var queryMode: Boolean = true
    val transformations: MutableList<String> = ArrayList()
    val params: HashMap<String, Any> = HashMap()
    /**
     * Sent with every built URL, alongside any tr parameter.
     */
    var queryParams: HashMap<String, String> = hashMapOf(Pair("ik-sdk-version", "android-1.0.0"))

    /**
     * Function to add width to url
     * @param width to be added to url as parameter
     * @return UrlBuilder Instance
     */
    fun setWidth(width: Int): UrlBuilder {
        params["w"] = width
        // For example, setWidth(300) adds "w-300". Calling it twice keeps both entries, while
        // params holds only the last value.
        transformations.add(String.format("%s-%d", "w", width))
        return this
    }

    /**
     * Function to add height to url
     * @param height to be added to url as parameter
     * @return UrlBuilder Instance
     */
    fun setHeight(height: Int): UrlBuilder {
        params["h"] = height
        transformations.add(String.format("%s-%d", "h", height))
        return this
    }

    /**
     * Function to add aspect ratio to url
     * @param width to be added to url as parameter
     * @param height to be added to url as parameter
     * @return UrlBuilder Instance
     */
    fun addAspectRatio(width: Int, height: Int): UrlBuilder {
        // For example, addAspectRatio(4, 3) gives "ar-4-3".
        val ar = String.format("%s-%d-%d", "ar", width, height)
        params["ar"] = ar
        transformations.add(ar)
        return this
    }

    /**
     * Function that generates the url on calling .build()
     * @return generated url
     */
    fun build(): String {
        // Outer slashes are dropped so that joining with "/" never doubles them.
        var urlEndpoint = urlEndpoint.trim('/')
        filePath = filePath?.trim { it == '/' }

        // An endpoint that is empty or made only of slashes yields "".
        if(urlEndpoint.isEmpty()) { return "" }

        //Generate the transformation part of URL
        if (transformations.isNotEmpty()) {
            val finalTransformationArray = transformations.map { transformation -> transformation }
            var transformationPart =
                finalTransformationArray.joinToString(separator = ",").replace(",:,", ":")

            if (queryMode) {
                // queryMode defaults to true, so the position given to the constructor is
                // overridden here. filePath is not appended on this branch.
                transformationPosition = TransformationPosition.QUERY

                // Drops an existing tr query so the new one replaces it.
                if(urlEndpoint.contains("?tr=")) {
                    urlEndpoint = urlEndpoint.substring(0, urlEndpoint.indexOf("?tr="))
                }

                // Removes a path transformation segment up to the last slash. For example,
                // "a/tr:w-100/b.jpg" becomes "a/b.jpg".
                if(urlEndpoint.contains("/tr:")){
                    val tr = urlEndpoint.indexOf("/tr:")
                    val slash = urlEndpoint.lastIndexOf("/")

                    urlEndpoint = urlEndpoint.replace(urlEndpoint.substring(tr, slash), "")
                }
                queryParams["tr"] = transformationPart
            } else {

                if (transformationPosition == TransformationPosition.QUERY) {
                    urlEndpoint = String.format("%s/%s", urlEndpoint, filePath)

                    queryParams["tr"] = transformationPart
                } else if (transformationPosition == TransformationPosition.PATH) {

                    // For ["w-300", ":", "h-200"], this builds "ep/tr:w-300:h-200". After a ":"
                    // the next entry gets no comma.
                    transformationPart = String.format("%s/tr:", urlEndpoint)
                    var i = 0
                    while (i < transformations!!.size){
                        transformationPart = if(transformations!![i] == ":"){
                            String.format("%s%s", transformationPart, transformations!![i])
                        } else if(transformationPart.endsWith(":")){
                            String.format("%s%s", transformationPart, transformations!![i])
                        } else {
                            String.format("%s,%s", transformationPart, transformations!![i])
                        }
                        i++
                    }
                    urlEndpoint = String.format(
                        "%s/%s",
                        transformationPart,
                        filePath
                    )
                }

            }
        } else {
            // Without transformations, filePath is appended only in path mode.
            if (!queryMode) {
                urlEndpoint = String.format("%s/%s", urlEndpoint, filePath)
            }
        }
        //Extract the query parameters already present in the URL
        val uri = URI(urlEndpoint)
        // Query parameters already on the endpoint are kept, and the new ones follow after '&'.
        val query = StringBuilder(uri.query?: "")

        if (query.isNotEmpty()) {
            query.append('&')
        }
        //Append the query parameters to the URL
        val imageURL = "${uri.scheme}://${uri.authority}${uri.path.replace("=","%3D")}?${
            query.append(
                queryParams.map { param -> String.format("%s=%s", param.key, param.value)   }
                    .joinToString(separator = "&")
            )
        }"
        return imageURL
    }

    init {
        this.context = context
        // ImageKit.instance must be set before any builder is constructed.
        if(ImageKit.instance == null)
            throw IllegalStateException("Must Initialize ImageKit before using getInstance()");
        DaggerImageKitComponent.builder()
            .contextModule(ContextModule(context))
            .build()
    }

}
