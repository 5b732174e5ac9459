package app.feed.home.base

import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.lang.reflect.ParameterizedType

/**
 * An Epoxy model bound through a view binding: subclasses name the binding class as the type
 * argument and bind it in [bind]. Where the type argument is ViewBinding itself, the subclass
 * names the binding class in viewBindingClass.
 */
abstract class EpoxyModelBase<T : ViewBinding> : EpoxyModelWithHolder<HighlightViewHolder>() {

    abstract fun bind(binding: T)

    open fun unbind(binding: T) {}

    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: HighlightViewHolder) {
        bind(holder.binding as T)
    }

    @Suppress("UNCHECKED_CAST")
    override fun unbind(holder: HighlightViewHolder) {
        holder.binding?.let { unbind(it as T) }
    }

    override fun createNewHolder(parent: ViewParent): HighlightViewHolder =
        HighlightViewHolder(bindingClass())

    /**
     * The binding class made for each item view: the type argument, or, where that is ViewBinding
     * itself, the class a subclass names here.
     */
    protected open val viewBindingClass: Class<out ViewBinding>? = null

    @Suppress("UNCHECKED_CAST")
    private fun bindingClass(): Class<out ViewBinding> {
        viewBindingClass?.let { return it }
        var type: java.lang.reflect.Type? = javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType && type.rawType == EpoxyModelBase::class.java) {
                val argument = type.actualTypeArguments[0]
                if (argument is Class<*> && argument != ViewBinding::class.java) return argument as Class<out ViewBinding>
                break
            }
            type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as? Class<*>)?.genericSuperclass
        }
        throw IllegalStateException("${javaClass.name} names no view binding class")
    }
}
