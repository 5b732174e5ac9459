/*
 * Fluent setter contract for HighlightHomeModel. Each method sets the ids, the highlight or the
 * click listener and returns the builder so calls can be chained.
 */
package app.highlights.home.model;

import highlights.domain.HighlightWithPages;

import com.lorredex.ui.highlights.epoxy.HighlightsController;

public interface HighlightHomeModelBuilder {
  HighlightHomeModelBuilder setIds(Number... ids);

  HighlightHomeModelBuilder highlight(HighlightWithPages highlight);

  HighlightHomeModelBuilder clickListener(HighlightsController.OnHighlightClickListener clickListener);
}
