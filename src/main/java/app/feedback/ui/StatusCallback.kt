/*
 * Callback that receives a status code, a message and a count.
 */
package app.feedback.ui

interface StatusCallback {
    fun onStatus(code: Int, message: String, count: Int)
}
