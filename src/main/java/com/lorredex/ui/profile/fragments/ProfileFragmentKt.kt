/*
 * Shows the signed-in user's own profile: a navigation drawer, a header built from the loaded
 * user, follower counts and tabs built from stats, and a sign-out flow that runs when a switch
 * result succeeds. Once the view lifecycle reaches RESUMED, the view model syncs the handle, and
 * the loadProfile LiveData feeds ProfileDataObserver. That observer stores the user in
 * profileState, fills the header, then calls observeProfile, which watches profileEvents and sets
 * a StatsInput, so stats follow the user. It also maps usertypes.json to profile types and starts
 * loading points and events for them.
 */
package com.lorredex.ui.profile.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStateAtLeast
import app.analytics.tracking.AnalyticsTracker
import app.points.PointsDataManager
import app.ui.binding.SelfProfileBinding
import app.intent.feed.MultiViewModelFactory
import app.auth.di.AuthViewModel
import app.auth.callbacks.GoogleSignInHelper
import app.auth.callbacks.LogoutGoogleListener
import app.feedback.ui.BaseErrorFragment
import app.highlights.di.PointsViewModel
import app.profile.viewer.InstagramClickListener
import app.profile.viewer.OpenUrlClickListener
import app.profile.viewer.ProfileTabs.setupProfileTabs
import app.points.stats.DrawerWindowFlagsListener
import app.points.stats.FollowersClickListener
import app.points.stats.FollowingClickListener
import app.points.stats.PatronTypeExtrasSetter
import app.points.stats.ProfileImageLoadListener
import app.points.stats.ProfileNavigationListener
import app.points.stats.ProfileRefreshListener
import app.points.stats.ProfileStatsObserver
import app.points.stats.ProfileToggleClickListener
import app.points.stats.ProfileToggleClickListener2
import app.points.stats.TutorialBalloonLayoutListener
import app.points.stats.WriterTypeExtrasSetter
import app.profile.model.CurrentUserHandle
import app.profile.model.ProfileType
import app.profile.model.User
import app.profile.model.UserStats
import app.data.mapper.StatsInput
import app.data.mapper.UserViewModel
import app.core.feature.util.UserTypesConfig
import app.ui.events.EventObserver
import app.core.feature.util.readAssetText
import app.data.session.EncryptedSessionStore
import app.data.resource.ResourceStatus
import app.util.addChipsToGroup
import app.util.launch
import app.data.mapper.*
import app.profile.model.typeId
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.OnCompleteListener
import app.highlights.di.loadPointsAndEvents
import com.google.gson.Gson
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Keyword
import com.lorredex.ui.auth.login.LoginLandingScreen
import com.lorredex.ui.profile.activity.SelfProfileDetailedStatsActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Also registers itself as a lifecycle observer, so lifeCycleOnResume runs on every ON_RESUME of
 * the fragment.
 */
class ProfileFragmentKt : BaseErrorFragment(), LifecycleObserver {

  lateinit var binding: SelfProfileBinding

  /**
   * Each view model is scoped to this fragment and built by the injected factory; the factory
   * lambda is read lazily on first access, so injection must finish before any view model is
   * touched.
   */
  val profileViewModel by viewModels<UserViewModel>({ this }, { viewModelFactory })

  val statsViewModel by viewModels<AuthViewModel>({ this }, { viewModelFactory })
  private val userTypesViewModel by viewModels<PointsViewModel> ({ this }, { viewModelFactory })
  /**
   * Set only by ProfileDataObserver for each non-null user; the switch-result success branch and
   * the stats success branch read it, and reading it before a user has arrived throws
   * UninitializedPropertyAccessException.
   */
  lateinit var profileState: User
  @Inject
  lateinit var viewModelFactory: MultiViewModelFactory

  @Inject
  lateinit var analytics: AnalyticsTracker

  internal companion object Holder {
    const val DEFAULT_INDEX = 0
  }

  /**
   * Both known ids open the same detailed stats activity and differ only in which extras setter
   * fills the intent; a click from any other view does nothing.
   */
  fun onLevelClicked(view: View) {
    when(view.id){
      R.id.other_level_ll -> {
        val intent = Intent(requireContext(), SelfProfileDetailedStatsActivity::class.java)
        WriterTypeExtrasSetter(intent)
        startActivity(intent, null)
      }
      R.id.patron_level_ll -> {
        val intent = Intent(requireContext(), SelfProfileDetailedStatsActivity::class.java)
        PatronTypeExtrasSetter(intent)
        startActivity(intent, null)
      }
    }
  }

  /**
   * Adds a new drawer listener and a new global layout listener each time the fragment resumes; it
   * reads binding, so it relies on onViewCreated having set it.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun lifeCycleOnResume(){
    binding.drawer.apply {
      addDrawerListener(DrawerWindowFlagsListener(this@ProfileFragmentKt))
      viewTreeObserver.addOnGlobalLayoutListener(TutorialBalloonLayoutListener(this@ProfileFragmentKt))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    analytics.logScreenView("Self Profile", requireActivity())
    binding = SelfProfileBinding.bind(view)
    // Registered after binding is assigned because lifeCycleOnResume dereferences binding.
    lifecycle.addObserver(this)

    // The two platform strings serve as the toggle's open and close descriptions; syncState then
    // matches the toolbar indicator to the drawer's current open or closed state.
    val toggle = ActionBarDrawerToggle(
      activity, binding.drawer, binding.toolbar,
      android.R.string.ok,
      android.R.string.cancel
    )
    binding.drawer.addDrawerListener(toggle)
    toggle.syncState()
    binding.navigationView.setNavigationItemSelectedListener(ProfileNavigationListener(this@ProfileFragmentKt))

    // On success the user is fully signed out: a points event is logged with the current user's
    // type id, the stored "user_token" is removed, the in-memory points and levels maps are
    // cleared, the Google client signs out, and the login screen replaces this activity.
    statsViewModel.handleSwitchResult.observe(viewLifecycleOwner, EventObserver {
      when (it.status) {
        ResourceStatus.SUCCESS -> {
          dismissProgressDialog()

          PointsDataManager.EventLogger.getInstance(requireContext())
            .logPointsEvent(276, profileState.userHandle.userType.typeId, 0)
          val signIn = GoogleSignInHelper.getInstance(requireContext())
          EncryptedSessionStore.getInstance(signIn.context).editEncrytedSharedPref {
            it.remove("user_token")
          }

          PointsDataManager.EventLogger.getInstance(signIn.context).run {
            userPointsByType.clear()
            levelByType.clear()
          }
          // The safe call skips the listener when signOut returns null; the login screen is
          // started right after without waiting for sign-out to complete.
          signIn.createSignInClient().signOut()?.addOnCompleteListener(
            TaskExecutors.MAIN_THREAD, LogoutGoogleListener.INSTANCE as OnCompleteListener<Void>
          )
          startActivity(launch(binding.root.context, LoginLandingScreen::class.java), null)
          requireActivity().finishAfterTransition()
        }
        ResourceStatus.LOADING -> {
          showProgressDialog()
        }
        else -> {
          // Any status other than SUCCESS or LOADING closes the dialog and hands the whole
          // resource to showError.
          dismissProgressDialog()
          showError(it, null)
        }
      }
    })

    lifecycleScope.launch {
      // The block suspends until the view lifecycle is at least RESUMED, so the sync and the
      // profile load start only once the screen is resumed.
      viewLifecycleOwner.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
        // Launched in the view model's own scope, so the sync is not tied to this block, and the
        // observer below is attached without waiting for it.
        profileViewModel.viewModelScope.launch {
          profileViewModel.syncSelfUserHandle()
        }
        profileViewModel.loadProfile().observe(viewLifecycleOwner, ProfileDataObserver(this@ProfileFragmentKt))
      }
    }
  }

  /**
   * Called from ProfileDataObserver with the handle of each user it renders.
   */
  fun observeProfile(data: CurrentUserHandle) {
    // A refresh calls this again: the new watcher takes the last one's place.
    profileViewModel.profileEvents.removeObservers(viewLifecycleOwner)
    profileViewModel.profileEvents.observe(viewLifecycleOwner, {
      // A null content ends the callback with no change to the UI.
      val res = it.getContentIfNotHandled() ?: return@observe
      val stats = res.data as UserStats?
      when (res.status) {
        ResourceStatus.SUCCESS -> {
          binding.pullToRefresh.isRefreshing = false
          arrayOf(
            binding.activityLoading,
            binding.plainError
          ).forEach { it.visibility = View.GONE }
          binding.activityContainer.visibility = View.VISIBLE
          // A successful result with null stats still hides loading and error but leaves the tabs,
          // counts and list click handlers as they were.
          stats?.let {
            setupProfileTabs(
              profileState.userHandle.userType,
              it, requireContext(),
              profileState.userHandle.handleId, binding.userPager, binding.tabLayout)

            binding.followingCount.text = it.followingCount.toString()
            binding.followerCount.text = it.followerCount.toString()
            binding.followerList.setOnClickListener(FollowersClickListener(binding.followerList, this@ProfileFragmentKt, it))
            binding.followingList.setOnClickListener(FollowingClickListener(binding.followingList, this@ProfileFragmentKt, it))
          }
        }
        ResourceStatus.LOADING -> {
          // The spinner shows only when the pager has an adapter with zero items; with no adapter,
          // null == 0 is false, so the spinner stays hidden.
          if (binding.userPager.adapter?.itemCount == 0) {
            binding.activityLoading.visibility = View.VISIBLE
          }
        }
        else -> {
          binding.activityLoading.visibility = View.GONE
          binding.plainError.visibility = View.VISIBLE
          binding.pullToRefresh.isRefreshing = false
        }
      }
    })

    // Runs after the new profileEvents observer is registered and uses the same handle whose
    // header was just drawn.
    profileViewModel.run {
      statsInput.value = StatsInput(
        handleId = data.handleId,
        userType = data.userType
      )
    }

  }

  override fun getLayoutId(): Int = R.layout.fragment_user_profile_self

  private class ProfileDataObserver(
      val kt: ProfileFragmentKt
  ) : Observer<User?> {
    /**
     * A null user is ignored; every non-null user redraws the header and re-registers the stats
     * and level watchers.
     */
    override fun onChanged(data: User?) {
      data?.let {
        kt.profileState = it
        val userHandle = it.userHandle

        when {
          userHandle.aboutYou.isNullOrBlank() -> kt.binding.aboutMe.visibility = View.GONE
          else -> {
            kt.binding.aboutMe.visibility = View.VISIBLE
            kt.binding.aboutMe.text = userHandle.aboutYou
          }
        }
        when {
          userHandle.fullName.isNullOrBlank() -> kt.binding.fullName.visibility = View.GONE
          else -> {
            kt.binding.fullName.visibility = View.VISIBLE
            kt.binding.fullName.text = userHandle.fullName
          }
        }

        when {
          // With no image URL the current image is left unchanged; otherwise Glide loads it and
          // reports the outcome to ProfileImageLoadListener.
          userHandle.profileImgUrl.isNullOrBlank() -> {
          }
          else -> {
            Glide.with(kt.binding.root.context)
              .load(userHandle.profileImgUrl)
              .listener(ProfileImageLoadListener(kt))
              .into(kt.binding.profileImage)
          }
        }
        kt.binding.toolbar.title = userHandle.handleText
        // A null or empty website, or Instagram handle below, leaves its views as they were rather
        // than hiding them; for example, a later user with an empty website keeps the earlier
        // website shown.
        userHandle.website?.let { website ->
          if(website.isNotEmpty()) {
            kt.binding.websiteContainer.visibility = View.VISIBLE
            kt.binding.websiteText.apply {
              visibility = View.VISIBLE
              text = website
              setOnClickListener(OpenUrlClickListener(kt.requireActivity(), website))
            }
          }
        }
        userHandle.instaHandle?.let { handle ->
          if(handle.isNotEmpty()) {
            kt.binding.instagramButton.apply {
              visibility = View.VISIBLE
              setOnClickListener(InstagramClickListener(kt.requireActivity(), handle))
            }
          }
        }

        val dbKeys = it.keywords
        val keywords = mutableListOf<Keyword>()

        // Copies each stored keyword into a domain Keyword, turning a null name into empty text.
        dbKeys?.forEach { keyword ->
          keywords.add(Keyword(keyword.name.orEmpty(), keyword.keywordId, keyword.isVisible))
        }
        // An empty list hides the chip group; a non-empty list adds chips but does not set the
        // group back to visible.
        if (keywords.isNotEmpty()) {
          keywords.addChipsToGroup(kt.binding.keywords)
        } else {
          kt.binding.keywords.visibility = View.GONE
        }

        kt.binding.usertypeLevel.primaryToggle.setOnClickListener(ProfileToggleClickListener(kt.binding.usertypeLevel.primaryToggle, kt))
        kt.binding.usertypeLevel.secondaryToggle.setOnClickListener(ProfileToggleClickListener2(kt.binding.usertypeLevel.secondaryToggle, kt))
        kt.observeProfile(userHandle)
        kt.binding.profileLayout.invalidate()
        kt.binding.pullToRefresh.setOnRefreshListener(ProfileRefreshListener(kt))
        // The profile emits again after its sync; the levels keep one watcher, of the latest profile.
        kt.userTypesViewModel.eventList.removeObservers(kt.viewLifecycleOwner)
        kt.userTypesViewModel.eventList.observe(kt.viewLifecycleOwner, ProfileStatsObserver(kt, it))
          val userViewModel = kt.userTypesViewModel
          val jsonUserTypes = readAssetText("usertypes.json", kt.requireContext())
          // Map the bundled user type ids to their profile types
          val userTypes = Gson().fromJson(jsonUserTypes, Array<UserTypesConfig.UserTypeEntry>::class.java)
            .map { entry ->
              when (entry.typeId) {
                // Only type ids 11 and 25 are mapped; any other id in the asset throws
                // NotImplementedError from onChanged, so the asset may list only these two.
                11 -> ProfileType.ProfileType11()
                25 -> ProfileType.ProfileType25()
                else -> throw NotImplementedError()
              }
            }
            .map { type -> type }
            .toTypedArray()
          // Loads points and events for every mapped type in the view model's scope; its eventList
          // is watched above by a ProfileStatsObserver built with this user.
          userViewModel.viewModelScope.launch {
            userViewModel.loadPointsAndEvents(*userTypes)
          }
      }
    }
  }


}
