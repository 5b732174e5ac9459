/*
 * Maps a Gson-read level and separate patron and writer point totals. Each keeps 0 when its key is
 * absent.
 */
package app.content.model2

import com.google.gson.annotations.SerializedName

class UserLevel {
  @SerializedName("level")
  var level = 0

  @SerializedName("patron_points")
  var patronPoints = 0

  @SerializedName("writer_points")
  var writerPoints = 0
}
