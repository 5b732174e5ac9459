/*
 * Mutable holder: profile starts null and keywords start as an empty list.
 */
package app.profile.model

import com.lorredex.domain.content.Keyword

class ProfileDetails {
    var profile: UserProfile? = null
    var keywords = mutableListOf<Keyword>()
}
