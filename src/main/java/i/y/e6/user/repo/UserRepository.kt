/*
 * Exposes the signed-in user, and that user's handle, as LiveData.
 */
package i.y.e6.user.repo

import androidx.lifecycle.LiveData
import app.profile.model.CurrentUserHandle
import app.profile.model.User

interface UserRepository {
    fun getSignedInUser() : LiveData<User>
    fun getUserHandle() : LiveData<CurrentUserHandle?>
}
