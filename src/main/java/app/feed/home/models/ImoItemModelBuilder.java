/*
 * Chainable setter contract for an Epoxy item model: each method returns the builder, and
 * setSpanSizes takes any number of Number values.
 */
package app.feed.home.models;

import app.feed.home.base.ContentListCallbacks;
import app.feed.home.base.HighlightViewHolder;

import com.lorredex.domain.content.Content;

import java.util.List;

public interface ImoItemModelBuilder {
  ImoItemModelBuilder setSpanSizes(Number... spanSizes);

  ImoItemModelBuilder setAdapterClickListener(
      ContentListCallbacks<Content> adapterClickListener);

  ImoItemModelBuilder setClickListener(
      com.airbnb.epoxy.OnModelClickListener<SnippetHomeParentModel, HighlightViewHolder> clickListener);

  ImoItemModelBuilder setImos(List<Content> imos);
}
