package app.util

import timber.log.Timber

/**
 * The app's log calls by level name, written through Timber.
 */
object Logger2 {
    fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun error(t: Throwable) = Timber.e(t)
}
