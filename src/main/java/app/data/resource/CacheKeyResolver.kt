/*
 * Builds Apollo normalized-cache keys: field lookups use the competitionId argument, and stored
 * records use the string form of their rules entry.
 */
package app.data.resource

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.cache.normalized.CacheKey

class CacheKeyResolver : com.apollographql.apollo.cache.normalized.CacheKeyResolver() {

    override fun fromFieldArguments(query: ResponseField, variables: Operation.Variables): CacheKey {
        val values = variables.valueMap()
        // "competitionId" holds either the value itself or a reference to an operation variable
        var key: Any? = query.arguments["competitionId"]
        // A variable reference is a map with kind "Variable" and a variableName, whose value is
        // looked up in the operation variables; any other map becomes null.
        if (key is Map<*, *>) {
            key = if (key.containsKey("kind") && key["kind"] == "Variable" && key.containsKey("variableName"))
                values[key["variableName"].toString()]
            else
                null
        }
        return CacheKey(key as String)
    }


    override fun fromFieldRecordSet(query: ResponseField, recordSet: Map<String, Any>): CacheKey {
        val key = recordSet
            .run {
                this["rules"].toString()
            }

        return CacheKey(key)
    }
}
