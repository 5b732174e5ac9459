/*
 * Holds a keyword with its use count and last-use text; the class is open for subclassing.
 */
package app.content.model2

open class KeywordLink {
  @JvmField var keyword: String? = null
  @JvmField var count: Int = 0
  @JvmField var lastUsed: String? = null
}
