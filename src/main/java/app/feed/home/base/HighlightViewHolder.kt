package app.feed.home.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder

/**
 * The holder of the app's Epoxy models (EpoxyModelBase and the generated models over it): it keeps
 * the item view and, when the model names one, the view binding made from it with the binding
 * class's static bind(View).
 */
class HighlightViewHolder(private val bindingClass: Class<out ViewBinding>? = null) : EpoxyHolder() {
    lateinit var itemView: View
    var binding: ViewBinding? = null

    override fun bindView(itemView: View) {
        this.itemView = itemView
        binding = bindingClass?.getMethod("bind", View::class.java)?.invoke(null, itemView) as ViewBinding?
    }
}
