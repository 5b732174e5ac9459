package app.feed.home.models;

import app.features.feed.home.adapter.HighlightViewHolder;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.domain.content.Content;

import java.util.Objects;

/**
 * Row model bound to a HighlightViewHolder. Equality and hash decide whether the row counts as
 * changed, so both must read the same fields.
 */
public class ScribbleItemViewModel_ extends ScribbleItemViewModel implements i.b.a.x_2 {
    @Override
    public void D(Object o) {
        HighlightViewHolder holder = (HighlightViewHolder) o;
    }

    @Override
    public void D(i.b.a.q_2 epoxyHolder) {
        HighlightViewHolder holder = (HighlightViewHolder) epoxyHolder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScribbleItemViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ScribbleItemViewModel that = (ScribbleItemViewModel_) o;
        Objects.requireNonNull(that);
        Content scribble = this.scribble;
        // Content is compared with its own equals, and two null scribbles match.
        if (scribble != null ? !scribble.equals(that.scribble) : that.scribble != null) {
            return false;
        }
        // Listeners count only by whether they are set, so replacing one non-null listener with
        // another keeps the models equal.
        if ((clickListener == null ? 1 : 0) != (that.clickListener == null ? 1 : 0)) {
            return false;
        }
        if ((textClickListener == null ? 1 : 0) != (that.textClickListener == null ? 1 : 0)) {
            return false;
        }
        // shouldGreyIfRead appears in toString but has no part in equals or hashCode.
        return mode == that.mode;
    }

    @Override
    public void g(Object o, int position) {
        HighlightViewHolder holder = (HighlightViewHolder) o;
        E("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        Content scribble = this.scribble;
        // This works out to h*31^8 + s*31^3 + c*31^2 + t*31 + mode, where c and t are 1 or 0. With
        // h 0, no scribble, only clickListener set and mode 1, the result is 962. Int overflow
        // wraps.
        return (((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (scribble != null ? scribble.hashCode() : 0)) * 31
                + (clickListener != null ? 1 : 0)) * 31 + (textClickListener != null ? 1 : 0)) * 31 + mode;
    }

    @Override
    public void m(i.b.a.w_2 viewHolder, Object o, int position) {
        HighlightViewHolder holder = (HighlightViewHolder) o;
        E("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void o(i.b.a.n_2 controller) {
        controller.addInternal(this);
        p(controller);
    }

    @Override
    public String toString() {
        return i.c.a.a.a.L("ScribbleItemViewModel_{scribble=").append(scribble).append(", clickListener=").append(clickListener)
                .append(", textClickListener=").append(textClickListener).append(", shouldGreyIfRead=").append(shouldGreyIfRead).append(", mode=")
                .append(mode).append("}").append(super.toString()).toString();
    }

    @Override
    public i.b.a.s_2 v(long id) {
        // The result of super.v is discarded and this model is returned.
        super.v(id);
        return this;
    }

    @Override
    public int t() {
        return R.layout.thought_item_layout_large;
    }
}
