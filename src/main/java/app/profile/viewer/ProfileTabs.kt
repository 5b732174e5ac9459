/*
 * Sets up a profile's tab pager. It maps the profile type to a page mode, installs a
 * ProfileViewPagerAdapter whose publishings callback starts UserPublishingsActivity, and then
 * links the pager to a TabLayout. The adapter must be set before the mediator attaches, because
 * TabLayoutMediator.attach requires the pager to already have one.
 */
package app.profile.viewer

import android.content.Context
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import app.profile.handlers.ContentIntentInitializer
import app.profile.model.ProfileType
import app.profile.model.typeId
import app.profile.model.UserStats
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorredex.ui.profile.activity.UserPublishingsActivity

internal object ProfileTabs {

    @JvmStatic
    @JvmName("setupProfileTabs")
    internal fun setupProfileTabs(
        profileType: ProfileType,
        stats: UserStats,
        context: Context,
        handleId: Int,
        pager: ViewPager2,
        layout: TabLayout
    ) {
        // Type 11 gives mode 1 (one page) and 25 gives mode 2 (two pages); any other type gives 0,
        // which the adapter reports as zero pages.
        val tabType = when (profileType.typeId) {
            11 -> 1
            25 -> 2
            else -> 0
        }

        pager.adapter = ProfileViewPagerAdapter(
            stats,
            context,
            tabType, UserActionsOpener(context, handleId)
        ) { typeId: Int ->
            val initializer = ContentIntentInitializer(handleId, typeId)
            Intent(context, UserPublishingsActivity::class.java).also(initializer).let(context::startActivity)
        }
        pager.offscreenPageLimit = 1
        TabLayoutMediator(
            layout, pager, TabTitleConfigurator(
                tabType,
                context
            )
        )
            .attach()
    }
}
