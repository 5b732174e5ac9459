package app.feed.home.models;

import app.features.feed.home.adapter.HighlightViewHolder;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.domain.content.Content;

import java.util.Objects;

/**
 * Row model bound to a HighlightViewHolder. Keep equals and hashCode in step whenever a field is
 * added.
 */
public class ImoItemViewModel_ extends ImoItemViewModel implements i.b.a.x_2 {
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
        if (!(o instanceof ImoItemViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ImoItemViewModel that = (ImoItemViewModel_) o;
        Objects.requireNonNull(that);
        Content imo = this.imo;
        // Content.equals decides the match, and two null imo values are equal.
        if (imo != null ? !imo.equals(that.imo) : that.imo != null) {
            return false;
        }
        // Listeners are compared by presence only. Swapping one set listener for another keeps the
        // models equal.
        if ((clickListener == null ? 1 : 0) != (that.clickListener == null ? 1 : 0)) {
            return false;
        }
        if ((textClickListener == null ? 1 : 0) != (that.textClickListener == null ? 1 : 0)) {
            return false;
        }
        // shouldGreyIfRead is printed but ignored by equals and hashCode.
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
        Content imo = this.imo;
        // The result is h*31^8 + s*31^3 + c*31^2 + t*31 + mode. With h 0, no imo, both listeners
        // set and mode 2, the result is 961 + 31 + 2 = 994.
        return (((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (imo != null ? imo.hashCode() : 0)) * 31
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
        return i.c.a.a.a.L("ImoItemViewModel_{imo=").append(imo).append(", clickListener=").append(clickListener)
                .append(", textClickListener=").append(textClickListener).append(", mode=").append(mode).append(", shouldGreyIfRead=")
                .append(shouldGreyIfRead).append("}").append(super.toString()).toString();
    }

    @Override
    public i.b.a.s_2 v(long id) {
        // The super result is discarded and this model is returned.
        super.v(id);
        return this;
    }

    @Override
    public int t() {
        return R.layout.imo_item_layout;
    }
}
