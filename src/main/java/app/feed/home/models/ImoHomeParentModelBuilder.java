package app.feed.home.models;

import app.feed.home.base.ContentListCallbacks;

import com.lorredex.domain.content.Content;

import java.util.List;

/**
 * Each setter returns the builder, so calls can be chained. withId takes any number of
 * Number values, which make the model's id.
 */
public interface ImoHomeParentModelBuilder {
  ImoHomeParentModelBuilder withId(Number... ids);

  ImoHomeParentModelBuilder setAdapterClickListener(
      ContentListCallbacks<Content> adapterClickListener);

  ImoHomeParentModelBuilder setImos(List<Content> imos);
}
