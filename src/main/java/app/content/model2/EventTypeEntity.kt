/*
 * Describes an event type read from JSON through Gson key names. Its setters are private, so
 * outside code can only read it. Equality, hashing and toString cover all four fields.
 */
package app.content.model2

import com.google.gson.annotations.SerializedName

class EventTypeEntity {
  /**
   * Gson writes the backing field from the event_id key, so the private setter does not block
   * deserialization.
   */
  @SerializedName("event_id")
  var eventTypeId: Int = 0
    private set

  @SerializedName("event_name")
  var eventName: String? = null
    private set

  @SerializedName("points")
  var pointValue: Int = 0
    private set

  @SerializedName("user_type")
  var userType: String? = null
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Objects of differing runtime classes, or a null other, are unequal.
    if (javaClass != other?.javaClass) return false

    other as EventTypeEntity

    if (eventTypeId != other.eventTypeId) return false
    if (eventName != other.eventName) return false
    if (pointValue != other.pointValue) return false
    if (userType != other.userType) return false

    return true
  }

  /**
   * Folds the fields in with multiplier 31, counting null strings as 0. For example, id 1, null
   * name, 5 points and null type give ((1*31+0)*31+5)*31+0 = 29946.
   */
  override fun hashCode(): Int {
    var result = eventTypeId
    result = 31 * result + (eventName?.hashCode() ?: 0)
    result = 31 * result + pointValue
    result = 31 * result + (userType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "EventTypeEntity(" +
      "eventTypeId=" + eventTypeId +
      ", eventName=" + eventName +
      ", pointValue=" + pointValue +
      ", userType=" + userType +
      ")"
  }
}
