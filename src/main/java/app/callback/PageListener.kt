/*
 * Declares a callback that receives a page string with its position.
 */
package app.callback

interface PageListener {
    fun loadPage(position: Int, page: String)
}
