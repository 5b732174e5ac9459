/*
 * Holds a nullable UserProfile and a nullable Long date-added value.
 */
package app.profile.model

data class HandlePayload(

    var userHandle: UserProfile? = null,
    var dateAdded: Long? = null
)
