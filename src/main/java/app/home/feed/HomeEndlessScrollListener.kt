/*
 * Scroll listener for the home feed that asks the fragment's view model whether a load is running.
 * When the feed can grow, it works out the next index range from the home controller and
 * FragmentHomeV3.contentTypeIds, and writes that range only to the debug log.
 */
package app.home.feed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.resource.UseCaseResult
import app.ui.pagination.EndlessScrollListener
import com.lorredex.ui.home.activity.FragmentHomeV3

/**
 * The layout manager must be a non-null LinearLayoutManager; anything else fails the cast at
 * construction.
 */
class HomeEndlessScrollListener(
    val fragment: FragmentHomeV3,
    layoutManager: RecyclerView.LayoutManager?,
) : EndlessScrollListener(layoutManager as LinearLayoutManager) {
    /**
     * A null feedState value or any content other than Loading counts as not loading.
     */
    override fun isLoading(): Boolean =
        fragment.homeViewModel.feedState.value?.content is UseCaseResult.Loading

    override fun loadMore() {

        with(fragment.homeController) {
            if (canGetMore()) {

                fragment.homeController.run {
                    // Example: contentTypeIds [5, 7, 5] with lastItemIndex 1 gives startIndex 2,
                    // get(2) is 5, and indexOf(5) is 0, so endIndex is 0.
                    val startIndex = lastItemIndex + 1
                    // A startIndex past the end of contentTypeIds makes get throw, which is caught
                    // and turned into -1.
                    val endIndex = try {
                        with(FragmentHomeV3.contentTypeIds) {
                            indexOf(get(startIndex)).takeIf { it != -1 } ?: -1
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        -1
                    }
                    "Fetching from $startIndex to $endIndex".run {
                        timber.log.Timber.d(this)
                    }
                }
            }
        }
    }
}
