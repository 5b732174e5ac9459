package app.data.mapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.profile.model.User

/** A user changed on this device; [changes] hands on each user [set]. */
class UserChange {
    private val changed = MutableLiveData<User>()
    val changes: LiveData<User> get() = changed

    fun set(user: User) {
        changed.value = user
    }
}
