package app.feedback.ui

import com.lorredex.ui.common.WonderquilApplication
import app.data.resource.CacheType
import app.content.ui.AppConstants
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit

abstract class ApolloClientFactory {
    /**
     * Uses the given OkHttpClient and GRAPHQL_URL. cacheType picks a memory cache, a cache under
     * cacheDir/apolloCache, or no cache at all.
     */
    protected fun createApolloClient(cacheType: CacheType, client: OkHttpClient, cacheHelper: i.a.a.i.c.o.h, keyResolver: i.a.a.i.c.e): i.a.a.c {
        val builder = i.a.a.c.a()
        builder.c(client)
        builder.d(AppConstants.GRAPHQL_URL)
        when (cacheType) {
            CacheType.MEMORY -> builder.b(i.a.a.i.c.n.c(i.a.a.i.c.n.a(10485760L, null, 10L, TimeUnit.MINUTES, null, null)), i.a.a.i.c.e.b, false)
            CacheType.SQLITE -> {
                val httpCache = i.a.a.i.b.a(i.a.a.i.b.c(File(WonderquilApplication.getInstance().cacheDir, "apolloCache"), 1048576))
                i.a.a.a.v.q_2.a(httpCache, "httpCache == null")
                builder.c = httpCache
            }
            CacheType.NONE -> {
            }

        }
        return builder.a()
    }

    /**
     * For i = 3 this returns "draft-sync-task3".
     */
    fun draftSyncTaskTag(i: Int): String {
        return "draft-sync-task$i"
    }
}
