/*
 * Lists third-party attributions read from a bundled JSON asset. `onCreate` reads
 * `attributions.json`, parses it with Gson into `AttributionDto` objects, and maps them to
 * `AttributionItem`s. The items go into an `ArrayList`-backed adapter on a vertical `RecyclerView`
 * with dividers. When a row is bound, its text is linkified so that the author name and website
 * URL become clickable spans. Those spans open license and website listeners carrying the
 * activity, the holder and the item.
 */
package com.lorredex.ui.about

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.muuzzer_wq.android.apps.readers_writers.community.R
import app.ui.binding.AttributionBinding
import app.ui.binding.AttributionBinding2
import attribution.dto.AttributionDto
import app.feedback.ui.SimpleToolbarActivity
import app.content.ui.AssetTextReader
import com.lorredex.ui.util.setLinkifiedText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.recyclerview.widget.DividerItemDecoration
import app.about.ui.AttributionItem
import app.about.ui.OpenLicenseListener
import app.about.ui.OpenWebsiteListener
import timber.log.Timber

class AttributionsActivity : SimpleToolbarActivity() {
    private lateinit var binding: AttributionBinding

    override fun getToolbarTitle() = getString(R.string.attributions)

    override fun getToolbarId(): Int =
        R.id.generic_view_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AttributionBinding.bind(layoutInflater.inflate(R.layout.activity_attributions, null, false))
        setContentView(binding.rootView)
        val attributionsJson = AssetTextReader.readText(ASSET_ATTRIBUTIONS, applicationContext)
        // The `TypeToken` subclass keeps the generic element type that erasure would drop, so Gson
        // builds `AttributionDto` elements. For an empty asset, Gson returns null and the cast to
        // a non-null `List` throws.
        val attributionsList = Gson().fromJson<Any>(attributionsJson, AttributionListType().type) as List<AttributionDto>
        // Fields are renamed one-to-one and order is kept, e.g. `fullAttributionText` becomes
        // `fullText`, `authorLink` becomes `authorUrl` and `websiteLink` becomes `websiteUrl`.
        val attributionList = attributionsList.map {
            AttributionItem(
                iconType = it.iconType,
                fullText = it.fullAttributionText,
                authorName = it.authorName,
                authorUrl = it.authorLink,
                websiteLabel = it.websiteText,
                websiteUrl = it.websiteLink
            )
        }
        with(binding.attributionRv) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val adapter = AttributionAdapter()
            // The items are filled before the adapter is attached, so the first layout already
            // sees them and no notify call is needed.
            adapter.items.addAll(attributionList)
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(this@AttributionsActivity, 1))
        }
    }

    /**
     * Declared `inner` so it can use the activity's `layoutInflater` and pass
     * `this@AttributionsActivity` to the listeners.
     */
    inner class AttributionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Filled once in `onCreate`; the adapter has no notify calls, so later changes would not
         * be shown.
         */
        val items = ArrayList<AttributionItem>()

        override fun getItemCount() = items.size

        /**
         * There is one view type, so every holder is an `AttributionViewHolder`, which the cast in
         * `onBindViewHolder` relies on.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = layoutInflater.inflate(R.layout.attribution_item, parent, false)
            return AttributionViewHolder(itemView)
        }

        override fun onBindViewHolder(baseHolder: RecyclerView.ViewHolder, position: Int) {
            // This cast holds because `onCreateViewHolder` creates no other holder type.
            val holder = baseHolder as AttributionViewHolder
            val item = items[position]
            Timber.d("[Binding] ==> [%s]", item)
            holder.binding.iconType.text = item.iconType

            with(holder.binding.attributionTv) {
                val spannable = item.fullText
                // The author name is tied to `OpenLicenseListener` and `item.websiteUrl` (not
                // `websiteLabel`) to `OpenWebsiteListener`, so those exact strings are what get
                // linked in `fullText`.
                setLinkifiedText(this, spannable, true,
                    Pair(item.authorName, OpenLicenseListener(this@AttributionsActivity, holder, item)),
                    Pair(item.websiteUrl, OpenWebsiteListener(this@AttributionsActivity, holder, item))
                )
            }
        }
    }

    inner class AttributionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val binding = AttributionBinding2.bind(view)
    }

    /**
     * Exists only to carry `ArrayList<AttributionDto>` as a runtime `Type` for Gson.
     */
    private class AttributionListType : TypeToken<ArrayList<AttributionDto>>()

    companion object {
        /**
         * The asset name read by `AssetTextReader` in `onCreate`.
         */
        private const val ASSET_ATTRIBUTIONS = "attributions.json"
    }
}
