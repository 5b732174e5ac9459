/*
 * Builds Apollo GraphQL clients on top of a given OkHttp client and the fixed server URL, choosing
 * the cache from a CacheType. It also formats tags for draft sync tasks. Only subclasses can call
 * createApolloClient, because it is protected.
 */
package app.feedback.ui

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper
import com.lorredex.ui.common.WonderquilApplication
import app.data.resource.CacheType
import app.content.ui.AppConstants
import okhttp3.OkHttpClient
import java.io.File
import java.util.Objects
import java.util.concurrent.TimeUnit

abstract class ApolloClientFactory {
    protected fun createApolloClient(cacheType: CacheType, client: OkHttpClient, cacheHelper: ApolloSqlHelper, keyResolver: CacheKeyResolver): ApolloClient {
        val builder = ApolloClient.builder()
        builder.okHttpClient(client)
        builder.serverUrl(AppConstants.GRAPHQL_URL)
        when (cacheType) {
            // Memory mode keeps a normalized LRU cache capped at 10,485,760 bytes (10 MiB), whose
            // entries expire 10 minutes after they were last read; keyResolver decides how records
            // are keyed.
            CacheType.MEMORY -> builder.normalizedCache(LruNormalizedCacheFactory(EvictionPolicy.builder().maxSizeBytes(10485760L).expireAfterAccess(10L, TimeUnit.MINUTES).build()), keyResolver, false)
            CacheType.DISK, CacheType.SQLITE -> {
                // DISK and SQLITE both get the same on-disk HTTP response cache, in the
                // apolloCache folder of the app cache directory, capped at 1,048,576 bytes (1
                // MiB); NONE adds no cache at all.
                val httpCache = ApolloHttpCache(DiskLruHttpCacheStore(File(WonderquilApplication.getInstance().cacheDir, "apolloCache"), 1048576))
                Objects.requireNonNull(httpCache, "httpCache == null")
                builder.httpCache(httpCache)
            }
            CacheType.NONE -> {
            }

        }
        return builder.build()
    }

    /**
     * Appends the number directly to the prefix, so 3 gives draft-sync-task3 and -1 gives
     * draft-sync-task-1.
     */
    fun draftSyncTaskTag(i: Int): String {
        return "draft-sync-task$i"
    }
}
