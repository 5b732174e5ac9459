package app.stubs.dynamiclinks

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.common.internal.GmsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ShortDynamicLink

/**
 * Stands in for the Firebase Dynamic Links service (reached through Google Play services, which
 * can't be had here). The served SDK runs as it is: FirebaseDynamicLinks is the SDK's own
 * implementation, registered in the manifest through [DynamicLinksStandInRegistrar] in place of the
 * SDK's registrar, and only the calls it hands to the service are answered here, on this device:
 * a link to shorten becomes `<domainUriPrefix>/<suffix>`, kept with the deep link it was built from
 * for as long as the process runs; a link to resolve answers the deep link of a short link made
 * here, or the `link` parameter of a long link, or no link at all.
 */
class DynamicLinksStandIn(context: Context) : GoogleApi<Api.ApiOptions.NoOptions>(context, API, null, Settings.DEFAULT_SETTINGS) {

    @Suppress("UNCHECKED_CAST")
    override fun <TResult, A : Api.AnyClient> doWrite(call: TaskApiCall<A, TResult>): Task<TResult> {
        // The SDK's call carries the request: the link's bundle to shorten, or the link to resolve.
        val request = call.javaClass.declaredFields.map { it.isAccessible = true; it.get(call) }
        val shorten = request.filterIsInstance<Bundle>().firstOrNull()
        val answer = if (shorten != null) shorten(shorten) else resolve(request.filterIsInstance<String>().firstOrNull())
        return Tasks.forResult(answer as TResult)
    }

    private fun shorten(request: Bundle): ShortDynamicLink {
        val long = request.getParcelable<Uri>("dynamicLink")
        val deepLink = long?.getQueryParameter("link")?.let(Uri::parse) ?: request.getBundle("parameters")?.getParcelable("link")
        val short = synchronized(links) {
            links.entries.firstOrNull { it.value == deepLink }?.key
                ?: Uri.parse("${request.getString("domainUriPrefix")}/${Integer.toString(links.size + 1, 36).padStart(4, '0')}")
                    .also { links[it] = deepLink }
        }
        return Link(short)
    }

    private fun resolve(link: String?): PendingDynamicLinkData? {
        val uri = link?.let(Uri::parse) ?: return null
        val deepLink = synchronized(links) { links[uri] } ?: uri.getQueryParameter("link")?.let(Uri::parse) ?: return null
        return Pending(deepLink)
    }

    private class Link(private val short: Uri) : ShortDynamicLink {
        override fun getShortLink() = short
        override fun getPreviewLink(): Uri = short.buildUpon().appendQueryParameter("d", "1").build()
        override fun getWarnings() = emptyList<ShortDynamicLink.Warning>()
    }

    /** The connection to the service that Play services' manager keeps for each API; no call goes through it here. */
    private class Client(context: Context, looper: Looper, settings: ClientSettings, callbacks: ConnectionCallbacks, listener: OnConnectionFailedListener) :
        GmsClient<IInterface>(context, looper, 0, settings, callbacks, listener) {
        override fun getStartServiceAction() = "com.google.firebase.dynamiclinks.service.START"
        override fun getServiceDescriptor() = "com.google.firebase.dynamiclinks.internal.IDynamicLinksService"
        override fun createServiceInterface(binder: IBinder): IInterface? = null
    }

    private class Pending(deepLink: Uri) : PendingDynamicLinkData(deepLink.toString(), 0, System.currentTimeMillis(), null)

    companion object {
        /** Short links made here, with their deep links. */
        private val links = LinkedHashMap<Uri, Uri?>()

        private val API = Api("DynamicLinks.API", object : Api.AbstractClientBuilder<Client, Api.ApiOptions.NoOptions>() {
            override fun buildClient(context: Context, looper: Looper, settings: ClientSettings, options: Api.ApiOptions.NoOptions?,
                                     callbacks: ConnectionCallbacks, listener: OnConnectionFailedListener) = Client(context, looper, settings, callbacks, listener)
        }, Api.ClientKey<Client>())

        /** The SDK's FirebaseDynamicLinks, whose calls to the service this stand-in answers. */
        fun links(context: Context, analytics: AnalyticsConnector?): FirebaseDynamicLinks {
            val sdk = DynamicLink.Builder::class.java.constructors.single().parameterTypes[0]
            return sdk.getDeclaredConstructor(GoogleApi::class.java, AnalyticsConnector::class.java)
                .apply { isAccessible = true }.newInstance(DynamicLinksStandIn(context), analytics) as FirebaseDynamicLinks
        }
    }
}

/** Registers FirebaseDynamicLinks, as the SDK's registrar does, with [DynamicLinksStandIn] as its service. */
class DynamicLinksStandInRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebaseDynamicLinks::class.java)
            .add(Dependency.required(FirebaseApp::class.java))
            .add(Dependency.optional(AnalyticsConnector::class.java))
            .factory { c -> DynamicLinksStandIn.links(c.get(FirebaseApp::class.java).applicationContext, c.get(AnalyticsConnector::class.java)) }
            .build())
}
