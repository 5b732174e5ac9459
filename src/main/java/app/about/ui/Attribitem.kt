package app.about.ui

/**
 * All six fields are non-null strings with no defaults.
 */
data class Attribitem(
  val iconType: String,
  val fullText: String,
  val authorName: String,
  val authorLink: String,
  val websiteLink: String,
  val websiteText: String
)
