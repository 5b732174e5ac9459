/*
 * Turns a stored name into a ProgressMode, mapping null to null.
 */
package app.converters

import app.highlights.progress.ProgressMode

fun parseEnum(value: String?): ProgressMode? {
    // Throws IllegalArgumentException unless the name exactly matches a constant.
    return value?.let { ProgressMode.valueOf(it) }
}
