/*
 * Epoxy model that binds a collection card: it shows the collection's name and forwards taps on
 * the card to the optional listener.
 */
package app.community.ui

import app.feed.home.base.EpoxyModelBase
import app.community.callback.CollectionCallback
import app.ui.binding.CollectionCardBinding
import com.airbnb.epoxy.EpoxyAttribute

abstract class CollectionViewHolder :
    EpoxyModelBase<CollectionCardBinding>() {

    @EpoxyAttribute
    lateinit var collection: Collection
    @EpoxyAttribute
    @JvmField
    var listener: CollectionCallback? = null

    override fun bind(viewBinding: CollectionCardBinding) {
        with(viewBinding) {
            collectionTitle.text = collection.collectionName
            // The click reads collection at tap time, and with no listener set, taps do nothing.
            root.setOnClickListener {
                listener?.onCollectionChanged(this@CollectionViewHolder.collection)
            }
        }
    }
}
