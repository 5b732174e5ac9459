package app.feed.home.models;

import app.feed.home.base.ContentListCallbacks;

import com.lorredex.domain.content.Content;

import java.util.List;

/**
 * Each setter returns the builder, so calls can be chained. setSpanSizes takes any number of
 * Number values.
 */
public interface ImoHomeParentModelBuilder {
  ImoHomeParentModelBuilder setSpanSizes(Number... spanSizes);

  ImoHomeParentModelBuilder setAdapterClickListener(
      ContentListCallbacks<Content> adapterClickListener);

  ImoHomeParentModelBuilder setImos(List<Content> imos);
}
