/*
 * Three progress modes, compared by identity like any Kotlin enum constants.
 */
package app.highlights.progress

enum class ProgressMode {
    SIMPLE,

    OBNETO,

    COMPETITION
}
