/*
 * Binds a section that has a see-more action and a nested Epoxy list built from contents, with one
 * card per entry.
 */
package app.feed.home.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Content
import app.ui.binding.NanoTalesBinding
import app.feed.home.base.ContentListCallbacks
import app.feed.home.base.EpoxyModelBase

@EpoxyModelClass(layout = R.layout.nano_tales)
abstract class AbstractHorizontalListBinder : EpoxyModelBase<NanoTalesBinding>() {

    @EpoxyAttribute
    var contents: List<Content> = emptyList()

    @EpoxyAttribute
    lateinit var adapter: ContentListCallbacks<Content>

    override fun shouldSaveViewState(): Boolean {
        return true
    }
    /**
     * Each bind passes withModels a new builder; the builder holds this model and reads contents
     * when the models are built.
     */
    override fun bind(binding: NanoTalesBinding) {
        binding.seeMore.setOnClickListener(PoemItemClickListener(this))
        binding.nanotalesRv.withModels(
            ContentItemListBuilder(
                this
            )
        )
    }
}
