/*
 * Fluent setter contract for OlderHighlightsStaggeredModel. Each set-prefixed method assigns one
 * value or the ids and returns the builder, so calls can be chained.
 */
package app.highlights.home.model;

import highlights.domain.HighlightWithPages;

import com.lorredex.ui.highlights.epoxy.HighlightsController;

public interface OlderHighlightsModelBuilder {
  OlderHighlightsModelBuilder setIds(Number... ids);

  OlderHighlightsModelBuilder setHighlight(HighlightWithPages highlight);

  OlderHighlightsModelBuilder setClickListener(HighlightsController.OnHighlightClickListener clickListener);
}
