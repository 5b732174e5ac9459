/*
 * Binds a vertical section that has a see-more action and a nested Epoxy list holding one item
 * model per entry in contents.
 */
package app.feed.home.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.muuzzer_wq.android.apps.readers_writers.community.R
import com.lorredex.domain.content.Content
import app.ui.binding.ImoListBinding
import app.feed.home.base.ContentListCallbacks
import app.feed.home.base.EpoxyModelBase

@EpoxyModelClass(layout = R.layout.imo_list)
abstract class AbstractVerticalListBinder : EpoxyModelBase<ImoListBinding>() {

    @EpoxyAttribute
    var contents: List<Content> = emptyList()

    @EpoxyAttribute
    lateinit var adapter: ContentListCallbacks<Content>

    override fun shouldSaveViewState(): Boolean {
        return true
    }
    /**
     * Each bind hands the nested list a new builder, which reads contents from this model at build
     * time.
     */
    override fun bind(binding: ImoListBinding) {
        binding.seeMore.setOnClickListener(ContentClickListener(this))
        binding.imoRv.withModels(
            ContentListBuilder(
                this
            )
        )
    }
}
