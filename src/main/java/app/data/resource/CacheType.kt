/*
 * Names four cache storage options: disk, memory, SQLite, and no cache.
 */
package app.data.resource

enum class CacheType {
    DISK,

    MEMORY,

    SQLITE,

    NONE

}
