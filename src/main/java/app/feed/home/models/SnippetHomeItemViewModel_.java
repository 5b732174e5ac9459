/*
 * Epoxy model for one Content item shown with nano_tale_home_feed_item on a HighlightViewHolder.
 * It adds to SnippetHomeItemViewModel the value comparison Epoxy uses to diff rows, the bind-time
 * checks that the model was not changed after being added or while being bound, and debug
 * validation when it is added to a controller.
 */
package app.feed.home.models;

import app.feed.home.base.HighlightViewHolder;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.domain.content.Content;

import java.util.Objects;

public class SnippetHomeItemViewModel_ extends SnippetHomeItemViewModel implements com.airbnb.epoxy.GeneratedModel<HighlightViewHolder> {
    @Override
    public void unbind(HighlightViewHolder o) {
        HighlightViewHolder holder = (HighlightViewHolder) o;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnippetHomeItemViewModel_)) {
            return false;
        }
        // Base-model state such as the id must match first.
        if (!super.equals(o)) {
            return false;
        }
        SnippetHomeItemViewModel that = (SnippetHomeItemViewModel_) o;
        Objects.requireNonNull(that);
        Content snippet = this.snippet;
        // The content is compared by value, so a separate but equal Content counts as unchanged.
        if (snippet != null ? !snippet.equals(that.snippet) : that.snippet != null) {
            return false;
        }
        // Listeners count only by presence, so replacing one non-null listener with another keeps
        // the models equal.
        if ((clickListener == null ? 1 : 0) != (that.clickListener == null ? 1 : 0)) {
            return false;
        }
        if ((textClickListener == null ? 1 : 0) != (that.textClickListener == null ? 1 : 0)) {
            return false;
        }
        // mode is the last field compared.
        return mode == that.mode;
    }

    @Override
    public void handlePostBind(HighlightViewHolder o, int position) {
        HighlightViewHolder holder = (HighlightViewHolder) o;
        // Runs after binding, so it catches changes made by the bind code itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        Content snippet = this.snippet;
        // Follows the same field order as equals. For example, with a null snippet, only
        // clickListener set and mode 0, the result is super.hashCode() times 31 to the eighth
        // power plus 961, with int overflow wrapping.
        return (((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (snippet != null ? snippet.hashCode() : 0)) * 31
                + (clickListener != null ? 1 : 0)) * 31 + (textClickListener != null ? 1 : 0)) * 31 + mode;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, HighlightViewHolder o, int position) {
        HighlightViewHolder holder = (HighlightViewHolder) o;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // super.addTo adds the model to the controller, and addWithDebugValidation then runs
        // against that controller.
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // shouldGreyIfRead is printed but has no part in equals or hashCode, so a change to it
        // alone does not make two models differ.
        return app.text.StringUtils.newStringBuilder("SnippetHomeItemViewModel_{snippet=").append(snippet).append(", clickListener=").append(clickListener)
                .append(", textClickListener=").append(textClickListener).append(", mode=").append(mode).append(", shouldGreyIfRead=")
                .append(shouldGreyIfRead).append("}").append(super.toString()).toString();
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<HighlightViewHolder> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // The layout Epoxy inflates for this model unless another one is set.
        return R.layout.nano_tale_home_feed_item;
    }
}
