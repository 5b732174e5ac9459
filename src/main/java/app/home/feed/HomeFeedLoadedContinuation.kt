package app.home.feed

import com.lorredex.ui.home.activity.FragmentHomeV3
import kotlinx.coroutines.delay

// Shows the loading state if the feed has not loaded after a short delay.
internal suspend inline fun FragmentHomeV3.onHomeFeedLoaded() {
    // A feed that loads within 500 ms never shows the loading state.
    delay(500)
    if (!feedLoaded.get()) {
        homeController.dataStartedLoading()
        homeController.requestModelBuild()
    }

}
