/*
 * Logs the given throwable at error level and returns nothing.
 */
package app.data.factory

import timber.log.Timber

internal object SignedInUserErrorHandler :  (Throwable?) -> Unit {
    override operator fun invoke(cause: Throwable?) {
       Timber.e(cause)
    }
}
