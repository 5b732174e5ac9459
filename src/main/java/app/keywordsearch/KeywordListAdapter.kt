/*
 * Backs the keyword suggestion dropdown with its own LinkedList instead of ArrayAdapter's internal
 * storage. Each row is inflated at the theme's preferred list item height, with the keyword shown
 * through a hashtag string resource.
 */
package app.keywordsearch

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.ui.keywordsearch.AddKeywordActivity.KeywordSuggestion as Item
import java.util.LinkedList

class KeywordListAdapter(context: Context, resource: Int) : ArrayAdapter<Item>(context, resource) {

    /**
     * getCount and getItem read only this list, so suggestions must be added here; items added
     * through ArrayAdapter's own add methods would not show.
     */
    @JvmField val items: LinkedList<Item> = LinkedList()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Item? {
        // Throws for an index outside items even though the return type is nullable.
        return items[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val keyword = items[position].keyword

        val view = convertView ?: View.inflate(context, R.layout.add_keyword_list_item, null)
        val context = context
        val value = TypedValue()
        // The attribute is resolved to a dimension and converted to pixels with the display
        // metrics. The result is applied on every bind, reused rows included.
        context.theme.resolveAttribute(R.attr.listPreferredItemHeight, value, true)
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
        val height = TypedValue.complexToDimensionPixelSize(value.data, metrics)
        view.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)

        val keywordTextView = view.findViewById<TextView>(R.id.add_keyword_list_item_tv)!!
        keywordTextView.text = context.getString(R.string.keyword_hashtag_representation, keyword)

        return view
    }
}
