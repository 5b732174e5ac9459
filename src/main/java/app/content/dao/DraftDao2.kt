package app.content.dao

import androidx.lifecycle.LiveData
import app.profile.model.CurrentUserHandle
import app.profile.model.CurrentUserHandlePartial
import app.profile.model.User
import app.profile.model.UserEntity
import app.profile.model.UserProfile
import kotlinx.coroutines.flow.Flow

/**
 * Apart from the two signed-in-user methods, every call returns a one-off value.
 */
interface DraftDao2 {

  fun insertDraftKeyword(user: UserEntity): Long

  /**
   * Returns null when there is no current draft.
   */
  fun getCurrentDraft(): User?

  fun clearDrafts()

  fun publishDrafts()

  /**
   * The returned id list may itself be null.
   */
  fun insertDrafts(topicSelection: List<UserProfile>): List<Long>?

  /**
   * Convenience method to get the current signed in user.
   */
  fun observeSignedInUser(): Flow<User>

  /**
   * Convenience method to get the current signed in user.
   */
  fun getSignedInUser(): LiveData<User>

  fun deleteDrafts()

  /**
   * Returns null when no preferences are stored.
   */
  fun getPreferences(): CurrentUserHandle?

  fun insertDraftEntry(preference: CurrentUserHandle): Long

  fun updateDraft(partial: CurrentUserHandlePartial): Int

  fun insertDraft(topicSelection: UserProfile): Long
}
