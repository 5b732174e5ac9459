package app.data.resource

import i.a.a.a.n_2
import i.a.a.a.r_2
import i.a.a.i.c.d
import i.a.a.i.c.e

class CacheKeyResolver : e() {

    override fun a(query: r_2, variables: n_2.b): d {
        val values = variables.c()
        // "competitionId" holds either the value itself or a reference to an operation variable
        var key: Any? = query.d_3["competitionId"]
        if (key is Map<*, *>) {
            // Only a variable reference resolves, to that variable's value; any other map becomes
            // null, and the String cast below then throws.
            key = if (key.containsKey("kind") && key["kind"] == "Variable" && key.containsKey("variableName"))
                values[key["variableName"].toString()]
            else
                null
        }
        return d(key as String)
    }


    /**
     * The key is the string form of "rules", so a record without it gets the key "null".
     */
    override fun b(query: r_2, recordSet: Map<String, Any>): d {
        val key = recordSet
            .run {
                this["rules"].toString()
            }

        return d(key)
    }
}
