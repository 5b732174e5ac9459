package app.content.model2

/**
 * Declared open so it can be subclassed; lastUsed is kept as text.
 */
open class KeywordLink {
  var keyword: String? = null
  var count: Int = 0
  var lastUsed: String? = null
}
