package app.feed.home.models;

import app.features.feed.home.adapter.ContentListCallbacks;
import app.features.feed.home.adapter.HighlightViewHolder;

import com.lorredex.domain.content.Content;

import java.util.List;

/**
 * Every setter returns the builder so calls can be chained. setSpanSizes accepts any number of
 * Number values.
 */
public interface ImoItemModelBuilder {
  ImoItemModelBuilder setSpanSizes(Number... spanSizes);

  ImoItemModelBuilder setAdapterClickListener(
      ContentListCallbacks<Content> adapterClickListener);

  ImoItemModelBuilder setClickListener(
      i.b.a.h0<SnippetHomeParentModel, HighlightViewHolder> clickListener);

  ImoItemModelBuilder setImos(List<Content> imos);
}
