/*
 * Shows another user's profile, opened through an intent that putExtras fills and animated in and
 * out with a container-transform shared-element transition. onCreate reads the author name and
 * handle id from the extras and watches profileState. onStart wires the follow and unfollow
 * buttons, observes profileDetails and then sets handleIdInput from the handle ids. A successful
 * details result fills the views, stores userProfile for the share menu, starts observing
 * profileData and posts a StatsInput. onStop removes the observers onStart added, and the share
 * item requests a link and opens a chooser when it arrives.
 */
package com.lorredex.ui.profile.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.ui.binding.ProfileActivityBinding
import app.util.CoroutineUtils
import app.analytics.tracking.AnalyticsTracker
import app.data.resource.ResourceStatus
import app.intent.feed.MultiViewModelFactory
import app.feedback.ui.BaseToolbarActivity
import app.ui.events.EventObserver
import app.profile.viewer.InstagramClickListener
import app.profile.viewer.OpenUrlClickListener
import app.profile.handlers.ProfileFlipDisableListener
import app.profile.handlers.ProfileFlipEnableListener
import app.profile.handlers.ViewProfileDataObserver
import app.profile.handlers.ViewProfileStateObserver
import app.profile.model.ProfileType
import app.profile.model.UserProfile
import app.data.mapper.StatsInput
import app.data.mapper.UserViewModel
import app.points.PointsDataManager
import app.profile.viewer.*
import app.data.mapper.*
import app.util.bindKeywords
import app.points.get
import javax.inject.Inject

class ViewProfileActivity : BaseToolbarActivity() {

  companion object {
    /**
     * Points the caller's intent at this activity and adds three extras. The key strings must
     * match the literals onCreate reads; if one side changes alone, authorName reads as null and
     * handleId as 0.
     */
    @JvmStatic
    fun putExtras(
      intent: Intent,
      context: Context,
      authorName: String?,
      handleId: Int,
      profileImgUrl: String?
    ) {
      intent.setClass(context, ViewProfileActivity::class.java)
      intent.putExtra(
          "com.muuzzer_wq.android.apps.readers_writers.community.author_name",
          authorName
      )
      intent.putExtra(
          "com.muuzzer_wq.android.apps.readers_writers.community.handleId",
          handleId
      )
      intent.putExtra(
          "com.muuzzer_wq.android.apps.readers_writers.community.user_profile_img_url",
          profileImgUrl
      )
    }
  }

  @Inject
  lateinit var viewModelFactory: MultiViewModelFactory
  @Inject
  lateinit var analyticsTracker: AnalyticsTracker

  /**
   * Built lazily by viewModels, so viewModelFactory must already be injected when the end of
   * onCreate first touches viewModel.
   */
  val viewModel: UserViewModel by viewModels { viewModelFactory }
  lateinit var binding: ProfileActivityBinding
  private var authorName: String? = null
  /**
   * 0 is both the default and what getInt returns when the handleId extra is missing.
   */
  private var handleId: Int = 0
  /**
   * Compared with profile.userId and passed into StatsInput. This class never assigns it, so it
   * stays 0 unless outside code sets it.
   */
  @JvmField var currentHandleId: Int = 0
  /**
   * Replaced on every successful details result. The share menu item does nothing while this is
   * null.
   */
  @JvmField var userProfile: UserProfile? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    // The transition name, the callback and both window transitions are set before super.onCreate,
    // as container transforms need. Enter runs 300 ms and return runs 250 ms.
    findViewById<View>(android.R.id.content)!!.transitionName = "shared_element_container"
    setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
    val window = window
    var transition = MaterialContainerTransform()
    transition.addTarget(android.R.id.content)
    transition.duration = 300L
    window.sharedElementEnterTransition = transition
    // A separate MaterialContainerTransform is built so the return transition keeps its own
    // duration instead of changing the enter one.
    transition = MaterialContainerTransform()
    transition.addTarget(android.R.id.content)
    transition.duration = 250L
    window.sharedElementReturnTransition = transition
    super.onCreate(savedInstanceState)
    analyticsTracker.logScreenView("View Other Profile", this)
    binding = ProfileActivityBinding.bind(layoutInflater.inflate(R.layout.activity_view_profile, null, false))
    setContentView(binding.root)
    // With no extras, authorName stays null and handleId stays 0.
    intent.extras?.apply {
      authorName = getString("com.muuzzer_wq.android.apps.readers_writers.community.author_name")
      handleId = getInt("com.muuzzer_wq.android.apps.readers_writers.community.handleId")
    }
    viewModel.profileState.observe(this, ViewProfileStateObserver(this))
  }

  override fun getToolbarId() = R.id.profile_toolbar

  override fun hasNavigationIcon() = true

  override fun hasMenu() = false

  /**
   * Prefixes the name with "@"; onResume later sets the toolbar title to the bare authorName.
   */
  override fun getToolbarTitle() = "@$authorName"

  override fun onMenuItemClick(menuItem: MenuItem): Boolean {
    if (menuItem.itemId == R.id.profile_menu_share_item) {
      userProfile?.let { profile ->
        showProgressDialog()
        // Old observers are removed first, so repeated taps don't stack observers that would each
        // open a chooser for one link.
        viewModel.shareLink.removeObservers(this)
        viewModel.shareLink.observe(this, EventObserver { res ->
          dismissProgressDialog()
          // A failed result only dismisses the progress dialog and shows nothing else.
          if (res.isSuccess) {
            val finalMessage = getString(R.string.share_profile_msg, authorName, res.data.toString())
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            shareIntent.putExtra(Intent.EXTRA_TEXT, finalMessage)
            // A device with no app able to handle ACTION_SEND would throw here; the exception is
            // swallowed so the screen stays open.
            try {
              startActivity(
                  Intent.createChooser(shareIntent, null)
              )
            } catch (_: ActivityNotFoundException) {
            }
          }
        })
        // Null createdAt and location become empty strings before the call, while bio and name go
        // through as they are.
        val userId = profile.createdAt.orEmpty()
        val coverImgUrl = profile.location.orEmpty()
        val bio = profile.bio
        val name = profile.name
        UserViewModel.profileShareLinkCoroutine(viewModel, userId, bio, coverImgUrl, name)
      }
    }
    // Returns true for every item, including ones other than share.
    return true
  }

  override fun onResume() {
    super.onResume()
    toolbar?.title = authorName
  }

  /** The observers that onStart adds go at stop, so a return to the screen reloads with one set. */
  override fun onStop() {
    super.onStop()
    viewModel.profileDetails.removeObservers(this)
    viewModel.profileData.removeObservers(this)
    viewModel.followState.removeObservers(this)
  }

  override fun onStart() {
    super.onStart()
    binding.followButton.setOnClickListener(
        ProfileFlipEnableListener(
            this
        )
    )
    binding.unfollowButton.setOnClickListener(
        ProfileFlipDisableListener(
            this
        )
    )
    viewModel.profileDetails.observe(this, EventObserver { res ->
      when (res.status) {
        ResourceStatus.SUCCESS -> {
          binding.profileLoading.visibility = View.GONE
          val profileDetails = res.data
          if (profileDetails != null) {
            val profile = profileDetails.profile
            userProfile = profile
            if (profile != null) {
              // When the viewed profile's userId equals currentHandleId, the follow/unfollow
              // switcher is hidden.
              if (profile.userId == currentHandleId) {
                binding.followUnfollowSwitcher.visibility = View.GONE
              }
              val aboutMe = profile.location
              // A null or blank location hides aboutMe; otherwise its text becomes the location.
              if (aboutMe == null || aboutMe.isBlank()) {
                binding.aboutMe.visibility = View.GONE
              } else {
                binding.aboutMe.text = profile.location
              }
              val profileImageUrl = profile.name
              if (profileImageUrl != null && !profileImageUrl.isBlank()) {
                Glide.with(this)
                    .load(profileImageUrl)
                    .into(binding.profileImage)
              }
              val websiteUrl = profile.website
              // The website row is made visible only for a non-empty value; otherwise it keeps the
              // visibility it already has.
              if (!websiteUrl.isNullOrEmpty()) {
                binding.websiteContainer.visibility = View.VISIBLE
                with(binding.websiteText) {
                  visibility = View.VISIBLE
                  text = websiteUrl
                  setOnClickListener(
                      OpenUrlClickListener(
                          this@ViewProfileActivity, websiteUrl
                      )
                  )
                }
              }
              val instagramUrl = profile.headline
              if (!instagramUrl.isNullOrEmpty()) {
                with(binding.instagramButton) {
                  visibility = View.VISIBLE
                  setOnClickListener(
                      InstagramClickListener(
                          this@ViewProfileActivity, instagramUrl
                      )
                  )
                }
              }
              val pointsMetadata = profile.coverImage
              val userType = profile.type
              // Levels are filled only when coverImage and type are both present and the type is
              // ProfileType11 or ProfileType25; any other type leaves the level views unchanged.
              if (pointsMetadata != null && userType != null) {
                if (userType is ProfileType.ProfileType11) {
                  val patronLevel = PointsDataManager.EventLogger.get(this)
                      .computeLevel(pointsMetadata.patronPoints, 11)
                  binding.profileUsertypeLevel.patronLevelText.text = patronLevel.toString()
                } else if (userType is ProfileType.ProfileType25) {
                  val patronLevel = PointsDataManager.EventLogger.get(this)
                      .computeLevel(pointsMetadata.patronPoints, 11)
                  val writerLevel = PointsDataManager.EventLogger.get(this)
                      .computeLevel(pointsMetadata.writerPoints, 25)
                  // Only the ProfileType25 branch reveals the writer level container and sets the
                  // user-type label.
                  with(binding.profileUsertypeLevel.writerLevelContainer) {
                    visibility = View.VISIBLE
                  }
                  binding.profileUsertypeLevel.patronLevelText.text = patronLevel.toString()
                  binding.profileUsertypeLevel.writerLevelText.text = writerLevel.toString()
                  binding.profileUsertypeLevel.userTypeLevelText.text = getString(R.string.usertype_level,
                      getString(R.string.user_type_writer))
                }
              }
              val keywords = profileDetails.keywords
              if (!keywords.isNullOrEmpty()) {
                CoroutineUtils.bindKeywords(keywords, binding.keywords)
              }
              binding.fullName.text = profile.avatarUrl
              // profileData is observed only once a non-null profile has arrived.
              viewModel.profileData.observe(this, ViewProfileDataObserver(this))
              // A null type skips the StatsInput update, so stats for this profile are not
              // requested.
              profile.type?.let { type ->
                viewModel.statsInput.value = StatsInput(profile.userId, type, currentHandleId)
              }
            }
          }
          // Here only profileDetails being null shows the error. Details with a null profile hide
          // the error but fill no fields.
          binding.noUserError.visibility = if (profileDetails != null) View.GONE else View.VISIBLE
        }
        // Hides the spinner, shows the no-user error and hands the result to handleError2.
        ResourceStatus.ERROR -> {
          binding.profileLoading.visibility = View.GONE
          binding.noUserError.visibility = View.VISIBLE
          handleError2(res, null)
        }
        ResourceStatus.LOADING -> binding.profileLoading.visibility = View.VISIBLE
        else -> {}
      }
    })
    // Read from its own key, which putExtras never writes, so this is null unless the caller added
    // it.
    val publicHandleId = intent?.extras?.getString("com.muuzzer_wq.android.apps.readers_writers.community.handleId_public")
    // Pairs the Int handle with the optional public handle.
    viewModel.handleIdInput.value = Pair(handleId, publicHandleId)
    // The empty observer gives followState an active observer from start to stop, and onStop
    // removes it.
    viewModel.followState.observe(this, EventObserver { })
  }
}
