package com.lorredex.ui.profile.fragments

import android.view.View
import app.profile.model.UserStats
import app.ui.binding.PatronLevelCardBinding
import app.ui.binding.SelfProfileBinding

/*
 * The names the own-profile screen and its listeners give the views of its binding
 * (SelfProfileBinding, bound to R.layout.fragment_user_profile_self), each the binding's own view.
 */
val SelfProfileBinding.drawer get() = selfProfileDrawerLayout
val SelfProfileBinding.toolbar get() = selfProfileToolbar
val SelfProfileBinding.navigationView get() = selfProfileNavigationDrawer
val SelfProfileBinding.plainError get() = plainErrorTv
val SelfProfileBinding.activityContainer get() = activityContainerLl
val SelfProfileBinding.userPager get() = userDataVp
val SelfProfileBinding.tabLayout get() = userDataTablayout
val SelfProfileBinding.followingCount get() = followingNumTv
val SelfProfileBinding.followerCount get() = followerNumTv
val SelfProfileBinding.followerList get() = followerListContainter
val SelfProfileBinding.followingList get() = followingListContainter
val SelfProfileBinding.aboutMe get() = selfProfileAboutmeTv
val SelfProfileBinding.fullName get() = selfProfileUserFullname
val SelfProfileBinding.profileImage get() = profileImv2
val SelfProfileBinding.websiteText get() = websiteTv
val SelfProfileBinding.instagramButton get() = instatvTv
val SelfProfileBinding.keywords get() = userKeywordsTv
val SelfProfileBinding.usertypeLevel get() = profileUsertypeLevelInclude
val SelfProfileBinding.profileLayout get() = profileNestedScrollView

/* The level card's two levels: the patron level first, the other (writer) level second. */
val PatronLevelCardBinding.primaryToggle get() = patronLevelContainer
val PatronLevelCardBinding.secondaryToggle get() = otherLevelContainer

/* The follow counts of the stats, as the profile screens read them. */
val UserStats.followerCount get() = follower
val UserStats.followingCount get() = following

/** A tap on one of the level views of [fragment]'s level card. */
fun onLevelClicked(fragment: ProfileFragmentKt, view: View) = fragment.onLevelClicked(view)

/* The detailed stats screen's names for its binding's pager and tabs. */
val app.ui.binding.PointsStatsBinding.pager get() = pointsStatsVp2
val app.ui.binding.PointsStatsBinding.tabLayout get() = pointsStatsTablayout
