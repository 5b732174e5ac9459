/*
 * Gson-mapped attribution record; each field is filled from the JSON key named in its b
 * annotation.
 */
package attribution.dto

import com.google.gson.annotations.SerializedName as b

class AttributionDto {
  @b("icon_type")
  val iconType: String = ""
  @b("author_name")
  val authorName: String = ""
  @b("author_link")
  val authorLink: String = ""
  @b("website_link")
  val websiteLink: String = ""
  @b("website_text")
  val websiteText: String = ""
  @b("full_attibution_text")
  val fullAttributionText: String = ""
}
