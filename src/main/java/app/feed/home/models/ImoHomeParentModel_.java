package app.feed.home.models;

import app.features.feed.home.adapter.ContentListCallbacks;
import app.features.feed.home.adapter.HighlightViewHolder;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.domain.content.Content;

import java.util.List;
import java.util.Objects;

/**
 * Parent row holding a list of Content items. It is also its own ImoHomeParentModelBuilder, and
 * each setter returns this.
 */
public class ImoHomeParentModel_ extends ImoHomeParentModel implements i.b.a.x_2, ImoHomeParentModelBuilder {
    @Override
    public void D(Object o) {
        HighlightViewHolder holder = (HighlightViewHolder) o;
    }

    @Override
    public void D(i.b.a.q_2 epoxyHolder) {
        HighlightViewHolder holder = (HighlightViewHolder) epoxyHolder;
    }

    @Override
    public ImoHomeParentModelBuilder setSpanSizes(Number[] numbers) {
        w(numbers);
        return this;
    }

    @Override
    public ImoHomeParentModelBuilder setAdapterClickListener(ContentListCallbacks adapterClickListener) {
        // In these setters, z() runs before the field write. New setters should keep that order.
        z();
        this.adapterClickListener = adapterClickListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImoHomeParentModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ImoHomeParentModel that = (ImoHomeParentModel_) o;
        Objects.requireNonNull(that);
        // The adapter listener counts only by being set. Another non-null listener leaves the
        // models equal.
        if ((adapterClickListener == null ? 1 : 0) != (that.adapterClickListener == null ? 1 : 0)) {
            return false;
        }
        List<Content> imos = this.imos;
        // Lists match element by element, in order, using Content.equals. Two nulls match, but a
        // null list and an empty list do not.
        if (imos != null ? !imos.equals(that.imos) : that.imos != null) {
            return false;
        }
        return true;
    }

    @Override
    public ImoHomeParentModelBuilder setImos(List imos) {
        z();
        // The list reference is kept as given, not copied. Changing the list afterwards also
        // changes equals and hashCode.
        this.imos = imos;
        return this;
    }

    @Override
    public void g(Object o, int position) {
        HighlightViewHolder holder = (HighlightViewHolder) o;
        E("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // This gives super*31^6 + a*31 + the list hash, where a is 1 or 0. With super hash 0, the
        // listener set and an empty list, the result is 31 + 1 = 32.
        int result = (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (adapterClickListener != null ? 1 : 0)) * 31;
        List<Content> imos = this.imos;
        return result + (imos != null ? imos.hashCode() : 0);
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
        return i.c.a.a.a.L("ImoHomeParentModel_{adapterClickListener=").append(adapterClickListener).append(", imos=").append(imos)
                .append("}").append(super.toString()).toString();
    }

    @Override
    public i.b.a.s_2 v(long id) {
        super.v(id);
        return this;
    }

    @Override
    public int t() {
        return R.layout.home_parent_layout_item_imo;
    }
}
