package app.profile.viewer

import app.ui.binding.PatronLevelCardBinding
import app.ui.binding.ProfileActivityBinding

/*
 * The names ViewProfileActivity gives the views of its binding (ProfileActivityBinding, bound to
 * R.layout.activity_view_profile), each the binding's own view.
 */
val ProfileActivityBinding.followButton get() = viewProfileFollowButton
val ProfileActivityBinding.unfollowButton get() = viewProfileUnfollowBtn
val ProfileActivityBinding.aboutMe get() = selfProfileAboutmeTv
val ProfileActivityBinding.profileImage get() = profileImv2
val ProfileActivityBinding.websiteText get() = websiteTv
val ProfileActivityBinding.instagramButton get() = instatvTv
val ProfileActivityBinding.profileUsertypeLevel get() = profileUsertypeLevelInclude
val ProfileActivityBinding.keywords get() = userKeywordsTv
val ProfileActivityBinding.fullName get() = profileUserFullname

/* The level card: the patron level, and the other (writer) level with its title. */
val PatronLevelCardBinding.patronLevelText get() = patronLevelValue
val PatronLevelCardBinding.writerLevelContainer get() = otherLevelContainer
val PatronLevelCardBinding.writerLevelText get() = otherLevelValue
val PatronLevelCardBinding.userTypeLevelText get() = otherLevelTitle
