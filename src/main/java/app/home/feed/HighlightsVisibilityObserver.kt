package app.home.feed

import android.view.View
import androidx.lifecycle.Observer
import com.lorredex.ui.home.activity.FragmentHomeV3
import highlights.domain.HighlightWithPages

/**
 * Puts the home row's highlights into its controller; the row is shown only while there are any.
 */
class HighlightsVisibilityObserver(private val fragment: FragmentHomeV3) : Observer<List<*>> {
    override fun onChanged(list: List<*>?) {
        val highlights = list.orEmpty().filterIsInstance<HighlightWithPages>()
        fragment.binding.highlightsContainer.visibility = if (highlights.isEmpty()) View.GONE else View.VISIBLE
        fragment.highlightsController.addData(highlights)
    }
}
