/*
 * Callback contract that receives a view, an action string, a user profile and a position.
 */
package app.notif.adapter

import android.view.View
import app.profile.model.UserProfile

interface NotifActionListener {

    fun onAction(view: View, action: String, userProfile: UserProfile, position: Int)

}
