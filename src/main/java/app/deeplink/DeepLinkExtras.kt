/*
 * Holds five nullable strings, all null until code in this module sets them.
 */
package app.deeplink

class DeepLinkExtras {
    internal var key: String? = null
    internal var value: String? = null
    internal var label: String? = null
    internal var contentType: String? = null
    internal var contentId: String? = null
}
